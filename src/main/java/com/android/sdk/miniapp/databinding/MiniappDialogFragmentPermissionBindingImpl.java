/*
 * Builds the permission dialog's binding from the inflated layout. A static table gives each of
 * seven view IDs its slot, mapBindings fills an eight-slot array, and the second constructor casts
 * the slots into the superclass fields. No values are bound, so the dirty flag only records that
 * the single full-refresh bit is pending, and executeBindings just clears it.
 */
package com.android.sdk.miniapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.sdk.miniapp.R;

public class MiniappDialogFragmentPermissionBindingImpl extends MiniappDialogFragmentPermissionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow this order. Slot 0 is the root, so eight slots are asked for below.
        sViewsWithIds.put(R.id.vIndicator, 1);
        sViewsWithIds.put(R.id.ivPermission, 2);
        sViewsWithIds.put(R.id.vSpace, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.btnAllow, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }

    public MiniappDialogFragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MiniappDialogFragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 6 becomes
        // btnAllow, and slot 0, the root, becomes clPermissionDialog.
        super(bindingComponent, root, 0
            , (com.android.sdk.miniapp.feature.views.MiniAppButton) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root's mapping tag is cleared before setRootTag attaches this binding to it.
        this.clPermissionDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views. Clearing the flags makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
