/*
 * Base class for the binding of a single text item. It holds the text view and its
 * ConstraintLayout container, both set once in the constructor. It also holds a presenter, a text
 * and a hint, which subclasses store and apply through the three abstract setters.
 */
package com.fensaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.common.binding.StringResultListener;

public abstract class AbstractTextItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Bindable
    protected StringResultListener mPresenter;
    @Bindable
    protected String mText;
    @Bindable
    protected String mHint;
    /**
     * The root and the local field count pass straight to ViewDataBinding. The subclass must
     * already have found the two views in the layout.
     */
    protected AbstractTextItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.container = container;
    }
    public abstract void setPresenter(@Nullable StringResultListener Presenter);
    public abstract void setText(@Nullable String Text);
    public abstract void setHint(@Nullable String Hint);
}
