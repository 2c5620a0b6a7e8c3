/*
 * Binds the intro animation layout to an IntroAnimationViewModel. It maps the views into 29 slots,
 * observes the view model, and pushes the instruction text and three digit strings into a
 * TextSwitcher and three text views. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The included arrow row sends its left and right clicks through onViewClicked
 * to the view model's previousPage and nextPage. Invalidation, pending checks, the lifecycle owner
 * and each binding pass are also passed on to that included binding.
 */
package com.fensaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class IntroAnimationBinding extends AbstractIntroAnimationBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 29 slots cover the root at 0, the bound views at 1 to 4, the included arrow row at 5
        // and the id-only views at 6 to 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Root slot 0 includes fragment_arrows_bottom. Its binding object lands in slot 5 and is
        // passed on as arrowsBottom.
        sIncludes.setIncludes(0, new String[]{"fragment_arrows_bottom"},
                                              new int[]{5}, new int[]{R.layout.fragment_arrows_bottom});
        // Each id maps a view to a fixed slot in the bindings array, so the private constructor
        // can cast it by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.iv_wave, 7);
        sViewsWithIds.put(R.id.answer_line, 8);
        sViewsWithIds.put(R.id.iv_dial_pad, 9);
        sViewsWithIds.put(R.id.lottie_1, 10);
        sViewsWithIds.put(R.id.lottie_7, 11);
        sViewsWithIds.put(R.id.lottie_6, 12);
        sViewsWithIds.put(R.id.lottie_ok, 13);
        sViewsWithIds.put(R.id.iv_dial_pad_1, 14);
        sViewsWithIds.put(R.id.iv_dial_pad_7, 15);
        sViewsWithIds.put(R.id.iv_dial_pad_6, 16);
        sViewsWithIds.put(R.id.dial_1, 17);
        sViewsWithIds.put(R.id.dial_6, 18);
        sViewsWithIds.put(R.id.dial_ok, 19);
        sViewsWithIds.put(R.id.dial_7, 20);
        // The spacer id comes from the Lottie library's R class, not the app's.
        sViewsWithIds.put(com.airbnb.lottie.R.id.spacer, 21);
        sViewsWithIds.put(R.id.blue_circle, 22);
        sViewsWithIds.put(R.id.btn_ok, 23);
        sViewsWithIds.put(R.id.hand_1, 24);
        sViewsWithIds.put(R.id.hand_6, 25);
        sViewsWithIds.put(R.id.hand_7, 26);
        sViewsWithIds.put(R.id.hand_ok, 27);
        sViewsWithIds.put(R.id.floatingHand, 28);
    }

    /**
     * Dirty bits: 0x1 arrow row, 0x2 view model object, 0x4 instructionText, 0x8 firstDigit, 0x10
     * secondDigit, 0x20 thirdDigit, 0x40 full rebind. Starting at -1 marks everything dirty
     * until invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor. In onViewClicked, source id 2 here selects nextPage and id
     * 1 for mCallback1 selects previousPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IntroAnimationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root once and fills a 29-slot array, which the private constructor
        // casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private IntroAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 2: field 0 is the included arrow row and field 1 is the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (com.fensaro.databinding.ImageActionsBinding) bindings[5]
            , (com.fensaro.hearwho.pro.ui.views.BlueCircles) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (com.fensaro.hearwho.pro.ui.views.FloatingHand) bindings[28]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextSwitcher) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.answerLine.setTag(null);
        this.firstDigit.setTag(null);
        this.secondDigit.setTag(null);
        this.thirdDigit.setTag(null);
        this.instructionSwitcher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        mCallback2 = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        // Marks a full rebind, so the first pass reads every text and attaches the arrow
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. 0x40 alone selects every view update in
        // executeBindings, since each mask there includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so both refresh together.
        arrowsBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included arrow row still counts as pending here.
        if (arrowsBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModel ViewModel) {
        // Registers the view model as observed local field 1, so its property changes arrive in
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read all four strings again, since every read mask in
            // executeBindings contains it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids other than 0 and 1 return false, so such a change is not handled here.
        switch (localFieldId) {
            case 0 :
                return onChangeArrowsBottom((com.fensaro.databinding.ImageActionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArrowsBottom(com.fensaro.databinding.ImageActionsBinding ArrowsBottom, int fieldId) {
        // Only a whole-object change of the arrow row sets 0x1. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. Ids 20, 30, 41 and 10 each mark only the one
        // text they feed. For example, a change to id 41 sets 0x10, and only secondDigit is read
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.firstDigit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.secondDigit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.thirdDigit) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        arrowsBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These strings stay null when the view model is null, so the views below get null text
        // rather than keeping old values.
        java.lang.String instructionTextGet = null;
        java.lang.String thirdDigitGet = null;
        com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModel viewModel = mViewModel;
        java.lang.String firstDigitGet = null;
        java.lang.String secondDigitGet = null;

        // 0x7e is every bit except 0x1, so a change in the arrow row alone reads nothing from the
        // view model.
        if ((dirtyFlags & 0x7eL) != 0) {

                // Each mask is the field's own bit plus 0x2 and 0x40. For example, 0x62 = 0x40 |
                // 0x20 | 0x2, so a thirdDigit change (0x20) alone reads and sets only thirdDigit.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.thirdDigit
                            thirdDigitGet = viewModel.getThirdDigit();
                        }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.instructionText
                            instructionTextGet = viewModel.getInstructionText();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondDigit
                            secondDigitGet = viewModel.getSecondDigit();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstDigit
                            firstDigitGet = viewModel.getFirstDigit();
                        }
                }
        }
        // Arrow listeners are attached only on a full rebind. They are final fields, so later
        // passes skip this step.
        if ((dirtyFlags & 0x40L) != 0) {

            this.arrowsBottom.setLeftClickListener(mCallback1);
            this.arrowsBottom.setRightClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDigit, firstDigitGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDigit, secondDigitGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDigit, thirdDigitGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // TextSwitcher.setText puts the text on the switcher's next view and shows it, so each
            // call switches views even when the text is unchanged.
            this.instructionSwitcher.setText(instructionTextGet);
        }
        // Runs the included arrow row's own pending bindings at the end of every pass.
        executeBindingsOn(arrowsBottom);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Source id 1 is the left arrow (previousPage) and 2 is the right (nextPage), matching
        // mCallback1 and mCallback2 as attached in executeBindings. Other ids do nothing, and a
        // null view model drops the click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.previousPage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.nextPage();
                }
                break;
            }
        }
    }
}
