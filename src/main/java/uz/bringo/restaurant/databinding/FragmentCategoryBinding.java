/*
 * Binds fragment_category, which exposes no child views. bind only checks its argument and casts
 * it to CoordinatorLayout, so the binding holds nothing but the root.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentCategoryBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // There is no ID lookup whose failure could name a view, so a null root is reported with the
    // message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a CoordinatorLayout fails here with ClassCastException.
    return new FragmentCategoryBinding((CoordinatorLayout) rootView);
  }
}
