/*
 * Keeps the toolbar's title text and right button in step with two bindable values. setTitle and
 * setRightDrawable store a value, set its dirty bit, notify listeners and request a rebind.
 * executeBindings later takes and clears the bits under this object's lock and updates only the
 * views whose bits were set. Bit 0x1 is the drawable, 0x2 the title and 0x4 the invalidate-all
 * bit, so masks 0x5 and 0x6 each pick one value or a full refresh.
 */
package com.android.sdk.miniapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.sdk.miniapp.BR;
import com.android.sdk.miniapp.R;

public class MiniappBaseToolbarBindingImpl extends MiniappBaseToolbarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnBack is found by ID, in slot 3. The title and right button take slots 1 and 2
        // without an entry here, and the root takes slot 0, hence four slots.
        sViewsWithIds.put(R.id.btnBack, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public MiniappBaseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MiniappBaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on the bound views. The root's tag is then replaced by
        // setRootTag.
        this.btnRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes both the drawable and the title, even
        // while both are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rightDrawable == variableId) {
            setRightDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightDrawable(@Nullable android.graphics.drawable.Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        synchronized(this) {
            // Bit 0x1 selects the right-button updates in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the new value. requestRebind only schedules the view
        // update rather than applying it here.
        notifyPropertyChanged(BR.rightDrawable);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 selects the title update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter call during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rightDrawable = mRightDrawable;
        java.lang.String title = mTitle;
        boolean rightDrawableNotNull = false;
        // Mask 0x5 covers a new drawable or a full refresh. For example, after only setTitle the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the right button is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // the right button is shown only when a drawable is set
            rightDrawableNotNull = ((rightDrawable) != (null));

            com.android.sdk.miniapp.extenstions.ViewKt.setVisibility(this.btnRight, rightDrawableNotNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null drawable clears the image as well as hiding the button above.
            this.btnRight.setImageDrawable(rightDrawable);
        }
        // Mask 0x6 covers a title change or a full refresh. For example, flags 0x4 after
        // construction write the current title, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
