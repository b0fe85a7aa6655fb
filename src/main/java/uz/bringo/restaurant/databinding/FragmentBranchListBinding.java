/*
 * Binds fragment_branch_list, a CoordinatorLayout root that includes a toolbar (app_bar), list
 * content (content) and an error view (error). bind resolves the three IDs in that order and wraps
 * each found view in its nested binding. A missing one ends in a NullPointerException that names
 * it. getRoot and rootLayout give the same CoordinatorLayout, so either can be used to reach the
 * screen's root.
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

public final class FragmentBranchListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding appBar;

  @NonNull
  public final ContentBranchListBinding content;

  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentBranchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding appBar, @NonNull ContentBranchListBinding content,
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
  public static FragmentBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root carries layout parameters derived from the
    // parent but is not yet in any view hierarchy, so the caller must add it.
    View root = inflater.inflate(R.layout.fragment_branch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: if both content and error are missing, the break
    // happens at content, so only content is reported.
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
      ContentBranchListBinding binding_content = ContentBranchListBinding.bind(content);

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The error view is bound through the same ErrorViewBinding used on its own, so it must
      // contain tv_error_text and tv_retry.
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentBranchListBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content, binding_error, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
