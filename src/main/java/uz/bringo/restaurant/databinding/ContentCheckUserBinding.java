/*
 * Wraps the inflated content_check_user layout, whose root must be a FrameLayout, and exposes only
 * that root. Both inflate variants load the layout and hand it to bind, which checks for null and
 * casts.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentCheckUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentCheckUserBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_check_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckUserBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check and the cast are the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentCheckUserBinding((FrameLayout) rootView);
  }
}
