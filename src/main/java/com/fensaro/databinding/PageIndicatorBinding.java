package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

/**
 * Only root is stored. The container, logo, page indicator and divider are accepted but
 * dropped, so subclasses must keep their own references.
 */
public abstract class PageIndicatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;



    protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatImageView ivMainLogo
        , PageIndicatorView profilePageIndicator
        , ConstraintLayout root
        , View viewTopLineDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
