/*
 * Binds one text item. The text goes to textView, and the text and hint together go to
 * setDinTestDigit on the container. A click on the container hands the current text to the
 * presenter's onResult. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings then applies only what those bits select. Nothing is observed, so updates come
 * only through the three setters or setVariable.
 */
package com.fensaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;

public class TextItemBinding extends AbstractTextItemBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views. mapBindings fills two slots: the container at
        // 0 and textView at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 presenter, 0x2 hint, 0x4 text, 0x8 full rebind. -1 marks all of them dirty before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: no fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.onClick sets the presenter and BR.pressedDigits sets the hint. Unknown ids return
        // false.
        if (BR.onClick == variableId) {
            setPresenter((com.fensaro.common.binding.StringResultListener) variable);
        }
        else if (BR.pressedDigits == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.fensaro.common.binding.StringResultListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No pass tests 0x1, because onViewClicked reads mPresenter at click time. A new
            // presenter therefore takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pressedDigits);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintGet = mHint;
        java.lang.String textGet = mText;
        // 0xe means hint, text or full rebind. For example, setHint alone gives 0x2, so
        // setDinTestDigit runs with the stored text and the new hint while textView is left as it
        // is.
        boolean dirtyFlagsNFound030 = (dirtyFlags & 0xeL) != 0;

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind; the listener field is final.
            this.container.setOnClickListener(mCallback1);
        }
        if (dirtyFlagsNFound030) {

            com.fensaro.common.binding.BindingAdapters.setDinTestDigit(this.container, textGet, hintGet);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.fensaro.common.binding.StringResultListener presenter = mPresenter;
        // text
        java.lang.String text = mText;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // Passes the text current at click time, which may be null. With no presenter the click is
        // ignored.
        if (presenterJavaLangObjectNull) {
            presenter.onResult(text);
        }
    }
}
