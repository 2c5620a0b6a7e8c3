package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DisclaimerLogoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Of the four views passed, only rootLayout is kept, as layout. container, ivMainLogo and
     * viewTopLineDivider are accepted but not stored.
     */
    protected DisclaimerLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, AppCompatImageView ivMainLogo, ConstraintLayout rootLayout, View viewTopLineDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = rootLayout;
    }
}
