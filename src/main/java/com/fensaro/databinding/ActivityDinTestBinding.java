/*
 * Concrete data binding that maps the inflated layout into 34 slots, passes them to the
 * DinTestBinding base and observes one DinTestViewModel in local slot 0. Property changes on the
 * view model set bits in mDirtyFlags; executeBindings snapshots and clears them, re-reads only the
 * flagged getters, pushes the results into views, then binds the ten included cards and the OK
 * key. Clicks return through OnViewClickListener and StringClickListener ids and are routed to
 * view model methods. Invalidation, pending checks and the lifecycle owner are forwarded from this
 * binding to every nested one.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.generated.callback.StringClickListener;
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds DinTestViewModel to the test page. Ten included digit cards (1 to 9, then 0) append their
 * digit; each card is activated while the typed answer contains it. The included OK key submits
 * the answer, button 1 deletes the last digit and button 2 reports missing sound. The three answer
 * texts show the typed digits and the title shows the step. The play image, buttons 3 to 7 and
 * the two status texts are debug tools, shown only when the view model's soundEnabled is true.
 */
public class ActivityDinTestBinding extends DinTestBinding implements OnViewClickListener.ClickCallback, StringClickListener.IndexedStringCallback {

    /**
     * Built once per class in the static block and shared by all instances; mapBindings reads it
     * to learn which slots hold included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists slots 26 to 33, views found by id; slots 1 to 14 are absent, so mapBindings locates
     * those through their binding tags, which the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots. The eleven includes sit directly under the root (slot 0) in this document
        // order: the digit cards 1 to 9 and 0 fill slots 15 to 24, the OK key slot 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The three arrays are parallel, so a new include needs an entry at the same position in
        // each; the first argument names the parent slot.
        sIncludes.setIncludes(0, new String[]{"fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_digit", "fragment_din_test_ok"},
                                              new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25},
                                              new int[]{R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_digit, R.layout.fragment_din_test_ok});
        // Each slot must equal the cast position in the private constructor, e.g.
        // R.id.tv_instructions maps to 26 and bindings[26] is passed to the base as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_instructions, 26);
        sViewsWithIds.put(R.id.spacer, 27);
        sViewsWithIds.put(R.id.spacer_0_0, 28);
        sViewsWithIds.put(R.id.spacer_0_1, 29);
        sViewsWithIds.put(R.id.spacer_1_0, 30);
        sViewsWithIds.put(R.id.spacer_1_1, 31);
        sViewsWithIds.put(R.id.spacer_2_0, 32);
        sViewsWithIds.put(R.id.spacer_2_1, 33);
    }
    // views
    @NonNull
    private final AppCompatImageView playImage;
    /**
     * Kept as a field so invalidation, pending checks, the lifecycle owner and executeBindings can
     * be forwarded to the OK key's binding.
     */
    @NonNull
    private final ClickableBinding okKey;
    // listeners: OnViewClickListener ids 1 delete, 2 no sound, 3 OK, 4 play typed digits,
    // 5 play first digit, 6 restore played digits, 7 lower digit level, 8 lower noise level, 9 stop
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * One presenter per digit card; the index is the card number and the result is the card text.
     */
    @NonNull
    private final StringClickListener[] digitListeners = new StringClickListener[10];

    /**
     * mapBindings walks the root view once and fills a 34-entry array guided by sIncludes and
     * sViewsWithIds; the private constructor only casts its entries.
     */
    public ActivityDinTestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must agree with the slots set in the static block and with the base constructor's
     * parameter order; a mismatch fails with a ClassCastException or silently swaps views of the
     * same type.
     */
    private ActivityDinTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1

