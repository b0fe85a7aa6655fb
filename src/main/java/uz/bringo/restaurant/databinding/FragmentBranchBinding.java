/*
 * Binds fragment_branch: a CoordinatorLayout root holding an included toolbar (app_bar) and
 * included content, each turned into a nested binding. bind finds app_bar first, then content, and
 * throws a NullPointerException that names whichever is absent first. Unlike the history and list
 * screens, no error view is looked up here. rootLayout and getRoot give the same
 * CoordinatorLayout.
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

public final class FragmentBranchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding appBar;

  @NonNull
  public final ContentBranchBinding content;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentBranchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding appBar, @NonNull ContentBranchBinding content,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_appBar = IncludeToolbarBinding.bind(appBar);

      // id is reassigned before this lookup, so if content is missing the message ends with the
      // full name in the form package:id/content.
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentBranchBinding binding_content = ContentBranchBinding.bind(content);

      // The root doubles as rootLayout; the cast throws ClassCastException if the layout's root is
      // not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentBranchBinding((CoordinatorLayout) rootView, binding_appBar, binding_content,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
