/*
 * Binds a game entry laid out as a LinearLayout with an ItemGameImageView, a title and a
 * description. inflate creates the tree and passes its root to bind. bind checks the three
 * children in order and throws a NullPointerException with the first missing one's resource name,
 * so a returned binding has no null view.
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
import im.vector.app.core.ui.views.ItemGameImageView;

public final class ItemDiscoveryGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemGameImageView ivItemGame;

  @NonNull
  public final TextView tvItemGameDescription;

  @NonNull
  public final TextView tvItemGameTitle;

  public ItemDiscoveryGameBinding(@NonNull LinearLayout rootView,
      @NonNull ItemGameImageView ivItemGame, @NonNull TextView tvItemGameDescription,
      @NonNull TextView tvItemGameTitle) {
    this.rootView = rootView;
    this.ivItemGame = ivItemGame;
    this.tvItemGameDescription = tvItemGameDescription;
    this.tvItemGameTitle = tvItemGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are left for whoever adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false; attachment is done by addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discovery_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryGameBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves the failing child's id here.
    int id;
    missingId: {
      // Order matters for reporting: if the image and the title are both absent, id stops at
      // iv_item_game and the title is never checked.
      id = R.id.iv_item_game;
      ItemGameImageView ivItemGame = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGame == null) {
        break missingId;
      }

      id = R.id.tv_item_game_description;
      TextView tvItemGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_game_title;
      TextView tvItemGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGameTitle == null) {
        break missingId;
      }

      // The root itself is cast without an id lookup; a non-LinearLayout root throws
      // ClassCastException.
      return new ItemDiscoveryGameBinding((LinearLayout) rootView, ivItemGame, tvItemGameDescription, tvItemGameTitle);
    }
    // Only reachable by a break; the numeric id is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