            , (AbstractTextItemBinding) bindings[15]
            , (AbstractTextItemBinding) bindings[16]
            , (AbstractTextItemBinding) bindings[17]
            , (AbstractTextItemBinding) bindings[18]
            , (AbstractTextItemBinding) bindings[19]
            , (AbstractTextItemBinding) bindings[20]
            , (AbstractTextItemBinding) bindings[21]
            , (AbstractTextItemBinding) bindings[22]
            , (AbstractTextItemBinding) bindings[23]
            , (AbstractTextItemBinding) bindings[24]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[26]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Tags that mapBindings used to find the bound views are cleared, and setRootTag below
        // links the root view back to this binding.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.leftText.setTag(null);
        this.valueText.setTag(null);
        this.rightText.setTag(null);
        this.keypadButton1.setTag(null);
        this.keypadButton2.setTag(null);
        // Slot 7 is also passed to the base class; this private field refers to the same view and
        // is used for its listener and visibility.
        this.playImage = (AppCompatImageView) bindings[7];
        this.playImage.setTag(null);
        this.keypadButton3.setTag(null);
        this.keypadButton4.setTag(null);
        this.keypadButton5.setTag(null);
        this.keypadButton6.setTag(null);
        this.keypadButton7.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        // Slot 25 holds the OK key's binding object rather than a view.
        this.okKey = (ClickableBinding) bindings[25];
        setContainedBinding(this.okKey);
        setRootTag(root);
        // listeners
        mCallback1 = new OnViewClickListener(this, 1);
        mCallback2 = new OnViewClickListener(this, 2);
        mCallback3 = new OnViewClickListener(this, 3);
        mCallback4 = new OnViewClickListener(this, 4);
        mCallback5 = new OnViewClickListener(this, 5);
        mCallback6 = new OnViewClickListener(this, 6);
        mCallback7 = new OnViewClickListener(this, 7);
        mCallback8 = new OnViewClickListener(this, 8);
        mCallback9 = new OnViewClickListener(this, 9);
        // Field initializers have already run after super(), so the ten-entry array exists;
        // listener i gets id i + 1, giving ids 1 to 10 for the cards in slot order.
        for (int i = 0; i < digitListeners.length; i++) {
            digitListeners[i] = new StringClickListener(this, i + 1);
        }
        // Sets the full-rebind bit, so the first executeBindings attaches listeners and card texts
        // and reads every getter.
        invalidateAll();
    }

    /**
     * The cards in slot order: arrowCard1 to arrowCard9 carry 1 to 9, arrowCard10 carries 0.
     */
    private AbstractTextItemBinding[] cards() {
        // Builds a new array on each call in slot order, which decides the card index used for
        // listeners and card text in executeBindings.
        return new AbstractTextItemBinding[]{arrowCard1, arrowCard2, arrowCard3, arrowCard4, arrowCard5, arrowCard6, arrowCard7, arrowCard8, arrowCard9, arrowCard10};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x100, which every mask in
                // executeBindings contains, so all values are still re-read and the listeners
                // reattached.
                mDirtyFlags = 0x100L;
        }
        for (AbstractTextItemBinding card : cards()) {
            card.invalidateAll();
        }
        okKey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; then each card and the OK key are asked,
            // stopping at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (AbstractTextItemBinding card : cards()) {
            if (card.hasPendingBindings()) {
                return true;
            }
        }
        if (okKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was
        // ignored, while a null view model still counts as set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DinTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DinTestViewModel ViewModel) {
        // updateRegistration moves the slot-0 observer from the previous view model to this one,
        // so onFieldChange only hears from the current object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every value mask, so a new view model re-reads all getters; listeners and
            // card texts are left alone because 0x100 stays clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same lifecycle owner as this one.
        for (AbstractTextItemBinding card : cards()) {
            card.setLifecycleOwner(lifecycleOwner);
        }
        okKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered by setViewModel, exists; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DinTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DinTestViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole object; 5 pressedDigits, 30/41/10 the three digits,
        // 38 playedDigits, 35 stepHeader and 9 the status text.
        long flag;
        // Example: a thirdDigit change sets 0x10; among the masks in executeBindings only 0x111
        // contains it, so just rightText is rewritten and the other views are left alone.
        switch (fieldId) {
            case BR._all: flag = 0x1L; break;
            case BR.pressedDigits: flag = 0x2L; break;
            case BR.firstDigit: flag = 0x4L; break;
            case BR.secondDigit: flag = 0x8L; break;
            case BR.thirdDigit: flag = 0x10L; break;
            case BR.playedDigits: flag = 0x20L; break;
            case BR.header: flag = 0x40L; break;
            case BR.noiseText: flag = 0x80L; break;
            // Any other field id returns false, so that change schedules no rebind.
            default: return false;
        }
        synchronized(this) {
                // ORed in, so several changes before the next pass are all kept.
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        DinTestViewModel viewModel = this.viewModel;
        java.lang.String viewModelPressedDigits = null;
        java.lang.String viewModelFirstDigit = null;
        java.lang.String viewModelSecondDigit = null;
        java.lang.String viewModelThirdDigit = null;
        java.lang.String viewModelPlayedDigits = null;
        java.lang.String viewModelStepHeader = null;
        java.lang.String viewModelStatusText = null;
        // Stays false when the view model is null, so setGone then receives true for every debug
        // view.
        boolean viewModelSoundEnabled = false;

        // Each value is read again after its own flag, a new view model (0x1) or a full rebind
        // (0x100). With a null view model every text is cleared.
        if (viewModel != null) {
            // Mask 0x103 combines full rebind, new view model and pressedDigits; each mask below
            // pairs 0x101 with its own flag in the same way.
            if ((dirtyFlags & 0x103L) != 0) {
                viewModelPressedDigits = viewModel.getPressedDigits();
            }
            if ((dirtyFlags & 0x105L) != 0) {
                viewModelFirstDigit = viewModel.getFirstDigit();
            }
            if ((dirtyFlags & 0x109L) != 0) {
                viewModelSecondDigit = viewModel.getSecondDigit();
            }
            if ((dirtyFlags & 0x111L) != 0) {
                viewModelThirdDigit = viewModel.getThirdDigit();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                viewModelPlayedDigits = viewModel.getPlayedDigits();
            }
            if ((dirtyFlags & 0x141L) != 0) {
                viewModelStepHeader = viewModel.getStepHeader();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                viewModelStatusText = viewModel.getStatusText();
            }
            // soundEnabled has no flag of its own, so only a whole-object change, a new view model
            // or a full rebind re-reads it.
            if ((dirtyFlags & 0x101L) != 0) {
                viewModelSoundEnabled = viewModel.getSoundEnabled();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The click handlers read the view model when they fire, so they are attached once.
            AbstractTextItemBinding[] cards = cards();
            // Example: i = 4 gives the fifth card listener id 5 and text 5; i = 9 gives listener
            // id 10 and text 0.
            for (int i = 0; i < cards.length; i++) {
                cards[i].setPresenter(digitListeners[i]);
                cards[i].setText(i == 9 ? "0" : String.valueOf(i + 1));
            }
            // These pairings decide which view model method a view triggers: button 1 id 1, button
            // 2 id 2, the OK key id 3, playImage id 4 and buttons 3 to 7 ids 5 to 9.
            this.keypadButton1.setOnClickListener(mCallback1);
            this.keypadButton2.setOnClickListener(mCallback2);
            this.okKey.setClickListener(mCallback3);
            this.playImage.setOnClickListener(mCallback4);
            this.keypadButton3.setOnClickListener(mCallback5);
            this.keypadButton4.setOnClickListener(mCallback6);
            this.keypadButton5.setOnClickListener(mCallback7);
            this.keypadButton6.setOnClickListener(mCallback8);
            this.keypadButton7.setOnClickListener(mCallback9);
        }
        // All ten cards receive the same pressedDigits string through setHint.
        if ((dirtyFlags & 0x103L) != 0) {
            for (AbstractTextItemBinding card : cards()) {
                card.setHint(viewModelPressedDigits);
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged texts are not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelFirstDigit);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelSecondDigit);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelThirdDigit);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelPlayedDigits);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStepHeader);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // All eight debug views get the same flag, so they appear or vanish together.
            View[] debugViews = {this.playImage, this.keypadButton3, this.keypadButton4, this.keypadButton5, this.keypadButton6, this.keypadButton7, this.subtitleText, this.hintText};
            for (View debugView : debugViews) {
                com.fensaro.common.binding.BindingAdapters.setGone(debugView, !viewModelSoundEnabled);
            }
        }
        // The included cards and the OK key bind after this layout's own views.
        for (AbstractTextItemBinding card : cards()) {
            // executeBindingsOn runs each nested binding's pending work now, inside this pass.
            executeBindingsOn(card);
        }
        executeBindingsOn(okKey);
    }
    // callback impls
    @Override
    public final void onIndexedString(int index, String data0) {
        // Every card appends its own text; the index only tells the cards apart.
        DinTestViewModel viewModel = this.viewModel;
        // A press with no view model attached is dropped.
        if (viewModel != null) {
            viewModel.appendDigit(data0);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local. A null view model makes every click a no-op.
        DinTestViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids here match those given to the OnViewClickListener instances in the constructor;
        // which view sends which id is set in executeBindings.
        switch(sourceId) {
            case 1: viewModel.deleteLastDigit(); break;
            case 2: viewModel.showNoSoundDialog(); break;
            case 3: viewModel.startTest(); break;
            case 4: viewModel.playPressedDigits(); break;
            case 5: viewModel.playSingleDigit(); break;
            case 6: viewModel.restorePressedDigits(); break;
            case 7: viewModel.lowerDigitLevel(); break;
            case 8: viewModel.lowerNoiseLevel(); break;
            case 9: viewModel.stopTest(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pressedDigits
        flag 2 (0x4L): viewModel.firstDigit
        flag 3 (0x8L): viewModel.secondDigit
        flag 4 (0x10L): viewModel.thirdDigit
        flag 5 (0x20L): viewModel.playedDigits
        flag 6 (0x40L): viewModel.stepHeader
        flag 7 (0x80L): viewModel.statusText
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
