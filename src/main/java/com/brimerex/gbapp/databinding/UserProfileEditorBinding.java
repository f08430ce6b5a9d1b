/*
 * Declares the binding type for the user_profile_editor layout. It holds the layout's views, an
 * included toolbar binding and three @Bindable models: editor, header and toolbar. Each model has
 * a getter here and an abstract setter that the subclass implements to mark its own dirty bit. The
 * static factories inflate or bind against R.layout.user_profile_editor, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public abstract class UserProfileEditorBinding extends ViewDataBinding {

    /**
     * Text view whose text and click handling come from the editor model in the subclass.
     */
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView deleteAccount;
    public final android.widget.FrameLayout header;
    /**
     * Text view bound in the same way as deleteAccount, for the logout action.
     */
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView logout;
    /**
     * List that receives the editor model's adapter, layout manager and decorator.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    /**
     * A nested binding for an included layout rather than a View; its own model is set through it
     * by the subclass.
     */
    public final com.brimerex.gbapp.databinding.UserProfileToolbarBinding toolbar;
    /**
     * Captured by id only; it takes part in no binding expression.
     */
    public final View view;
    /**
     * The three models are independent; setting one does not reset the others.
     */
    @Bindable
    protected com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel mViewModel;
    @Bindable
    protected com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel mHeaderViewModel;
    @Bindable
    protected com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel mToolbarViewModel;
    /**
     * The parameter order must match the casts from the bindings array in the subclass
     * constructor, or the fields receive the wrong views.
     */
    protected UserProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brimerex.gbapp.ui.custom.customText.CustomTextView deleteAccount, android.widget.FrameLayout header, com.brimerex.gbapp.ui.custom.customText.CustomTextView logout, androidx.recyclerview.widget.RecyclerView recyclerView2, com.brimerex.gbapp.databinding.UserProfileToolbarBinding toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccount = deleteAccount;
        this.header = header;
        this.logout = logout;
        this.recyclerView2 = recyclerView2;
        this.toolbar = toolbar;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel viewModel);

    @Nullable
    public com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented in the subclass, which forwards the value into the included header binding.
     */
    public abstract void setHeaderViewModel(@Nullable com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel headerViewModel);

    @Nullable
    public com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    /**
     * Implemented in the subclass, which forwards the value into the toolbar binding.
     */
    public abstract void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolbarViewModel);

    @Nullable
    public com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static UserProfileEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching; the cast assumes this layout maps to
        // UserProfileEditorBinding.
        return (UserProfileEditorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_editor, null, false, bindingComponent);
    }

    @NonNull
    public static UserProfileEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (UserProfileEditorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_editor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserProfileEditorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileEditorBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        // Binds an already-inflated view of this layout, with the same cast assumption as inflate.
        return (UserProfileEditorBinding)bind(bindingComponent, view, R.layout.user_profile_editor);
    }

}
