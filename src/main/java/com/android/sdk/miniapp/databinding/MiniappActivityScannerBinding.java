/*
 * Gives typed access to the views of the miniapp_activity_scanner layout, which are a camera
 * PreviewView, a ConstraintLayout toolbar and four ImageViews, plus the ScannerViewModel bound to
 * it. Each static inflate and bind overload ends in inflateInternal or the base bind with this
 * layout id, and uses DataBindingUtil's default component unless one is passed. Storing the view
 * model and scheduling updates is left to a subclass's setViewModel, and getViewModel just returns
 * mViewModel.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;
import com.android.sdk.miniapp.feature.scanner.ScannerViewModel;

public abstract class MiniappActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView menu;

  /**
   * CameraX view that shows the camera feed; this class only holds the reference.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView scanIcon;

  /**
   * A plain ConstraintLayout here, not a nested binding, so there is no child binding to forward
   * updates or a lifecycle owner to.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  public ScannerViewModel mViewModel;

  /**
   * The views have been located in the inflated tree before this constructor runs; it only stores
   * them.
   */
  public MiniappActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView album, ImageView close, ImageView menu, PreviewView previewView,
      ImageView scanIcon, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.close = close;
    this.menu = menu;
    this.previewView = previewView;
    this.scanIcon = scanIcon;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ScannerViewModel viewModel);

  @Nullable
  public ScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MiniappActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniappActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniappActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return ViewDataBinding.<MiniappActivityScannerBinding>inflateInternal(inflater, R.layout.miniapp_activity_scanner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MiniappActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniappActivityScannerBinding>inflateInternal(inflater, R.layout.miniapp_activity_scanner, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the scanner layout instead of inflating a new one.
   */
  public static MiniappActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniappActivityScannerBinding)bind(component, view, R.layout.miniapp_activity_scanner);
  }
}
