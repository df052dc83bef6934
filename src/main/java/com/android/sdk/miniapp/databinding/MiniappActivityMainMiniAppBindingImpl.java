/*
 * Fills the main mini app binding from an inflated view tree. mapBindings puts the root
 * ConstraintLayout in slot 0 and finds the fragment container by id for slot 1. With no variables
 * and no observed sources, the dirty flag only records whether a first pass is pending, and
 * executeBindings just clears it.
 */
package com.android.sdk.miniapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;

public class MiniappActivityMainMiniAppBindingImpl extends MiniappActivityMainMiniAppBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fragmentContainer has no expressions, so it is located by id rather than by tag.
    sViewsWithIds.put(R.id.fragmentContainer, 1);
  }

  public MiniappActivityMainMiniAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public MiniappActivityMainMiniAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed sources, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.fragment.app.FragmentContainerView) bindings[1]
      );
    this.container.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
