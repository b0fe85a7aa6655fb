/*
 * Holds typed references into the fragment_restaurant_mode_branch_list layout, whose root must be
 * a CoordinatorLayout. The inflate overloads build the tree and pass it to bind. bind finds the
 * included content view by id, wraps it in ContentRestaurantModeBranchListBinding, and reuses the
 * root as rootLayout, so getRoot and rootLayout return the same object. If content is absent, bind
 * throws NullPointerException naming that id.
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

public final class FragmentRestaurantModeBranchListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentRestaurantModeBranchListBinding content;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentRestaurantModeBranchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentRestaurantModeBranchListBinding content,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.content = content;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantModeBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantModeBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, not the parent, so the
    // CoordinatorLayout cast in bind holds; a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_restaurant_mode_branch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantModeBranchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The nested bind checks the content layout's own children and may throw before this holder
      // is built.
      ContentRestaurantModeBranchListBinding binding_content = ContentRestaurantModeBranchListBinding.bind(content);

      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentRestaurantModeBranchListBinding((CoordinatorLayout) rootView, binding_content,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
