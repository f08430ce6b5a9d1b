/*
 * Abstract binding for the tickets_dialog layout. It exposes three views (a guideline, an image
 * and a text view) as public fields and holds a TicketsViewModel. Static inflate and bind methods
 * create or attach the concrete binding that supplies setViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.book.vm.TicketsViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class TicketsDialogBinding extends ViewDataBinding {
    /**
     * The three view fields are final and are set once by the constructor, from views the subclass
     * has already located.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CustomTextView textView7;

    /**
     * Readable through getViewModel; written only by the subclass setter.
     */
    @Nullable
    @Bindable
    protected TicketsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected TicketsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageView imageView2, CustomTextView textView7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView2 = imageView2;
        this.textView7 = textView7;
    }

    /**
     * The overloads without a component forward DataBindingUtil's default component to the
     * deprecated forms, which inflate R.layout.tickets_dialog.
     */
    @NonNull
    public static TicketsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketsDialogBinding>inflateInternal(inflater, R.layout.tickets_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static TicketsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached; the caller places the returned root.
        return ViewDataBinding.<TicketsDialogBinding>inflateInternal(inflater, R.layout.tickets_dialog, null, false, component);
    }


    public static TicketsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a tickets_dialog view that is already inflated.
        return (TicketsDialogBinding)bind(component, view, R.layout.tickets_dialog);
    }


    @Nullable
    public TicketsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model and schedules a rebind so the layout reflects it.
     */
    public abstract void setViewModel(@Nullable TicketsViewModel viewModel);


}
