/*
 * Wraps the content_restaurant_mode_branch_list layout, a FrameLayout root with one RecyclerView,
 * in a typed holder. inflate creates the layout and delegates to bind, which finds the list by id
 * and either returns the holder or throws a NullPointerException naming the absent id.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentRestaurantModeBranchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBranch;

  /**
   * Private, so an instance can only be obtained through bind, after the list is known to be
   * present.
   */
  private ContentRestaurantModeBranchListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBranch) {
    this.rootView = rootView;
    this.rvBranch = rvBranch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantModeBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantModeBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the root handed to bind is always the
    // FrameLayout itself and not the parent.
    View root = inflater.inflate(R.layout.content_restaurant_mode_branch_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantModeBranchListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still holding R.id.rv_branch, which the
    // message then names.
    missingId: {
      id = R.id.rv_branch;
      RecyclerView rvBranch = rootView.findViewById(id);
      if (rvBranch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when the list
      // was found.
      return new ContentRestaurantModeBranchListBinding((FrameLayout) rootView, rvBranch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
