/*
 * Binds the fragment_history_detail layout: a CoordinatorLayout root with two included sections,
 * app_bar wrapped as IncludeToolbarBinding and content wrapped as
 * ContentOrderHistoryDetailBinding. bind resolves them in that order, so a layout lacking both
 * reports app_bar.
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

public final class FragmentHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding appBar;

  @NonNull
  public final ContentOrderHistoryDetailBinding content;

  private FragmentHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding appBar, @NonNull ContentOrderHistoryDetailBinding content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so if it is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. Each break skips the constructor
    // and falls through to the message built from id.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built before content is looked up, so any failure inside
      // IncludeToolbarBinding.bind happens before content is checked.
      IncludeToolbarBinding binding_appBar = IncludeToolbarBinding.bind(appBar);

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentOrderHistoryDetailBinding binding_content = ContentOrderHistoryDetailBinding.bind(content);

      return new FragmentHistoryDetailBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
