/*
 * Binds a LinearLayout whose children are a group name label and a RecyclerView. inflate creates
 * the views and bind finds the two children by id. bind returns a binding with both fields set or
 * throws a NullPointerException carrying the missing child's resource name.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemContactGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvContactGroup;

  @NonNull
  public final TextView tvGroupName;

  public ItemContactGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvContactGroup, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rcvContactGroup = rcvContactGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is added by addView below. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactGroupBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a failed lookup leaves the missing child's id here for
    // the message.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names rcv_contact_group.
      id = R.id.rcv_contact_group;
      RecyclerView rcvContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvContactGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root of any other type fails with ClassCastException.
      return new ItemContactGroupBinding((LinearLayout) rootView, rcvContactGroup, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
