/*
 * Binds the app discovery item layout: a CardView root holding an ItemServiceImageView and a title
 * TextView. inflate builds it from R.layout.item_app_discovery, and bind finds both children by
 * id, failing with a NullPointerException that names the first missing id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.ItemServiceImageView;

public final class ItemAppDiscoveryBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, the root here is a CardView, so bind's cast requires the
   * layout root to be one.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ItemServiceImageView ivItemDiscoveryApp;

  @NonNull
  public final TextView tvItemDiscoveryAppTitle;

  public ItemAppDiscoveryBinding(@NonNull CardView rootView,
      @NonNull ItemServiceImageView ivItemDiscoveryApp,
      @NonNull TextView tvItemDiscoveryAppTitle) {
    this.rootView = rootView;
    this.ivItemDiscoveryApp = ivItemDiscoveryApp;
    this.tvItemDiscoveryAppTitle = tvItemDiscoveryAppTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the false flag keeps the card itself as
    // the returned view, and it is attached below only when asked.
    View root = inflater.inflate(R.layout.item_app_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // If the image view is absent, the title is never searched and the message names
      // iv_item_discovery_app.
      id = R.id.iv_item_discovery_app;
      ItemServiceImageView ivItemDiscoveryApp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDiscoveryApp == null) {
        break missingId;
      }

      id = R.id.tv_item_discovery_app_title;
      TextView tvItemDiscoveryAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscoveryAppTitle == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views; a root that is not a CardView
      // throws ClassCastException here.
      return new ItemAppDiscoveryBinding((CardView) rootView, ivItemDiscoveryApp,
          tvItemDiscoveryAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
