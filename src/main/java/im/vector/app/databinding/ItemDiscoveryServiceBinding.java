/*
 * Binds a service tile: a LinearLayout root holding an ItemServiceImageView and a title TextView.
 * inflate creates the views and bind finds the two children by id. bind returns a binding with
 * both set or throws a NullPointerException carrying the missing child's resource name.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.ItemServiceImageView;

public final class ItemDiscoveryServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemServiceImageView ivItemDiscoveryService;

  @NonNull
  public final TextView tvItemDiscoveryServiceTitle;

  public ItemDiscoveryServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ItemServiceImageView ivItemDiscoveryService,
      @NonNull TextView tvItemDiscoveryServiceTitle) {
    this.rootView = rootView;
    this.ivItemDiscoveryService = ivItemDiscoveryService;
    this.tvItemDiscoveryServiceTitle = tvItemDiscoveryServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only when asked; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_discovery_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryServiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the break leaves the id of the missing child.
    int id;
    missingId: {
      id = R.id.iv_item_discovery_service;
      // The image view is typed as ItemServiceImageView. A view of another class under this id
      // fails with ClassCastException at this assignment.
      ItemServiceImageView ivItemDiscoveryService = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDiscoveryService == null) {
        break missingId;
      }

      id = R.id.tv_item_discovery_service_title;
      TextView tvItemDiscoveryServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscoveryServiceTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; other root types throw ClassCastException.
      return new ItemDiscoveryServiceBinding((LinearLayout) rootView, ivItemDiscoveryService, tvItemDiscoveryServiceTitle);
    }
    // Runs only after a break and reports the missing id by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
