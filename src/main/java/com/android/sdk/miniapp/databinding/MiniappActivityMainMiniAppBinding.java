/*
 * Gives typed access to the two views of the miniapp_activity_main_mini_app layout: the root
 * ConstraintLayout and the FragmentContainerView inside it. The layout declares no variables, so
 * the binding carries no view model and only offers view references. The static inflate overloads
 * and bind all end in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.android.sdk.miniapp.R;

public abstract class MiniappActivityMainMiniAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Hosts fragments; this binding only holds a reference to it and never changes its contents.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Both views have already been found in the inflated tree, and the local field count passes
   * straight through to the base class.
   */
  public MiniappActivityMainMiniAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static MiniappActivityMainMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniappActivityMainMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniappActivityMainMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned unattached.
    return ViewDataBinding.<MiniappActivityMainMiniAppBinding>inflateInternal(inflater, R.layout.miniapp_activity_main_mini_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MiniappActivityMainMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniappActivityMainMiniAppBinding>inflateInternal(inflater, R.layout.miniapp_activity_main_mini_app, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view of this layout rather than inflating a new one.
   */
  public static MiniappActivityMainMiniAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappActivityMainMiniAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MiniappActivityMainMiniAppBinding)bind(component, view, R.layout.miniapp_activity_main_mini_app);
  }
}
