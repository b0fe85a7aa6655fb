/*
 * Gives typed access to fragment_search_product, a CoordinatorLayout root that holds two included
 * layouts: the app bar and the content. bind looks up app_bar first and content second, wrapping
 * each in its own binding class, whose bind checks that layout's children. It then builds the
 * holder, with the root also serving as rootLayout. If both are missing, app_bar is the one named
 * in the NullPointerException, because the lookup stops at the first gap.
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

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SearchIncludeToolbarBinding appBar;

  @NonNull
  public final ContentSearchProductBinding content;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentSearchProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchIncludeToolbarBinding appBar, @NonNull ContentSearchProductBinding content,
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
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    // attachToParent with a null parent throws here, so callers asking to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // This runs before content is even looked up, so a failure inside the app bar layout
      // surfaces from this call first.
      SearchIncludeToolbarBinding binding_appBar = SearchIncludeToolbarBinding.bind(appBar);

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentSearchProductBinding binding_content = ContentSearchProductBinding.bind(content);

      // The given view must itself be the CoordinatorLayout root, not a descendant, or the cast
      // throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentSearchProductBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
