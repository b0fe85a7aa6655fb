/*
 * Gives typed access to the fragment_branch_category layout, whose CoordinatorLayout root includes
 * a toolbar, a content section and an error view. Either inflate overload builds the tree and
 * passes it to bind. bind resolves app_bar, content and error in that order, wraps each in its
 * nested binding the moment it is found, and throws a NullPointerException that names the first
 * absent ID. All fields are final and set once in the private constructor; rootLayout holds the
 * same object that getRoot returns.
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

public final class FragmentBranchCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding appBar;

  @NonNull
  public final ContentBranchCategoryBinding content;

  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentBranchCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding appBar, @NonNull ContentBranchCategoryBinding content,
      @NonNull ErrorViewBinding error, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.error = error;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_branch_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The block always ends by returning or by breaking, so control reaches the exception below
    // only through a break on a missing view.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_appBar = IncludeToolbarBinding.bind(appBar);

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Bound before error is searched for, so the content layout's own required views are checked
      // ahead of the error view.
      ContentBranchCategoryBinding binding_content = ContentBranchCategoryBinding.bind(content);

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      // The root is also published as rootLayout; the cast fails with ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentBranchCategoryBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content, binding_error, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
