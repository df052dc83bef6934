/*
 * Holds direct references to the web-loader layout's views: a root LinearLayout, a
 * ShapeableImageView and a name TextView. No variables or rebinding are involved. inflate always
 * inflates without attaching and then adds the root manually if requested. bind looks up each
 * child by id and throws a NullPointerException that names the first id it cannot find.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.sdk.miniapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MiniappViewWebLoaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view for both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  public MiniappViewWebLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniappViewWebLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniappViewWebLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when requested. attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.miniapp_view_web_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniappViewWebLoaderBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each id is stored before its lookup, so when the block is exited the variable holds the id
    // that was not found.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MiniappViewWebLoaderBinding((LinearLayout) rootView, container, image, name);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
