/*
 * Describes the loading-view layout as a LinearLayout container and a ContentLoadingProgressBar,
 * with a single bindable Boolean that controls whether the layout is loading. Only the setter is
 * abstract; the subclass stores the value and requests a rebind. Every factory inflates or binds
 * miniapp_loading_view, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;

public abstract class MiniappLoadingViewBinding extends ViewDataBinding {
  /**
   * This is the layout's root container. Its visibility is the only property the binding changes.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ContentLoadingProgressBar progressBar1;

  /**
   * A null value is unboxed to false by the subclass, which hides the container.
   */
  @Bindable
  public Boolean mIsLoading;

  public MiniappLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingView, ContentLoadingProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.progressBar1 = progressBar1;
  }

  /**
   * Implementations must store the value and schedule a rebind, or the container's visibility will
   * not follow it.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static MiniappLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and keeps the caller's choice of parent and attachment.
   */
  @NonNull
  public static MiniappLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniappLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument component overload reach inflateInternal; the others
    // forward to them.
    return ViewDataBinding.<MiniappLoadingViewBinding>inflateInternal(inflater, R.layout.miniapp_loading_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MiniappLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniappLoadingViewBinding>inflateInternal(inflater, R.layout.miniapp_loading_view, null, false, component);
  }

  public static MiniappLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from miniapp_loading_view.
    return (MiniappLoadingViewBinding)bind(component, view, R.layout.miniapp_loading_view);
  }
}
