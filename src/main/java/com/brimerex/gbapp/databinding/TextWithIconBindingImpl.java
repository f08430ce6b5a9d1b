/*
 * Binds a row made of a LinearLayout container, an icon and a text view to a
 * TextWithIconViewModel. Plain model properties are read once per rebind: paddings, visibility,
 * icon, text color and size, movement method and the collapsible description. minLinesCount and
 * maxLinesCount are ObservableInt fields this binding listens to, so a change in either reapplies
 * only its own line limit. Setters and the observable callbacks set bits in mDirtyFlags, and
 * executeBindings takes and clears them, using masks to decide which groups to read and which
 * views to touch.
 */
package com.brimerex.gbapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brimerex.gbapp.ui.actions.vm.TextWithIconViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt;
import com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt;

public class TextWithIconBindingImpl extends TextWithIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts fully set, so the binding is pending until the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final CustomTextView textView;

    public TextWithIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the icon and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 holds viewModel.minLinesCount and slot 1 holds
        // viewModel.maxLinesCount, as registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (CustomTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 requests a full rebind. It appears in every mask executeBindings tests (0xc,
                // 0xd, 0xe), so all groups are reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 matches the id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setViewModel((TextWithIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextWithIconViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, because a new model can bring new line-count
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which ObservableInt changed, so each one sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinLinesCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMaxLinesCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinLinesCount(ObservableInt ViewModelMinLinesCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is the observable's value change. Returning true makes the
                        // base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMaxLinesCount(ObservableInt ViewModelMaxLinesCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes arriving during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        ObservableInt viewModelMinLinesCount = null;
        int viewModelClickableTextColor = 0;
        Drawable viewModelIcon = null;
        MovementMethod viewModelMovementMethod = null;
        TextWithIconViewModel viewModel = mViewModel;
        int viewModelMinLinesCountGet = 0;
        CharSequence viewModelDescription = null;
        Integer viewModelCollapsedLength = null;
        int viewModelMaxLinesCountGet = 0;
        String viewModelCollapseText = null;
        String viewModelExpandText = null;
        ObservableInt viewModelMaxLinesCount = null;
        int viewModelTextColor = 0;
        int viewModelTextSize = 0;
        int viewModelPaddingBottom = 0;
        int viewModelStartMargin = 0;
        int viewModelEndMargin = 0;
        boolean viewModelVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the model bit plus the full bit, so a change to a line-count value alone
            // skips all these reads.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickableTextColor
                    viewModelClickableTextColor = viewModel.getClickableTextColor();
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    // read viewModel.visible
                    viewModelVisible = viewModel.isVisible();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.textSize
                    viewModelTextSize = viewModel.getTextSize();
                    // read viewModel.paddingBottom
                    viewModelPaddingBottom = viewModel.getPaddingBottom();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.startMargin
                    viewModelStartMargin = viewModel.getStartMargin();
                    // read viewModel.collapsedLength
                    viewModelCollapsedLength = viewModel.getCollapsedLength();
                    // read viewModel.endMargin
                    viewModelEndMargin = viewModel.getEndMargin();
                    // read viewModel.collapseText
                    viewModelCollapseText = viewModel.getCollapseText();
                    // read viewModel.expandText
                    viewModelExpandText = viewModel.getExpandText();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minLinesCount
                        viewModelMinLinesCount = viewModel.getMinLinesCount();
                    }
                    // Moves listener slot 0 to the current observable, or clears it when the model
                    // or its field is null, so changes from an old model stop arriving.
                    updateRegistration(0, viewModelMinLinesCount);

                    // A missing observable leaves the minimum at 0.
                    if (viewModelMinLinesCount != null) {
                        // read viewModel.minLinesCount.get()
                        viewModelMinLinesCountGet = viewModelMinLinesCount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maxLinesCount
                        viewModelMaxLinesCount = viewModel.getMaxLinesCount();
                    }
                    // Same as slot 0, but for maxLinesCount in slot 1; a missing observable leaves
                    // the maximum at 0.
                    updateRegistration(1, viewModelMaxLinesCount);

                    if (viewModelMaxLinesCount != null) {
                        // read viewModel.maxLinesCount.get()
                        viewModelMaxLinesCountGet = viewModelMaxLinesCount.get();
                    }
            }
        }
        // With a null model every value here is its default: paddings 0, visible false, a null
        // icon, null movement method and texts, and 0 for the colors and size.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingStart(this.container, viewModelStartMargin);
            ViewBindingAdapter.setPaddingEnd(this.container, viewModelEndMargin);
            ViewBindingAdapter.setPaddingBottom(this.container, viewModelPaddingBottom);
            // visible is turned into a View visibility constant by a project conversion helper.
            this.container.setVisibility(BindingConversionsKt.visibility(viewModelVisible));
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIcon);
            this.textView.setTextColor(viewModelTextColor);
            TextViewBindingAdapter.setTextSize(this.textView, viewModelTextSize);
            this.textView.setMovementMethod(viewModelMovementMethod);
            // The description goes through a project adapter that also receives the collapsed
            // length (possibly null), the expand and collapse labels and the clickable text color.
            TextViewBinAdaptersKt.setCroppedBySymbolsCountText(this.textView, viewModelCollapsedLength, viewModelExpandText, viewModelCollapseText, viewModelDescription, viewModelClickableTextColor);
        }
        // Example: maxLinesCount.set(3) sets only 0x2. 0x2 & 0xe is nonzero, but 0x2 & 0xc and 0x2
        // & 0xd are zero, so setMaxLines(3) is the only view call.
        if ((dirtyFlags & 0xeL) != 0) {
            this.textView.setMaxLines(viewModelMaxLinesCountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.textView.setMinLines(viewModelMinLinesCountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.minLinesCount
        flag 1 (0x2L): viewModel.maxLinesCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
