/*
 * Binds a discovery section: a ConstraintLayout root with a RelativeLayout title bar, a
 * RecyclerView and two TextViews for the section title and a see-all label. inflate produces the
 * views and bind resolves the four children by id in a fixed order. bind either returns a binding
 * with every field set or throws a NullPointerException naming the first child not found.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemDiscoveryGameSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ctnTitleSection;

  @NonNull
  public final RecyclerView rcvDiscoverySection;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitleSection;

  public ItemDiscoveryGameSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctnTitleSection, @NonNull RecyclerView rcvDiscoverySection,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitleSection) {
    this.rootView = rootView;
    this.ctnTitleSection = ctnTitleSection;
    this.rcvDiscoverySection = rcvDiscoverySection;
    this.tvSeeAll = tvSeeAll;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryGameSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryGameSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; parent only supplies layout params unless
    // attachToParent asks for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.item_discovery_game_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryGameSectionBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a failed lookup it identifies the missing child.
    int id;
    missingId: {
      id = R.id.ctn_title_section;
      // Looked up from the root; the title bar and the TextViews below are separate lookups, even
      // if those views sit inside it.
      RelativeLayout ctnTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (ctnTitleSection == null) {
        break missingId;
      }

      id = R.id.rcv_discovery_section;
      RecyclerView rcvDiscoverySection = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscoverySection == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title_section;
      TextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemDiscoveryGameSectionBinding((ConstraintLayout) rootView, ctnTitleSection,
          rcvDiscoverySection, tvSeeAll, tvTitleSection);
    }
    // Turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
