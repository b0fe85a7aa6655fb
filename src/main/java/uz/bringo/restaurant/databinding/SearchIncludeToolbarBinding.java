/*
 * Gives typed access to the search toolbar layout: the AppBarLayout root, its search edit text and
 * its toolbar. Each inflate overload builds the view and hands it to bind. bind takes the app bar
 * from the root itself and looks up the other two by id, throwing an exception that names the
 * first id it cannot find.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import uz.bringo.restaurant.R;

/**
 * View binding for {@link uz.bringo.restaurant.R.layout#search_include_toolbar}.
 */
public final class SearchIncludeToolbarBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * Holds the same AppBarLayout as rootView, so appBar and getRoot return one object.
   */
  public final AppBarLayout appBar;

  public final AppCompatEditText etProductSearch;

  public final Toolbar toolbar;

  private SearchIncludeToolbarBinding(@NonNull AppBarLayout rootView,
                                      @NonNull AppBarLayout appBar,
                                      @NonNull AppCompatEditText etProductSearch,
                                      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etProductSearch = etProductSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added explicitly when asked; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.search_include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, before any lookup, so a root of another type throws
      // ClassCastException instead of the missing-view exception, and appBar itself can never be
      // reported missing.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // The edit text is checked before the toolbar, so if both are absent the message names
      // et_product_search.
      id = R.id.et_product_search;
      AppCompatEditText etProductSearch = rootView.findViewById(id);
      if (etProductSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchIncludeToolbarBinding((AppBarLayout) rootView, appBar, etProductSearch,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
