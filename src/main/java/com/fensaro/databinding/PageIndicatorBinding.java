package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

/**
 * Only root is stored. The arrow layout, arrow view, page indicator and divider are accepted but
 * dropped, so subclasses must keep their own references.
 */
public abstract class PageIndicatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;



    protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout arrowLayout
        , AppCompatImageView arrowView
        , PageIndicatorView pageIndicator
        , ConstraintLayout root
        , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
