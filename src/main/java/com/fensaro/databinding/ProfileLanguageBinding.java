/*
 * Declares the views and the bindable language view model for a language-and-ID profile layout;
 * the views are stored by the constructor.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

public abstract class ProfileLanguageBinding extends ViewDataBinding {
    @NonNull
    public final EditText idEditText;
    /**
     * Not assigned in this class's constructor, so it stays null until something sets it.
     */
    @Bindable
    protected LanguageViewModel languageViewModel;
    @NonNull
    public final ConstraintLayout languageLayout;
    @NonNull
    public final AutoCompleteTextView languageDropdown;

    /**
     * Of the eight views passed, only edit, layout and matv are kept, as idEditText,
     * languageLayout and languageDropdown. The circles view, the three text views and v are
     * dropped.
     */
    protected ProfileLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, BlueCircles blueCircles, EditText edit, ConstraintLayout layout, AutoCompleteTextView matv, TextView tvCaption, TextView tvLanguage, TextView tvTitle, View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEditText = edit;
        this.languageLayout = layout;
        this.languageDropdown = matv;
    }
}
