/*
 * Binds a main navigation screen's layout to a MainViewModel: it fills four included nav_bar_item
 * rows, a title and subtitle text view, a divider and a clickable content layout. Changes from the
 * view model or the four row bindings set bits in one dirty-flag mask, and a rebind later reads
 * that mask to decide which getters to call and which views to update. Edits to the title and
 * subtitle text flow back into the view model through two inverse listeners. Row and layout clicks
 * arrive through one numbered callback, which maps each number to a navigation or export call on
 * the view model.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fensaro.common.binding.BindingAdapters;
import com.fensaro.hearwho.pro.ui.pages.main.MainViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * The four ActionItemBindingBase rows, named first to fourth control, are children: every
 * invalidate, lifecycle change, pending check and rebind here is passed on to all four.
 */
public class NavMainBinding extends MainBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    /**
     * Holds the four nav_bar_item includes, which mapBindings places at binding slots 5 to 8 under
     * the root at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that have no binding expression to slots 9 to 14, so the constructor can still
     * cast and hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Created once in the constructor with source ids 1 to 5, which onViewClicked switches on;
     * here the about listener uses 4 (see the constructor for the others).
     */
    @Nullable
    private final android.view.View.OnClickListener aboutClickListener;
    @Nullable
    private final android.view.View.OnClickListener historyClickListener;
    @Nullable
    private final android.view.View.OnClickListener settingsClickListener;
    @Nullable
    private final android.view.View.OnClickListener faqClickListener;
    @Nullable
    private final android.view.View.OnClickListener homeClickListener;

    /**
     * Pushes text typed into titleText back into the view model's title; installed only by the
     * full-invalidate branch of executeBindings.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleText);
            MainViewModel mainViewModel = NavMainBinding.this.mainViewModel;
            // With no view model bound, the edit is dropped and nothing is written back.
            if ((mainViewModel != null)) {
                mainViewModel.setTitle(textString);
            }
        }
    };
    /**
     * Pushes text typed into subtitleText back through setTitleTop, the same property that drives
     * the subtitle's text and its gone state.
     */
    private InverseBindingListener endDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(subtitleText);
            MainViewModel mainViewModel = NavMainBinding.this.mainViewModel;
            if ((mainViewModel != null)) {
                mainViewModel.setTitleTop(textString);
            }
        }
    };
    /**
     * Bit mask of pending updates: 0x1, 0x2, 0x8 and 0x10 are the four row bindings, 0x4 the whole
     * view model, 0x20 to 0x400 single view model properties, and 0x800 a full invalidate. The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Fifteen slots in total: five tagged views (0 to 4), four includes (5 to 8) and six
        // id-mapped views (9 to 14).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[] {"nav_bar_item", "nav_bar_item", "nav_bar_item", "nav_bar_item"}, new int[] {5, 6, 7, 8}, new int[] {R.layout.nav_bar_item, R.layout.nav_bar_item, R.layout.nav_bar_item, R.layout.nav_bar_item});
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.iv_main_logo, 9);
        SPARSE_VIEW_IDS.put(com.airbnb.lottie.R.id.spacer, 10);
        SPARSE_VIEW_IDS.put(R.id.container, 11);
        SPARSE_VIEW_IDS.put(R.id.view_nav_bar, 12);
        SPARSE_VIEW_IDS.put(R.id.iv_nav_item, 13);
        SPARSE_VIEW_IDS.put(R.id.txt_nav_item, 14);
    }

    /**
     * Public entry point: mapBindings walks the root once and returns the 15-element array the
     * private constructor unpacks by slot index.
     */
    public NavMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, SPARSE_VIEW_IDS));
    }

    private NavMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed on is the number of observable registrations this binding uses; the ids 0
        // to 4 are the cases handled in onFieldChange.
        super(bindingComponent, root, 5
                , (ActionItemBindingBase) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (ActionItemBindingBase) bindings[7]
                , (ActionItemBindingBase) bindings[6]
                , (ActionItemBindingBase) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[3]
        );
        // Clears the view tags that mapBindings used to find these views, so the tags are free for
        // other use once mapping is done.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.aboutClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 4);
        // Source ids: 1 home, 2 history, 3 faq, 4 about, 5 settings; executeBindings attaches
        // these to the fourth, third, second and first rows and to contentLayout.
        this.historyClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        this.settingsClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 5);
        this.faqClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 3);
        this.homeClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // Must run last, after every field above is set, because the rebind it schedules reads the
        // rows and listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800 because that bit is included in every mask tested in
     * executeBindings, so all branches run on the next rebind anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        fourthControl.invalidateAll();
        thirdControl.invalidateAll();
        secondControl.invalidateAll();
        firstControl.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or any of the four rows still has work; the first
     * true found returns early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourthControl.hasPendingBindings()) {
            return true;
        }
        if (thirdControl.hasPendingBindings()) {
            return true;
        }
        if (secondControl.hasPendingBindings()) {
            return true;
        }
        if (firstControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves state alone and returns false so the
     * caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel viewModel) {
        // Registers the new view model as observable number 2, so its property changes are routed
        // by onFieldChange to onViewModelChanged.
        updateRegistration(2, viewModel);
        this.mainViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of every view-model branch mask but not the 0x800 static branch, so
            // texts, icons and listeners are not rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each row receives the same owner so LiveData inside the included layouts follows the same
     * lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fourthControl.setLifecycleOwner(lifecycleOwner);
        thirdControl.setLifecycleOwner(lifecycleOwner);
        secondControl.setLifecycleOwner(lifecycleOwner);
        firstControl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by registration number; each handler returns true only when it marked something
     * dirty, and an unknown number returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryChanged((ActionItemBindingBase) object, fieldId);
            case 1 :
                return onSecondaryChanged((ActionItemBindingBase) object, fieldId);
            case 2 :
                return onViewModelChanged((MainViewModel) object, fieldId);
            case 3 :
                return onButtonChanged((ActionItemBindingBase) object, fieldId);
            case 4 :
                return onTitleChanged((ActionItemBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * The four row handlers react only to BR._all, each setting its own bit (0x8 here).
     * executeBindings ignores these bits apart from passing the rebind on to every row.
     */
    private boolean onButtonChanged(ActionItemBindingBase ButtonObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each property id sets a distinct bit so a rebind reads only what changed. Example: a
     * BR.titleTop change sets 0x20; in executeBindings only masks 0xfe4 and 0x824 contain 0x20, so
     * only the subtitle is reread and updated.
     */
    private boolean onViewModelChanged(MainViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.titleTop: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.subTitleVisible: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.subTitleGone: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // BR.subTitleTop sets 0x100, which lies only inside mask 0x904, so it triggers a
            // reread of the title text.
            case BR.subTitleTop: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.dividerIsGone: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.currentNavItem: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ActionItemBindingBase TitleObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryChanged(ActionItemBindingBase SecondaryObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPrimaryChanged(ActionItemBindingBase PrimaryObservable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads only the getters whose bits are set, then writes views, then rebinds the four rows;
     * with a null view model the reads are skipped and the defaults (null text, false, 0) are
     * written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock lets changes that arrive during the rebind set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTitleTop = null;
        boolean viewModelTitleTopEmpty = false;
        boolean viewModelTitleAndTopEmpty = false;
        com.fensaro.hearwho.pro.ui.pages.main.MainViewModel viewModel = mainViewModel;
        int viewModelAboutNavId = 0;
        boolean viewModelTitleVisible = false;
        int viewModelFaqNavId = 0;
        int viewModelCurrentNavItem = 0;
        int viewModelHistoryNavId = 0;
        boolean viewModelDividerIsGone = false;
        int viewModelHomeNavId = 0;

        // 0xfe4 is the union of every view-model mask below; the row-only bits 0x1, 0x2, 0x8 and
        // 0x10 skip all reads.
        if ((dirtyFlags & 0xfe4L) != 0) {
                if ((dirtyFlags & 0x804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAboutNavId()
                            viewModelAboutNavId = viewModel.getAboutNavId();
                            // read viewModel.getFaqNavId()
                            viewModelFaqNavId = viewModel.getFaqNavId();
                            // read viewModel.getHistoryNavId()
                            viewModelHistoryNavId = viewModel.getHistoryNavId();
                            // read viewModel.getHomeNavId()
                            viewModelHomeNavId = viewModel.getHomeNavId();
                        }
                }
                // Mask 0x904 is the full invalidate, the whole view model and the subTitleTop bit
                // 0x100.
                if ((dirtyFlags & 0x904L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                // Mask 0x8c4 combines 0x40 and 0x80 (the subTitleVisible and subTitleGone bits)
                // with the whole-model and full-invalidate bits; both values read here feed
                // setVisible on titleText.
                if ((dirtyFlags & 0x8c4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasTitle()
                            viewModelTitleVisible = viewModel.getHasTitle();
                            // read viewModel.isTitleAndTopEmpty()
                            viewModelTitleAndTopEmpty = viewModel.isTitleAndTopEmpty();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentNavItem()
                            viewModelCurrentNavItem = viewModel.getCurrentNavItem();
                        }
                }
                if ((dirtyFlags & 0xa04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDividerIsGone()
                            viewModelDividerIsGone = viewModel.getDividerIsGone();
                        }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTitleTop()
                            viewModelTitleTop = viewModel.getTitleTop();
                        }
                        // If getTitleTop returns null, viewModelTitleTopEmpty stays false, so
                        // setGone receives false for a null subtitle and true only for an empty
                        // string.
                        if (viewModelTitleTop != null) {
                            // read viewModel.getTitleTop().isEmpty()
                            viewModelTitleTopEmpty = viewModelTitleTop.isEmpty();
                        }
                }
        }
        // Static content is bound only on a full invalidate: row texts and drawables come from
        // resources, and the text watchers are attached once here so the inverse listeners are not
        // added again on each property change.
        if ((dirtyFlags & 0x800L) != 0) {
                this.firstControl.setText(getRoot().getResources().getString(R.string.nav_about_text));
                this.firstControl.setClickListener(this.aboutClickListener);
                this.firstControl.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_nav_about));
                // The settings listener (source id 5) is attached to contentLayout, not to one of
                // the rows.
                this.contentLayout.setOnClickListener(this.settingsClickListener);
                this.secondControl.setText(getRoot().getResources().getString(R.string.nav_faq_text));
                this.secondControl.setClickListener(this.faqClickListener);
                this.secondControl.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_nav_faq));
                this.thirdControl.setText(getRoot().getResources().getString(R.string.nav_history_text));
                this.thirdControl.setClickListener(this.historyClickListener);
                this.thirdControl.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_nav_calender));
                this.fourthControl.setText(getRoot().getResources().getString(R.string.nav_home_text));
                this.fourthControl.setClickListener(this.homeClickListener);
                this.fourthControl.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_nav_home));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, nameListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, endDateListener);
        }
        // All four rows get the same current item value; each row's setTintColor receives it
        // unchanged.
        if ((dirtyFlags & 0xc04L) != 0) {
                this.firstControl.setTintColor(viewModelCurrentNavItem);
                this.secondControl.setTintColor(viewModelCurrentNavItem);
                this.thirdControl.setTintColor(viewModelCurrentNavItem);
                this.fourthControl.setTintColor(viewModelCurrentNavItem);
        }
        // Row order is firstControl about, secondControl faq, thirdControl history, fourthControl
        // home, matching the text and click listener set above.
        if ((dirtyFlags & 0x804L) != 0) {
                this.firstControl.setIconResId(viewModelAboutNavId);
                this.secondControl.setIconResId(viewModelFaqNavId);
                this.thirdControl.setIconResId(viewModelHistoryNavId);
                this.fourthControl.setIconResId(viewModelHomeNavId);
        }
        if ((dirtyFlags & 0x904L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x8c4L) != 0) {
                // Receives the has-title flag and the title-and-top-empty flag together; how they
                // combine is up to BindingAdapters.setVisible.
                BindingAdapters.setVisible(this.titleText, viewModelTitleVisible, viewModelTitleAndTopEmpty);
        }
        if ((dirtyFlags & 0x824L) != 0) {
                // Gone state and text are set in one step from a single getTitleTop read, so the
                // two stay in step.
                BindingAdapters.setGone(this.subtitleText, viewModelTitleTopEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleTop);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
                BindingAdapters.setInvisible(this.divider, viewModelDividerIsGone);
        }
        // Called on every pass, whatever the dirty bits, so each row flushes its own pending
        // bindings in the same frame as this layout.
        androidx.databinding.ViewDataBinding.executeBindingsOn(fourthControl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdControl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondControl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstControl);
    }

    /**
     * Reads the current view model and its nav id at click time instead of values cached during
     * binding, so a click after a view model swap goes to the new one; with no view model bound,
     * each case does nothing.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.main.MainViewModel viewModel = mainViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getHistoryNavId()
        int viewModelHistoryNavId = 0;
        // viewModel.getFaqNavId()
        int viewModelFaqNavId = 0;
        // viewModel.getHomeNavId()
        int viewModelHomeNavId = 0;
        // viewModel.getAboutNavId()
        int viewModelAboutNavId = 0;

        // Example: tapping the third row fires historyClickListener with id 2, so the view model
        // navigates to its getHistoryNavId() value.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHomeNavId()
                    viewModelHomeNavId = viewModel.getHomeNavId();

                    viewModel.navigate(viewModelHomeNavId);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryNavId()
                    viewModelHistoryNavId = viewModel.getHistoryNavId();

                    viewModel.navigate(viewModelHistoryNavId);
                }
                break;
            }
            // Id 5 comes from contentLayout's settings listener and calls onExportRequested
            // instead of navigate.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onExportRequested();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getFaqNavId()
                    viewModelFaqNavId = viewModel.getFaqNavId();

                    viewModel.navigate(viewModelFaqNavId);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getAboutNavId()
                    viewModelAboutNavId = viewModel.getAboutNavId();

                    viewModel.navigate(viewModelAboutNavId);
                }
                break;
            }
        }
    }
}
