/*
 * Abstract base for the share layout's binding. It holds the views that callers may use and the
 * bindable share view model. The subclass supplies the views from the slots that mapBindings
 * fills.
 */
package com.fensaro.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModel;

/**
 * Base for the share layout. The divider and ivMainLogo views are accepted but not stored, so
 * only the two buttons and the label can be reached from this class.
 */
public abstract class PostTestShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.TextView label;
    /**
     * Protected and bindable, so the subclass can set it, read it and notify changes to it.
     */
    @Bindable
    protected ShareViewModel mViewModel;
    protected PostTestShareBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView ivMainLogo
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.label = label;
    }
}
