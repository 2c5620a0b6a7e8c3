/*
 * Maps the splash layout into five slots, the root plus four id-mapped views, and passes them
 * positionally to AbstractSplashBinding. Beyond that it only tracks a dirty-flag word that
 * invalidateAll and whole-object changes raise, hasPendingBindings reports as any nonzero value
 * and executeBindings zeroes. setVariable accepts the view model id, but setViewModel keeps
 * nothing.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.splash.SplashPresenter;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Splash binding with five mapped views and no bound expressions. It only maintains its dirty
 * flags.
 */
public class ActivitySplashBinding extends AbstractSplashBinding  {

    /**
     * Null because the layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Keyed by view id, valued by slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Each index must match the cast position in the private constructor. Index 0, the root,
        // needs no entry in this map.
        idToIndex.put(R.id.blue_circle_headset_fragment, 1);
        idToIndex.put(R.id.iv_logo_splash, 2);
        idToIndex.put(R.id.iv_logo_who_splash, 3);
        idToIndex.put(R.id.view_line, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 2.
     */
    private long dirtyFlags = -1L;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: slot 0 for the root and 1 to 4 from idToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToIndex));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (0) is reserved for the presenter. onFieldChange handles only that
        // slot.
        super(bindingComponent, root, 1
                , (BlueCircles) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[4]
        );
        // Clears the binding tag that mapBindings found on the root, then setRootTag points the
        // root view at this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Without this call the flags would stay -1, which also counts as pending; invalidateAll
        // sets them to 2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks full invalidation and 0x1 marks a presenter change. Assigning 2 drops any
            // earlier 0x1 bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, e.g. 1 after a whole-object change or 2 after
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every other variable id; a matching id returns true even when the
        // value is null.
        boolean variableSet = true;
        // 34 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((SplashPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts the presenter but neither stores it nor registers it for change events.
     */
    public void setViewModel(@Nullable SplashPresenter ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SplashPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SplashPresenter object, int fieldId) {
        // Only a whole-object change (fieldId 0) schedules a rebind; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the only thing that ends the
            // pending state.
            this.dirtyFlags = 0;
        }
    }
}
