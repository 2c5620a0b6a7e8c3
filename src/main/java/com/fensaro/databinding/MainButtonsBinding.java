/*
 * Binds the two-button home layout to a HomePresenter: the first button starts a test and the
 * second searches for a user. Two fixed click callbacks, tagged with ids 1 and 2, are attached to
 * the buttons on a full refresh. Each click is resolved in onViewClicked against whatever
 * presenter is set at that moment.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.main.home.HomePresenter;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class MainButtonsBinding extends AbstractMainButtonsBinding implements OnViewClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Only the blue circles view has an id, in slot 3; the buttons and root come from slots 1,
        // 2 and 0, as the constructor casts show.
        idToIndex.put(R.id.blue_circle_headset_fragment, 3);
    }

    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Bit 1 marks a presenter change and bit 2 a full refresh; -1 keeps every bit set until the
     * first pass.
     */
    private long dirtyFlags = -1L;

    public MainButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex));
    }

    private MainButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BlueCircles) bindings[3]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // mCallback4 carries id 1 for buttonOne and mCallback5 carries id 2 for buttonTwo; the ids
        // must match the cases in onViewClicked.
        mCallback5 = new OnViewClickListener(this, 2);
        mCallback4 = new OnViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh is bit 2, the only bit executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((HomePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomePresenter ViewModel) {
        // Observes the presenter in slot 0 so its property changes reach onFieldChange, then
        // stores it for the click callbacks.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomePresenter object, int fieldId) {
        // Only a change to all properties counts; other field ids return false and mark nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The presenter bit alone sets no listeners, since the callbacks look up the presenter
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.buttonOne.setOnClickListener(mCallback4);
                    this.buttonTwo.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        HomePresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before a presenter is set is dropped; ids other than 1 and 2 are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    viewModel.onStartTestClicked();
                    break;
                }
                case 2: {
                    viewModel.onSearchUserClicked();
                    break;
                }
            }
        }
    }
}
