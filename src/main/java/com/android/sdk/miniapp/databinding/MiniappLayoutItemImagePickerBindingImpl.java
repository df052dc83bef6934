/*
 * Binds an Image model and a selected index to the picker item's views, tracking pending work as
 * bits in mDirtyFlags: 0x1 for model, 0x2 for index, and 0x4 for invalidate-all. executeBindings
 * takes a snapshot of the flags and clears them, then updates only the view groups whose mask
 * matches. For example, setIndexSelected(3) sets 0x2. The 0x6 check passes, so the indicator shows
 * "3" and both indicator views become selected. The 0x5 check fails, so the image is left
 * untouched.
 */
package com.android.sdk.miniapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.BR;

public class MiniappLayoutItemImagePickerBindingImpl extends MiniappLayoutItemImagePickerBinding {

  /**
   * No included layouts and no id-only views, so every mapped view is found through its binding
   * tag.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Slot 4 holds the second image view. It is toggled by ViewKt.setVisibility from the model's
   * video flag.
   */
  @NonNull
  public final android.widget.ImageView mboundView4;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
   * any binding runs.
   */
  public long mDirtyFlags = -1L;

  public MiniappLayoutItemImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 to 4, matching the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MiniappLayoutItemImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[2]
    );
    this.ivImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvImageIndicator.setTag(null);
    this.vSelected.setTag(null);
    // Registers this binding on the root view so the root can later be resolved back to it.
    setRootTag(root);
    // Forces the first executeBindings to fill every view, even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside both the 0x5 and 0x6 masks, so a full invalidation refreshes the model
        // views and the index views together.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.android.sdk.miniapp.data.model.Image) variable);
    }
    else if (BR.indexSelected == variableId) {
      setIndexSelected((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.android.sdk.miniapp.data.model.Image Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setIndexSelected(@Nullable Integer IndexSelected) {
    this.mIndexSelected = IndexSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.indexSelected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock. A setter that runs during binding therefore
    // adds its bit for the next pass and is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.android.sdk.miniapp.data.model.Image model = mModel;
    String modelPath = null;
    Integer indexSelected = mIndexSelected;
    boolean modelIsVideo = false;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null model leaves the path null and the video flag false, so the image view receives a
        // null path and the icon is passed false.
        if (model != null) {
            // read model.path
            modelPath = model.getPath();
            // read model.video
            modelIsVideo = model.isVideo();
        }
    }
    // read safeUnbox(indexSelected) > 0
    boolean indexSelectedGt0 = false;
    // read safeUnbox(indexSelected) > 0 ? "" + indexSelected : ""
    String indexSelectedGt0String = null;
    String empty = null;

    if ((dirtyFlags & 0x6L) != 0) {


        // read safeUnbox(indexSelected) > 0
        indexSelectedGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(indexSelected)) > (0);
        // Bit 0x10 records a positive index and bit 0x8 the other case. Both bits are set only on
        // the local copy, never on mDirtyFlags.
        if((dirtyFlags & 0x6L) != 0) {
            if(indexSelectedGt0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {





                // read "" + indexSelected
                indexSelectedGt0String = "" + indexSelected;
        }
        // read safeUnbox(indexSelected) > 0 ? "" + indexSelected : ""
        empty = ((indexSelectedGt0) ? (indexSelectedGt0String) : ("") );
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Passes no placeholder drawable to setImageUrl.
        com.android.sdk.miniapp.extenstions.ImageViewKt.setImageUrl(this.ivImage, modelPath, (android.graphics.drawable.Drawable) null);
        com.android.sdk.miniapp.extenstions.ViewKt.setVisibility(this.mboundView4, modelIsVideo);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The indicator and the overlay share one boolean, so their selected states always match.
        this.tvImageIndicator.setSelected(indexSelectedGt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageIndicator, empty);
        this.vSelected.setSelected(indexSelectedGt0);
    }
  }
}
