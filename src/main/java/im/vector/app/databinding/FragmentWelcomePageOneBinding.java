/*
 * Binds the first welcome page layout: a background image, a text view and the root
 * ConstraintLayout itself. inflate builds the tree from R.layout.fragment_welcome_page_one, then
 * bind finds the image and the text by id and throws on the first missing one. The root is exposed
 * twice, as rootView and as viewLayoutWelcomePage1, and both fields point to the same object.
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

public final class FragmentWelcomePageOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackgroundWelcomePage;

  @NonNull
  public final TextView textView3;

  /**
   * Always the same object as rootView; bind takes it from the root instead of searching, so it is
   * never null once bind returns.
   */
  @NonNull
  public final ConstraintLayout viewLayoutWelcomePage1;

  public FragmentWelcomePageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackgroundWelcomePage, @NonNull TextView textView3,
      @NonNull ConstraintLayout viewLayoutWelcomePage1) {
    this.rootView = rootView;
    this.imageBackgroundWelcomePage = imageBackgroundWelcomePage;
    this.textView3 = textView3;
    this.viewLayoutWelcomePage1 = viewLayoutWelcomePage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePageOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // A missing image stops the search here, so textView3 is never checked and only this id
      // appears in the exception.
      id = R.id.image_background_welcome_page;
      ImageView imageBackgroundWelcomePage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundWelcomePage == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root's own view is obtained by a
      // cast rather than a lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout viewLayoutWelcomePage1 = (ConstraintLayout) rootView;

      return new FragmentWelcomePageOneBinding((ConstraintLayout) rootView,
          imageBackgroundWelcomePage, textView3, viewLayoutWelcomePage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
