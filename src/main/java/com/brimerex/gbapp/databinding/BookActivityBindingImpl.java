/*
 * Keeps a booking form's views in step with a FullBookFormViewModel and an included toolbar's view
 * model, and feeds the user's typing and clicks back into the form view model. Setters and
 * observable callbacks never touch views. They only OR bits into the shared mDirtyFlags word and
 * ask for a rebind. executeBindings then takes and clears that word under the lock, re-reads only
 * the view-model values whose bits are set, re-subscribes to their observables and pushes the
 * values onto the views. Inverse text listeners copy typed text into the matching observable
 * fields, and click wrappers route through _internalCallbackOnClick to view-model actions. The
 * toolbar binding has its view model, lifecycle owner and invalidation forwarded to it, and its
 * pending bindings run at the end of each pass.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.BR;

/**
 * Implementing OnClickListener.Listener lets each click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one method serves all five clickable
 * views.
 */
public class BookActivityBindingImpl extends BookActivityBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout so mapBindings can build its child binding while it
     * walks the root view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 is the total number of binding slots and must match the 20 passed to mapBindings.
        // Slot 0, the root ConstraintLayout, holds the calendar_toolbar include, whose binding
        // lands in slot 15 and becomes the toolbar field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_toolbar"},
            new int[] {15},
            new int[] {com.brimerex.gbapp.R.layout.calendar_toolbar});
        // Views that have an id but no binding expression are found by id rather than by tag. This
        // table fixes their slots, and the private constructor relies on those slot numbers in its
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 is cast to a plain View for btnGooglePay. Slots 16 to 19 become the scroll view,
        // the barrier and the two guidelines, which this class never writes to.
        sViewsWithIds.put(com.brimerex.gbapp.R.id.btn_google_pay, 14);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.nestedScrollView, 16);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.bottomButtonsBarrier, 17);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.guidelineLeft, 18);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.guidelineRight, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-1 edit text that shows the name, its text colour, background and visibility, and
     * reports typing back through nameAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * Slot-10 label that shows the tickets text and colour. Background, visibility and clicks for
     * that row are bound on the separate tickets view instead.
     */
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView10;
    /**
     * Slot-13 frame whose only binding is its visibility, driven by isProgressVisible through bit
     * 0x800.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Slot-2 edit text for the surname, with text, colour and background bound, and typed text
     * sent back through surnameAttrChanged. No visibility binding targets it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Slot-4 edit text for the email, with text, colour, background and visibility bound. Typing
     * is sent back through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    /**
     * Slot-6 label that receives datesText and datesTextColor. The dates container's background,
     * visibility and click are bound on the dates view.
     */
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView6;
    /**
     * Slot-8 label that receives timesText and timesTextColor. Background, visibility and click
     * for that row belong to the time view.
     */
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Each wrapper holds this binding plus a source id: 26 uses id 2 (time), 24 uses 1 (dates), 28
     * uses 4 (Google Pay), 29 uses 5 (book button) and 27 uses 3 (tickets). They are attached to
     * views only in the bit-34 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Id 1 wrapper for the dates view. It reaches showDates through the case-1 branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Id 5 wrapper for the book button. It reaches book(), and is attached while the button's
     * enabled state follows isButtonEnabled.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Id 3 wrapper for the tickets view. It reaches showTickets through the case-3 branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Public entry point. mapBindings walks the root hierarchy once and fills a 20-element array
     * with every tagged view, every id listed in sViewsWithIds and the toolbar child binding. The
     * private constructor then unpacks that array by index.
     */
    public BookActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used here must agree with sIncludes, sViewsWithIds and the layout's tags. A
     * mismatched index either fails a cast with ClassCastException or leaves a field null.
     */
    private BookActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 tells the base class how many local observable ids to track. It matches cases 0
        // to 31 in onFieldChange and the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 32
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[14]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brimerex.gbapp.databinding.CalendarToolbarBinding) bindings[15]
            );
        // Clears the lookup tags that mapBindings used to locate these views, so those tags are
        // free for other uses once the views are held in fields.
        this.alert.setTag(null);
        this.button.setTag(null);
        this.dates.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phone.setTag(null);
        this.tickets.setTag(null);
        this.time.setTag(null);
        // Registers the toolbar as a child binding of this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can later be looked up from the view, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback28 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on. Changing
        // it here without changing the case label sends the click to a different action, or to
        // none.
        mCallback26 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 5);
        mCallback27 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
        // Runs after every field above is assigned, because a rebind may read them. Until the
        // scheduled pass runs, no view shows model data and no click or text listener is attached.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 34 alone instead of OR-ing. Every read and apply mask in
     * executeBindings contains 0x400000000L, so this one bit already forces a full refresh, and it
     * is the only bit that re-attaches listeners. Example: pending flags 0x80 become 0x400000000,
     * yet the next pass still rewrites the email text because its mask 0x600000080L includes bit
     * 34.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
        }
        // The toolbar is invalidated as well, so executeBindingsOn(toolbar) at the end of the next
        // pass refreshes all of its views too.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit of this binding is set or the toolbar still has work. The lock
     * covers only the read of mDirtyFlags; the toolbar is checked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable when only its id is known. Id 7 goes to setToolbarViewModel and id 8 to
     * setViewModel, the same ids those setters pass to notifyPropertyChanged. Any other id leaves
     * all state alone and returns false, so the caller can tell the variable is not part of this
     * layout. A value of the wrong type for 7 or 8 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the toolbar view model and sets bit 32. Bit 32 is outside 0x6dfffffffL, so this
     * setter never causes the form fields to be re-read. Only the 0x500000000L block hands the
     * value, possibly null, on to the included toolbar.
     */
    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so a field change that has not been
            // applied yet is not lost when the variable is set.
            mDirtyFlags |= 0x100000000L;
        }
        // This binding is itself observable, so anything listening on it learns that variable 7
        // changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Setting bit 33 makes every read block run on the next pass, because every read mask contains
     * 0x200000000L. That pass registers the new model's observables and, through
     * updateRegistration, drops the listeners left on the old model. With null, every value falls
     * back to its default: false for visibility inputs, null for text and backgrounds, and 0 for
     * colours and the cursor.
     */
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Id 8 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding so that both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observable registered under a local id notifies. Id n sets
     * bit 1 << n, and a true result makes the base class request a rebind. The casts hold only
     * because executeBindings registers each id with one fixed observable type. Ids outside 0 to
     * 31 return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDatesVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTicketsBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelSurname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEmailBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelSurnameTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTimesTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelNameBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTicketsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDatesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsGooglePayButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelTicketsTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelSurnameBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeViewModelIsTicketsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelNameTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelDatesBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 22 :
                return onChangeViewModelPhoneBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 23 :
                return onChangeViewModelTimesBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 24 :
                return onChangeViewModelDatesTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelIsPhoneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelEmailTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelIsEmailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.CalendarToolbarBinding) object, fieldId);
            case 30 :
                return onChangeViewModelTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelPhoneTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableBoolean.set sends) sets bit 0x1.
     * The next pass then re-reads isDatesVisible and sets the dates view's visibility. Any
     * narrower property id returns false and causes no rebind.
     */
    private boolean onChangeViewModelIsDatesVisible(androidx.databinding.ObservableBoolean ViewModelIsDatesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read ticketsBackground and apply the drawable to the tickets
     * view. A null drawable is passed to setBackground as null.
     */
    private boolean onChangeViewModelTicketsBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTicketsBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the surname into mboundView2. Typing in that field triggers this method
     * too, through surnameAttrChanged, and the resulting pass finds the text unchanged.
     */
    private boolean onChangeViewModelSurname(androidx.databinding.ObservableField<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads isTimeVisible and updates only the time view's visibility. The times label
     * inside it is bound separately.
     */
    private boolean onChangeViewModelIsTimeVisible(androidx.databinding.ObservableBoolean ViewModelIsTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 comes from an ObservableInt, and its next pass moves the phone field's cursor with
     * setSelection. It does not touch the phone text.
     */
    private boolean onChangeViewModelCursorPosition(androidx.databinding.ObservableInt ViewModelCursorPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 replaces the email field's background with the current emailBackground drawable.
     */
    private boolean onChangeViewModelEmailBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelEmailBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads surnameTextColor. A null Integer is unboxed to 0 before it reaches
     * mboundView2.
     */
    private boolean onChangeViewModelSurnameTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSurnameTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites the email field's text. The same bit is set when the user types in the
     * field, because the inverse listener stores the typed text back into this observable.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites the phone field's text. That write happens before the cursor write in
     * executeBindings, so a cursor change in the same pass indexes the new text.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads timesTextColor for the times label mboundView8, with null becoming colour
     * 0.
     */
    private boolean onChangeViewModelTimesTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimesTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 replaces the name field's background drawable.
     */
    private boolean onChangeViewModelNameBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelNameBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shows or hides the progress frame mboundView13 through the visibility conversion.
     */
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 shows or hides the name field, mboundView1. The surname field has no visibility
     * binding of its own.
     */
    private boolean onChangeViewModelIsNameVisible(androidx.databinding.ObservableBoolean ViewModelIsNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads ticketsText into the label mboundView10.
     */
    private boolean onChangeViewModelTicketsText(androidx.databinding.ObservableField<java.lang.String> ViewModelTicketsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads datesText into the label mboundView6.
     */
    private boolean onChangeViewModelDatesText(androidx.databinding.ObservableField<java.lang.String> ViewModelDatesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 controls only the Google Pay view's visibility. Its enabled state comes from
     * isButtonEnabled, bit 0x8000000.
     */
    private boolean onChangeViewModelIsGooglePayButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsGooglePayButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads ticketsTextColor for mboundView10, with null becoming colour 0.
     */
    private boolean onChangeViewModelTicketsTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTicketsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 replaces the surname field's background drawable.
     */
    private boolean onChangeViewModelSurnameBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSurnameBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 shows or hides the tickets view, which is also the target of the id-3 click
     * wrapper.
     */
    private boolean onChangeViewModelIsTicketsVisible(androidx.databinding.ObservableBoolean ViewModelIsTicketsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 rewrites the name field's text. Typing in the field sets it too, through
     * nameAttrChanged.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads nameTextColor for mboundView1, with null becoming colour 0.
     */
    private boolean onChangeViewModelNameTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNameTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 replaces the dates view's background drawable.
     */
    private boolean onChangeViewModelDatesBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDatesBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 replaces the phone field's background drawable.
     */
    private boolean onChangeViewModelPhoneBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPhoneBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 replaces the time view's background drawable.
     */
    private boolean onChangeViewModelTimesBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTimesBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 re-reads datesTextColor for the dates label mboundView6.
     */
    private boolean onChangeViewModelDatesTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDatesTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 shows or hides the phone field.
     */
    private boolean onChangeViewModelIsPhoneVisible(androidx.databinding.ObservableBoolean ViewModelIsPhoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 re-reads emailTextColor for the email field, with null becoming colour 0.
     */
    private boolean onChangeViewModelEmailTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmailTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 re-reads isButtonEnabled. The next pass gives that one value to both
     * btnGooglePay and the book button.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 shows or hides the email field, mboundView4.
     */
    private boolean onChangeViewModelIsEmailVisible(androidx.databinding.ObservableBoolean ViewModelIsEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 sets bit 0x20000000, which no mask in executeBindings tests, including 0x6dfffffffL.
     * Its effects are a true hasPendingBindings and the rebind that the true result requests. The
     * toolbar's own views are refreshed by executeBindingsOn.
     */
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.CalendarToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 re-reads timesText into the times label mboundView8. It is the only handler
     * registered under id 30.
     */
    private boolean onChangeViewModelTimesText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 re-reads phoneTextColor for the phone field. The L suffix matters here: as an
     * int literal, 0x80000000 is negative and would sign-extend to set bits 32 to 63 once widened
     * to long.
     */
    private boolean onChangeViewModelPhoneTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhoneTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one refresh pass. It snapshots the dirty word, reads the view-model values whose
     * bits are set, and applies them to views. Read blocks and apply blocks use identical masks,
     * so a value is pushed only in a pass where it was re-read. Example: after the email
     * observable notifies, dirtyFlags is 0x80, so only the 0x600000080L read and apply blocks run
     * and only the email text changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word under the lock means a notification arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two view models are copied into locals once, so a setter running on another thread
        // cannot swap them halfway through the pass.
        com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
        // Every local starts at a default (null, false or 0). That default is what gets applied
        // when the view model or one of its observables is null.
        androidx.databinding.ObservableBoolean viewModelIsDatesVisible = null;
        boolean viewModelIsDatesVisibleGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTicketsBackground = null;
        android.graphics.drawable.Drawable viewModelTicketsBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurname = null;
        java.lang.String viewModelSurnameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsTimeVisible = null;
        boolean viewModelIsTimeVisibleGet = false;
        androidx.databinding.ObservableInt viewModelCursorPosition = null;
        int viewModelCursorPositionGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelEmailBackground = null;
        android.graphics.drawable.Drawable viewModelEmailBackgroundGet = null;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        int viewModelInputTextFontType = 0;
        android.text.SpannableString viewModelAlert = null;
        java.lang.String viewModelBookButtonText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSurnameTextColor = null;
        java.lang.Integer viewModelSurnameTextColorGet = null;
        int viewModelSurnameTextColorInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTimesTextColor = null;
        java.lang.Integer viewModelTimesTextColorGet = null;
        int viewModelTimesTextColorInt = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelNameBackground = null;
        android.graphics.drawable.Drawable viewModelNameBackgroundGet = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNameVisible = null;
        boolean viewModelIsNameVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTicketsText = null;
        java.lang.String viewModelTicketsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDatesText = null;
        java.lang.String viewModelDatesTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsGooglePayButtonVisible = null;
        boolean viewModelIsGooglePayButtonVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTicketsTextColor = null;
        java.lang.Integer viewModelTicketsTextColorGet = null;
        int viewModelTicketsTextColorInt = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSurnameBackground = null;
        android.graphics.drawable.Drawable viewModelSurnameBackgroundGet = null;
        androidx.databinding.ObservableBoolean viewModelIsTicketsVisible = null;
        boolean viewModelIsTicketsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNameTextColor = null;
        java.lang.Integer viewModelNameTextColorGet = null;
        int viewModelNameTextColorInt = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDatesBackground = null;
        android.graphics.drawable.Drawable viewModelDatesBackgroundGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPhoneBackground = null;
        android.graphics.drawable.Drawable viewModelPhoneBackgroundGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTimesBackground = null;
        android.graphics.drawable.Drawable viewModelTimesBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDatesTextColor = null;
        java.lang.Integer viewModelDatesTextColorGet = null;
        int viewModelDatesTextColorInt = 0;
        androidx.databinding.ObservableBoolean viewModelIsPhoneVisible = null;
        boolean viewModelIsPhoneVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmailTextColor = null;
        java.lang.Integer viewModelEmailTextColorGet = null;
        int viewModelEmailTextColorInt = 0;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        boolean viewModelIsButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmailVisible = null;
        boolean viewModelIsEmailVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimesText = null;
        java.lang.String viewModelTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhoneTextColor = null;
        java.lang.Integer viewModelPhoneTextColorGet = null;
        int viewModelPhoneTextColorInt = 0;

        // 0x6dfffffffL covers bits 0 to 28, 30, 31, 33 and 34. It leaves out bit 29 (toolbar) and
        // bit 32 (toolbarViewModel), so a pass started only by setToolbarViewModel (0x100000000L)
        // skips every view-model read.
        if ((dirtyFlags & 0x6dfffffffL) != 0) {


            // Every read block has the same shape. Its mask is its own field bit plus bits 33 and
            // 34, so it runs when that field notified, when the view model was replaced, or after
            // invalidateAll.
            if ((dirtyFlags & 0x600000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDatesVisible
                        viewModelIsDatesVisible = viewModel.isDatesVisible();
                    }
                    // Runs even when the view model is null. Registering null under id 0 removes
                    // any listener left on a previous observable, and registering a different
                    // object replaces it, so each local id watches at most one observable.
                    updateRegistration(0, viewModelIsDatesVisible);

                    // If isDatesVisible() returned null, the boolean stays false, and the dates
                    // view receives whatever visibility() maps false to.
                    if (viewModelIsDatesVisible != null) {
                        // read viewModel.isDatesVisible.get()
                        viewModelIsDatesVisibleGet = viewModelIsDatesVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketsBackground
                        viewModelTicketsBackground = viewModel.getTicketsBackground();
                    }
                    updateRegistration(1, viewModelTicketsBackground);

                    if (viewModelTicketsBackground != null) {
                        // read viewModel.ticketsBackground.get()
                        viewModelTicketsBackgroundGet = viewModelTicketsBackground.get();
                    }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateRegistration(2, viewModelSurname);

                    if (viewModelSurname != null) {
                        // read viewModel.surname.get()
                        viewModelSurnameGet = viewModelSurname.get();
                    }
            }
            if ((dirtyFlags & 0x600000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeVisible
                        viewModelIsTimeVisible = viewModel.isTimeVisible();
                    }
                    updateRegistration(3, viewModelIsTimeVisible);

                    if (viewModelIsTimeVisible != null) {
                        // read viewModel.isTimeVisible.get()
                        viewModelIsTimeVisibleGet = viewModelIsTimeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cursorPosition
                        viewModelCursorPosition = viewModel.getCursorPosition();
                    }
                    updateRegistration(4, viewModelCursorPosition);

                    if (viewModelCursorPosition != null) {
                        // read viewModel.cursorPosition.get()
                        viewModelCursorPositionGet = viewModelCursorPosition.get();
                    }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailBackground
                        viewModelEmailBackground = viewModel.getEmailBackground();
                    }
                    updateRegistration(5, viewModelEmailBackground);

                    if (viewModelEmailBackground != null) {
                        // read viewModel.emailBackground.get()
                        viewModelEmailBackgroundGet = viewModelEmailBackground.get();
                    }
            }
            // The mask has no field bit. Movement method, font type, alert and button text come
            // from plain getters with no observer, so they are refreshed only when the view model
            // is replaced or invalidateAll runs. Later changes inside the view model do not reach
            // the screen until then.
            if ((dirtyFlags & 0x600000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movementMethod
                        viewModelMovementMethod = viewModel.getMovementMethod();
                        // read viewModel.inputTextFontType
                        viewModelInputTextFontType = viewModel.getInputTextFontType();
                        // read viewModel.alert
                        viewModelAlert = viewModel.getAlert();
                        // read viewModel.bookButtonText
                        viewModelBookButtonText = viewModel.getBookButtonText();
                    }
            }
            if ((dirtyFlags & 0x600000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surnameTextColor
                        viewModelSurnameTextColor = viewModel.getSurnameTextColor();
                    }
                    updateRegistration(6, viewModelSurnameTextColor);

                    if (viewModelSurnameTextColor != null) {
                        // read viewModel.surnameTextColor.get()
                        viewModelSurnameTextColorGet = viewModelSurnameTextColor.get();
                    }
                    // safeUnbox turns a null Integer into 0. setTextColor(0) means ARGB
                    // 0x00000000, so text with no colour value is drawn fully transparent.
                    viewModelSurnameTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSurnameTextColorGet);
            }
            if ((dirtyFlags & 0x600000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(7, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x600000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(8, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x600000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timesTextColor
                        viewModelTimesTextColor = viewModel.getTimesTextColor();
                    }
                    updateRegistration(9, viewModelTimesTextColor);

                    if (viewModelTimesTextColor != null) {
                        // read viewModel.timesTextColor.get()
                        viewModelTimesTextColorGet = viewModelTimesTextColor.get();
                    }
                    viewModelTimesTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimesTextColorGet);
            }
            if ((dirtyFlags & 0x600000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameBackground
                        viewModelNameBackground = viewModel.getNameBackground();
                    }
                    updateRegistration(10, viewModelNameBackground);

                    if (viewModelNameBackground != null) {
                        // read viewModel.nameBackground.get()
                        viewModelNameBackgroundGet = viewModelNameBackground.get();
                    }
            }
            if ((dirtyFlags & 0x600000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(11, viewModelIsProgressVisible);

                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNameVisible
                        viewModelIsNameVisible = viewModel.isNameVisible();
                    }
                    updateRegistration(12, viewModelIsNameVisible);

                    if (viewModelIsNameVisible != null) {
                        // read viewModel.isNameVisible.get()
                        viewModelIsNameVisibleGet = viewModelIsNameVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketsText
                        viewModelTicketsText = viewModel.getTicketsText();
                    }
                    updateRegistration(13, viewModelTicketsText);

                    if (viewModelTicketsText != null) {
                        // read viewModel.ticketsText.get()
                        viewModelTicketsTextGet = viewModelTicketsText.get();
                    }
            }
            if ((dirtyFlags & 0x600004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datesText
                        viewModelDatesText = viewModel.getDatesText();
                    }
                    updateRegistration(14, viewModelDatesText);

                    if (viewModelDatesText != null) {
                        // read viewModel.datesText.get()
                        viewModelDatesTextGet = viewModelDatesText.get();
                    }
            }
            if ((dirtyFlags & 0x600008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGooglePayButtonVisible
                        viewModelIsGooglePayButtonVisible = viewModel.isGooglePayButtonVisible();
                    }
                    updateRegistration(15, viewModelIsGooglePayButtonVisible);

                    if (viewModelIsGooglePayButtonVisible != null) {
                        // read viewModel.isGooglePayButtonVisible.get()
                        viewModelIsGooglePayButtonVisibleGet = viewModelIsGooglePayButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketsTextColor
                        viewModelTicketsTextColor = viewModel.getTicketsTextColor();
                    }
                    updateRegistration(16, viewModelTicketsTextColor);

                    if (viewModelTicketsTextColor != null) {
                        // read viewModel.ticketsTextColor.get()
                        viewModelTicketsTextColorGet = viewModelTicketsTextColor.get();
                    }
                    viewModelTicketsTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketsTextColorGet);
            }
            if ((dirtyFlags & 0x600020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surnameBackground
                        viewModelSurnameBackground = viewModel.getSurnameBackground();
                    }
                    updateRegistration(17, viewModelSurnameBackground);

                    if (viewModelSurnameBackground != null) {
                        // read viewModel.surnameBackground.get()
                        viewModelSurnameBackgroundGet = viewModelSurnameBackground.get();
                    }
            }
            if ((dirtyFlags & 0x600040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTicketsVisible
                        viewModelIsTicketsVisible = viewModel.isTicketsVisible();
                    }
                    updateRegistration(18, viewModelIsTicketsVisible);

                    if (viewModelIsTicketsVisible != null) {
                        // read viewModel.isTicketsVisible.get()
                        viewModelIsTicketsVisibleGet = viewModelIsTicketsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(19, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x600100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTextColor
                        viewModelNameTextColor = viewModel.getNameTextColor();
                    }
                    updateRegistration(20, viewModelNameTextColor);

                    if (viewModelNameTextColor != null) {
                        // read viewModel.nameTextColor.get()
                        viewModelNameTextColorGet = viewModelNameTextColor.get();
                    }
                    viewModelNameTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameTextColorGet);
            }
            if ((dirtyFlags & 0x600200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datesBackground
                        viewModelDatesBackground = viewModel.getDatesBackground();
                    }
                    updateRegistration(21, viewModelDatesBackground);

                    if (viewModelDatesBackground != null) {
                        // read viewModel.datesBackground.get()
                        viewModelDatesBackgroundGet = viewModelDatesBackground.get();
                    }
            }
            if ((dirtyFlags & 0x600400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneBackground
                        viewModelPhoneBackground = viewModel.getPhoneBackground();
                    }
                    updateRegistration(22, viewModelPhoneBackground);

                    if (viewModelPhoneBackground != null) {
                        // read viewModel.phoneBackground.get()
                        viewModelPhoneBackgroundGet = viewModelPhoneBackground.get();
                    }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timesBackground
                        viewModelTimesBackground = viewModel.getTimesBackground();
                    }
                    updateRegistration(23, viewModelTimesBackground);

                    if (viewModelTimesBackground != null) {
                        // read viewModel.timesBackground.get()
                        viewModelTimesBackgroundGet = viewModelTimesBackground.get();
                    }
            }
            if ((dirtyFlags & 0x601000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datesTextColor
                        viewModelDatesTextColor = viewModel.getDatesTextColor();
                    }
                    updateRegistration(24, viewModelDatesTextColor);

                    if (viewModelDatesTextColor != null) {
                        // read viewModel.datesTextColor.get()
                        viewModelDatesTextColorGet = viewModelDatesTextColor.get();
                    }
                    viewModelDatesTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDatesTextColorGet);
            }
            if ((dirtyFlags & 0x602000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneVisible
                        viewModelIsPhoneVisible = viewModel.isPhoneVisible();
                    }
                    updateRegistration(25, viewModelIsPhoneVisible);

                    if (viewModelIsPhoneVisible != null) {
                        // read viewModel.isPhoneVisible.get()
                        viewModelIsPhoneVisibleGet = viewModelIsPhoneVisible.get();
                    }
            }
            if ((dirtyFlags & 0x604000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailTextColor
                        viewModelEmailTextColor = viewModel.getEmailTextColor();
                    }
                    updateRegistration(26, viewModelEmailTextColor);

                    if (viewModelEmailTextColor != null) {
                        // read viewModel.emailTextColor.get()
                        viewModelEmailTextColorGet = viewModelEmailTextColor.get();
                    }
                    viewModelEmailTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailTextColorGet);
            }
            if ((dirtyFlags & 0x608000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    updateRegistration(27, viewModelIsButtonEnabled);

                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.get()
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x610000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailVisible
                        viewModelIsEmailVisible = viewModel.isEmailVisible();
                    }
                    updateRegistration(28, viewModelIsEmailVisible);

                    if (viewModelIsEmailVisible != null) {
                        // read viewModel.isEmailVisible.get()
                        viewModelIsEmailVisibleGet = viewModelIsEmailVisible.get();
                    }
            }
            if ((dirtyFlags & 0x640000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timesText
                        viewModelTimesText = viewModel.getTimesText();
                    }
                    // Registration ids run 0 to 28, then 30 and 31. Id 29 is reserved for the
                    // toolbar case in onFieldChange.
                    updateRegistration(30, viewModelTimesText);

                    if (viewModelTimesText != null) {
                        // read viewModel.timesText.get()
                        viewModelTimesTextGet = viewModelTimesText.get();
                    }
            }
            if ((dirtyFlags & 0x680000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneTextColor
                        viewModelPhoneTextColor = viewModel.getPhoneTextColor();
                    }
                    updateRegistration(31, viewModelPhoneTextColor);

                    if (viewModelPhoneTextColor != null) {
                        // read viewModel.phoneTextColor.get()
                        viewModelPhoneTextColorGet = viewModelPhoneTextColor.get();
                    }
                    viewModelPhoneTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneTextColorGet);
            }
        }

        // Applies the values read in the 0x600000000L block. One font type goes to all seven text
        // views, and the phone field's focus listener adapter receives the current view model,
        // which may be null.
        if ((dirtyFlags & 0x600000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alert, viewModelAlert);
            this.alert.setMovementMethod(viewModelMovementMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelBookButtonText);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.mboundView1, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.mboundView10, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.mboundView2, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.mboundView4, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.mboundView6, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.mboundView8, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.phone, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setOnFocusChangeListener(this.phone, viewModel);
        }
        // One value drives both buttons, so this pass leaves the Google Pay view and the book
        // button in the same enabled state. A disabled view does not deliver clicks to its
        // wrapper.
        if ((dirtyFlags & 0x608000000L) != 0) {

            this.btnGooglePay.setEnabled(viewModelIsButtonEnabledGet);
            this.button.setEnabled(viewModelIsButtonEnabledGet);
        }
        // Bit 34 alone guards listener setup. Click wrappers and text watchers are attached on the
        // first pass and after invalidateAll, but not on setViewModel. They read mViewModel when
        // they fire, so they keep working after the view model is replaced.
        if ((dirtyFlags & 0x400000000L) != 0) {

            this.btnGooglePay.setOnClickListener(mCallback28);
            this.button.setOnClickListener(mCallback29);
            this.dates.setOnClickListener(mCallback24);
            // The only non-null argument is the inverse listener. The watcher calls it on each
            // text change, so every keystroke in the name field is copied into viewModel.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameAttrChanged);
            // Same wiring for the email field. Its inverse listener writes into viewModel.email
            // instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            this.tickets.setOnClickListener(mCallback27);
            this.time.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {

            // Visibility is derived through BindingConversionsKt.visibility, the same conversion
            // used for every boolean visibility flag in this pass.
            this.btnGooglePay.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsGooglePayButtonVisibleGet));
        }
        if ((dirtyFlags & 0x600200000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dates, viewModelDatesBackgroundGet);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {

            this.dates.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsDatesVisibleGet));
        }
        if ((dirtyFlags & 0x600000400L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelNameBackgroundGet);
        }
        // Writing the name back after nameAttrChanged stored it does not loop or reset the cursor,
        // because TextViewBindingAdapter.setText returns early when the new text equals the text
        // already shown.
        if ((dirtyFlags & 0x600080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {

            // Uses the unboxed value, so a null nameTextColor arrives here as 0.
            this.mboundView1.setTextColor(viewModelNameTextColorInt);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {

            this.mboundView1.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsNameVisibleGet));
        }
        if ((dirtyFlags & 0x600002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTicketsTextGet);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {

            this.mboundView10.setTextColor(viewModelTicketsTextColorInt);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {

            this.mboundView13.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsProgressVisibleGet));
        }
        if ((dirtyFlags & 0x600020000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelSurnameBackgroundGet);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {

            // Same early-return rule as the name field: an unchanged surname string leaves the
            // edit text and its cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSurnameGet);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {

            this.mboundView2.setTextColor(viewModelSurnameTextColorInt);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelEmailBackgroundGet);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {

            this.mboundView4.setTextColor(viewModelEmailTextColorInt);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {

            this.mboundView4.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsEmailVisibleGet));
        }
        if ((dirtyFlags & 0x600004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDatesTextGet);
        }
        if ((dirtyFlags & 0x601000000L) != 0) {

            this.mboundView6.setTextColor(viewModelDatesTextColorInt);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimesTextGet);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {

            this.mboundView8.setTextColor(viewModelTimesTextColorInt);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phone, viewModelPhoneBackgroundGet);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {

            // Runs before the setSelection block below. When text and cursor change in the same
            // pass, the selection is applied to the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {

            this.phone.setTextColor(viewModelPhoneTextColorInt);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {

            this.phone.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsPhoneVisibleGet));
        }
        // The cursor position must lie between 0 and the phone text's length. Otherwise
        // EditText.setSelection throws IndexOutOfBoundsException. With a null view model, the
        // position defaults to 0.
        if ((dirtyFlags & 0x600000010L) != 0) {

            this.phone.setSelection(viewModelCursorPositionGet);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tickets, viewModelTicketsBackgroundGet);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {

            this.tickets.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsTicketsVisibleGet));
        }
        if ((dirtyFlags & 0x600800000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.time, viewModelTimesBackgroundGet);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {

            this.time.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsTimeVisibleGet));
        }
        // Only bits 32 and 34 apply here. The toolbar view model is handed on when it was set or
        // after invalidateAll, whatever happened to the form view model.
        if ((dirtyFlags & 0x500000000L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's own pending bindings now, in the same pass, so the parent form and
        // the included toolbar update together.
        executeBindingsOn(toolbar);
    }
    /**
     * Inverse binding for the name field. It reads the current text as a String and stores it in
     * viewModel.name. When the view model or its name observable is null, the text goes nowhere,
     * and the next full pass after setViewModel replaces it with the model's name. Storing it sets
     * bit 0x80000, and the resulting pass finds the text unchanged.
     */
    private androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read once, so the null checks and the set below act on the same object
            // even if setViewModel runs meanwhile.
            com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel
            if (viewModel != null) {
                // viewModel.name
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getName();
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                    if (viewModelNameJavaLangObjectNull) {




                        // set notifies observers of the field, which include this binding through
                        // registration id 19, as well as any other observers the view model has.
                        viewModelName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Surname counterpart of nameAttrChanged. It copies mboundView2's text into viewModel.surname,
     * which sets bit 0x4 through registration id 2.
     */
    private androidx.databinding.InverseBindingListener surnameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.get()
            //         is viewModel.surname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Read once so every check and write below uses the same view model.
            com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel
            if (viewModel != null) {
                // viewModel.surname
                androidx.databinding.ObservableField<java.lang.String> viewModelSurname = viewModel.getSurname();
                // viewModel.surname != null
                boolean viewModelSurnameJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                    if (viewModelSurnameJavaLangObjectNull) {




                        viewModelSurname.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Email counterpart. It copies mboundView4's text into viewModel.email, which sets bit 0x80
     * through registration id 7 and leads to a pass whose setText finds nothing changed.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // The email observable is fetched inside the null check on the view model. If getEmail
            // returns null, the typed text is not stored.
            com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            if (viewModel != null) {
                // viewModel.email
                viewModelEmail = viewModel.getEmail();
                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                    if (viewModelEmailJavaLangObjectNull) {




                        viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Phone counterpart. It copies the phone field's text into viewModel.phone through
     * registration id 8 and bit 0x100. The cursor is not moved here: setSelection runs only when
     * cursorPosition notifies or on a full refresh.
     */
    private androidx.databinding.InverseBindingListener phoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // Read once so the null checks and the set act on the same view model instance.
            com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            if (viewModel != null) {
                // viewModel.phone
                viewModelPhone = viewModel.getPhone();
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {




                        viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches clicks from the five wrappers by source id. Each case re-reads mViewModel and
        // does nothing when it is null, so clicks before setViewModel, or after
        // setViewModel(null), are dropped. The clicked view is not used, and ids other than 1 to 5
        // match no case.
        switch(sourceId) {
            // Id 4 comes from mCallback28 on btnGooglePay and starts googlePayPurchase.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.googlePayPurchase();
                }
                break;
            }
            // Id 2 comes from mCallback26 on the time view and calls showTimes.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTimes();
                }
                break;
            }
            // Id 1 comes from mCallback24 on the dates view and calls showDates.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDates();
                }
                break;
            }
            // Id 5 comes from mCallback29 on the book button and calls book. The button only
            // receives clicks while isButtonEnabled holds it enabled.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.book();
                }
                break;
            }
            // Id 3 comes from mCallback27 on the tickets view and calls showTickets.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTickets();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDatesVisible
        flag 1 (0x2L): viewModel.ticketsBackground
        flag 2 (0x4L): viewModel.surname
        flag 3 (0x8L): viewModel.isTimeVisible
        flag 4 (0x10L): viewModel.cursorPosition
        flag 5 (0x20L): viewModel.emailBackground
        flag 6 (0x40L): viewModel.surnameTextColor
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.phone
        flag 9 (0x200L): viewModel.timesTextColor
        flag 10 (0x400L): viewModel.nameBackground
        flag 11 (0x800L): viewModel.isProgressVisible
        flag 12 (0x1000L): viewModel.isNameVisible
        flag 13 (0x2000L): viewModel.ticketsText
        flag 14 (0x4000L): viewModel.datesText
        flag 15 (0x8000L): viewModel.isGooglePayButtonVisible
        flag 16 (0x10000L): viewModel.ticketsTextColor
        flag 17 (0x20000L): viewModel.surnameBackground
        flag 18 (0x40000L): viewModel.isTicketsVisible
        flag 19 (0x80000L): viewModel.name
        flag 20 (0x100000L): viewModel.nameTextColor
        flag 21 (0x200000L): viewModel.datesBackground
        flag 22 (0x400000L): viewModel.phoneBackground
        flag 23 (0x800000L): viewModel.timesBackground
        flag 24 (0x1000000L): viewModel.datesTextColor
        flag 25 (0x2000000L): viewModel.isPhoneVisible
        flag 26 (0x4000000L): viewModel.emailTextColor
        flag 27 (0x8000000L): viewModel.isButtonEnabled
        flag 28 (0x10000000L): viewModel.isEmailVisible
        flag 29 (0x20000000L): toolbar
        flag 30 (0x40000000L): viewModel.timesText
        flag 31 (0x80000000L): viewModel.phoneTextColor
        flag 32 (0x100000000L): toolbarViewModel
        flag 33 (0x200000000L): viewModel
        flag 34 (0x400000000L): null
    flag mapping end*/
}
