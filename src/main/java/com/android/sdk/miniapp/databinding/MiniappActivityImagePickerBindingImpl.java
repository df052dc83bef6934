/*
 * Keeps the image picker screen in step with its ImagePickerViewModel by observing the images and
 * imagesSelected LiveData and the included toolbar binding. setViewModel, the onChange handlers
 * and invalidateAll only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed: the image list goes to the RecyclerView adapter and the selection count to the pick
 * button. Toolbar title and icon are set only on a pass that follows invalidateAll.
 */
package com.android.sdk.miniapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.android.sdk.miniapp.BR;
import com.android.sdk.miniapp.R;
import com.android.sdk.miniapp.data.model.Image;
import com.android.sdk.miniapp.feature.picker.ImagePickerAdapterKt;
import com.android.sdk.miniapp.feature.picker.ImagePickerViewModel;

import java.util.List;

public class MiniappActivityImagePickerBindingImpl extends MiniappActivityImagePickerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: slot 0, the root, holds an include of miniapp_base_toolbar whose binding
    // goes in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"miniapp_base_toolbar"},
        new int[] {3},
        new int[] {R.layout.miniapp_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    // vBottomLine has no expression, so it is found by id and stored in slot 4; slots 1 and 2 are
    // found through their layout tags.
    sViewsWithIds.put(R.id.vBottomLine, 4);
  }
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public MiniappActivityImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MiniappActivityImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed sources, matching local field ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
      , (com.android.sdk.miniapp.feature.views.MiniAppButton) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.android.sdk.miniapp.databinding.MiniappBaseToolbarBinding) bindings[3]
      , (android.view.View) bindings[4]
      );
    this.btnPickImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcData.setTag(null);
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x10 alone is enough because every section mask in
      // executeBindings includes it.
      mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.android.sdk.miniapp.feature.picker.ImagePickerViewModel) variable);
    }
    else {
      // Any id other than viewModel returns false, so callers can tell the variable is not part of
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ImagePickerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes both LiveData sections re-read from the new view model and re-register their
      // observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Only schedules executeBindings; the views change on the next rebind, not inside this call.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData observation needs a lifecycle owner, and the toolbar binding observes its own
    // sources, so it gets the same owner.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0 or 2) or the toolbar's slot
    // 1; returning false requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImages((androidx.lifecycle.MutableLiveData<java.util.List<com.android.sdk.miniapp.data.model.Image>>) object, fieldId);
      case 1 :
        return onChangeToolbar((com.android.sdk.miniapp.databinding.MiniappBaseToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelImagesSelected((androidx.lifecycle.MutableLiveData<java.util.List<com.android.sdk.miniapp.data.model.Image>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<java.util.List<com.android.sdk.miniapp.data.model.Image>> ViewModelImages, int fieldId) {
    // Only a whole-value change (BR._all) sets the images bit; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeToolbar(com.android.sdk.miniapp.databinding.MiniappBaseToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelImagesSelected(androidx.lifecycle.MutableLiveData<java.util.List<com.android.sdk.miniapp.data.model.Image>> ViewModelImagesSelected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags in one locked step, so changes arriving while views are
      // updated set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelImagesSelectedGetValueBtnPickImageAndroidStringMiniappImageSelectedValueJavaLangObjectNull = null;
    boolean viewModelImagesSelectedListSizeViewModelImagesSelectedGetValueIsEmpty0 = false;
    int viewModelImagesSelectedListSize = 0;
    List<Image> viewModelImagesGetValue = null;
    ImagePickerViewModel viewModel = mViewModel;
    LiveData<List<Image>> viewModelImages = null;
    LiveData<List<Image>> viewModelImagesSelected = null;
    List<Image> viewModelImagesSelectedGetValue = null;
    boolean viewModelImagesSelectedListSizeViewModelImagesSelectedGetValueIsEmpty1 = false;

    // 0x1d joins images 0x1, imagesSelected 0x4, viewModel 0x8 and the invalidate bit 0x10; 0x19
    // drops imagesSelected. Bit 0x2 is in no mask and matters only through
    // executeBindingsOn(toolbar).
    if ((dirtyFlags & 0x1dL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read viewModel.images
              viewModelImages = viewModel.getImages();
            }
        // Moves the observer in slot 0 to the current LiveData, or drops it when the view model or
        // its images is null.
        updateLiveDataRegistration(0, viewModelImages);

            if (viewModelImages != null) {
              // read viewModel.images.getValue()
              viewModelImagesGetValue = viewModelImages.getValue();
            }
      }
      // 0x1c covers imagesSelected, viewModel and invalidate. Example: a new imagesSelected value
      // holding three images sets only 0x4, so this block runs and the 0x19 block is skipped; the
      // size becomes 3, the empty check is false, the button is enabled and its text is formatted
      // with 3.
      if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
              // read viewModel.imagesSelected
              viewModelImagesSelected = viewModel.getImagesSelected();
            }
        updateLiveDataRegistration(2, viewModelImagesSelected);

            if (viewModelImagesSelected != null) {
              // read viewModel.imagesSelected.getValue()
              viewModelImagesSelectedGetValue = viewModelImagesSelected.getValue();
            }

            if (viewModelImagesSelectedGetValue != null) {
              // read viewModel.imagesSelected.getValue().isEmpty()
              viewModelImagesSelectedListSizeViewModelImagesSelectedGetValueIsEmpty0 = viewModelImagesSelectedGetValue.isEmpty();
              // read viewModel.imagesSelected.getValue().size()
              viewModelImagesSelectedListSize = viewModelImagesSelectedGetValue.size();
            }

        viewModelImagesSelectedListSizeViewModelImagesSelectedGetValueIsEmpty1 = !(viewModelImagesSelectedListSizeViewModelImagesSelectedGetValueIsEmpty0);
        // read btnPickImage.getResources().getString(R.string.miniapp_image_selected_value, size)
        viewModelImagesSelectedGetValueBtnPickImageAndroidStringMiniappImageSelectedValueJavaLangObjectNull = btnPickImage.getResources().getString(R.string.miniapp_image_selected_value, viewModelImagesSelectedListSize);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.btnPickImage.setEnabled(viewModelImagesSelectedListSizeViewModelImagesSelectedGetValueIsEmpty1);
      TextViewBindingAdapter.setText(this.btnPickImage, viewModelImagesSelectedGetValueBtnPickImageAndroidStringMiniappImageSelectedValueJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // With a null view model or a null value, null is passed on to setupAdapter.
      ImagePickerAdapterKt.setupAdapter(this.rcData, viewModelImagesGetValue);
    }
    // Runs only after invalidateAll, since these resources do not depend on the view model.
    if ((dirtyFlags & 0x10L) != 0) {
      this.toolbar.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.miniapp_ic_camera));
      this.toolbar.setTitle(getRoot().getResources().getString(R.string.miniapp_title_photo_selector));
    }
    // Applies the toolbar binding's own pending updates in the same pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.images
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): viewModel.imagesSelected
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
