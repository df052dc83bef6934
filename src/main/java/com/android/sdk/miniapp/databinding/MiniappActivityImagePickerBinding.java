/*
 * Gives typed access to the views of the miniapp_activity_image_picker layout and to the
 * ImagePickerViewModel bound to it, on top of ViewDataBinding. Every static inflate and bind
 * overload ends in inflateInternal or the base bind with that layout id, and fills in
 * DataBindingUtil's default component when the caller passes none. The concrete subclass
 * implements setViewModel, and getViewModel only reads back mViewModel.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.sdk.miniapp.R;
import com.android.sdk.miniapp.feature.picker.ImagePickerViewModel;
import com.android.sdk.miniapp.feature.views.MiniAppButton;

public abstract class MiniappActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final MiniAppButton btnPickImage;

  @NonNull
  public final RecyclerView rcData;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its title and
   * icon are set through that binding's own methods.
   */
  @NonNull
  public final MiniappBaseToolbarBinding toolbar;

  @NonNull
  public final View vBottomLine;

  @Bindable
  public ImagePickerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the base class tracks for this binding; the
   * view arguments have already been located in the inflated hierarchy.
   */
  public MiniappActivityImagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MiniAppButton btnPickImage, RecyclerView rcData,
      MiniappBaseToolbarBinding toolbar, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickImage = btnPickImage;
    this.rcData = rcData;
    this.toolbar = toolbar;
    this.vBottomLine = vBottomLine;
  }

  public abstract void setViewModel(@Nullable ImagePickerViewModel viewModel);

  @Nullable
  public ImagePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MiniappActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniappActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniappActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is detached.
    return ViewDataBinding.<MiniappActivityImagePickerBinding>inflateInternal(inflater, R.layout.miniapp_activity_image_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MiniappActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniappActivityImagePickerBinding>inflateInternal(inflater, R.layout.miniapp_activity_image_picker, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MiniappActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappActivityImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MiniappActivityImagePickerBinding)bind(component, view, R.layout.miniapp_activity_image_picker);
  }
}
