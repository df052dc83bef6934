/*
 * Binds the second welcome page layout: two images, a nested ConstraintLayout, a text view and the
 * root ConstraintLayout. inflate builds the tree from R.layout.fragment_welcome_page_two and
 * passes its root to bind, which searches for the four children by id in order and throws on the
 * first missing one. The root is stored twice, as rootView and as viewLayoutWelcomePage2.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentWelcomePageTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFlower;

  /**
   * Found by id under the root, unlike viewLayoutWelcomePage2, so it is a child layout distinct
   * from the root.
   */
  @NonNull
  public final ConstraintLayout layoutUnderWelcome;

  @NonNull
  public final TextView textView3;

  /**
   * Same object as rootView; bind takes it from the root by a cast and never searches for it.
   */
  @NonNull
  public final ConstraintLayout viewLayoutWelcomePage2;

  public FragmentWelcomePageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgFlower,
      @NonNull ConstraintLayout layoutUnderWelcome, @NonNull TextView textView3,
      @NonNull ConstraintLayout viewLayoutWelcomePage2) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgFlower = imgFlower;
    this.layoutUnderWelcome = layoutUnderWelcome;
    this.textView3 = textView3;
    this.viewLayoutWelcomePage2 = viewLayoutWelcomePage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePageTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Checks run in the order imgBackground, imgFlower, layoutUnderWelcome, textView3; if the
      // flower image and the text are both missing, the exception names imgFlower because the
      // block is left at the second step.
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgFlower;
      ImageView imgFlower = ViewBindings.findChildViewById(rootView, id);
      if (imgFlower == null) {
        break missingId;
      }

      id = R.id.layoutUnderWelcome;
      // The lookup's result type is generic, so a view with this id that is not a ConstraintLayout
      // raises ClassCastException on assignment rather than yielding null.
      ConstraintLayout layoutUnderWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnderWelcome == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      ConstraintLayout viewLayoutWelcomePage2 = (ConstraintLayout) rootView;

      return new FragmentWelcomePageTwoBinding((ConstraintLayout) rootView, imgBackground, imgFlower,
          layoutUnderWelcome, textView3, viewLayoutWelcomePage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
