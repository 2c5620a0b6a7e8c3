/*
 * Binds a divider row layout to an icon, a click listener and a text. Each setter records a dirty
 * bit and requests a rebind, and executeBindings later pushes only the changed values into the
 * image, the root layout and the label. A lock on the instance guards the bits that the setters
 * and executeBindings share.
 */
package com.fensaro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class DividerRowBinding extends ImageActionBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Only the divider line has an id; the image, label and root are found by their binding
        // tags and take slots 1, 2 and 0.
        idToIndex.put(R.id.divider_line, 3);
    }

    /**
     * Bit 1 is the icon, 2 the click listener, 4 the text and 8 a full refresh; starting at -1
     * means every bit is set until the first bind.
     */
    private long dirtyFlags = -1L;

    public DividerRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex));
    }

    private DividerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the binding tags now that the views have been mapped.
        this.image.setTag(null);
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 8 is enough because every mask in executeBindings includes it, so
            // all three views are refreshed.
            dirtyFlags = 8;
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
        // variable ids: 24 icon, 2 click listener, 20 text
        if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.onClick == variableId) {
            setClickListener((View.OnClickListener) variable);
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
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // ORing keeps bits from earlier setters, so several changes made before one rebind are
            // all applied.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.text);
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
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;

        // 0x9 is the icon bit 1 plus the refresh bit 8. After only setText the flags are 4, so
        // this check and the 0xa check fail and just the 0xc check updates the label.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
