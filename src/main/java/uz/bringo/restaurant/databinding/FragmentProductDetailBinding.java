/*
 * Binds the fragment_product_detail layout, a CoordinatorLayout root holding an included app_bar
 * wrapped as IncludeToolbarBinding and a content child wrapped as ContentProductDetailBinding.
 * bind checks app_bar, then content, and builds each nested binding as soon as its view is found.
 * The root is exposed both through getRoot() and as rootLayout.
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

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding appBar;

  @NonNull
  public final ContentProductDetailBinding content;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding appBar, @NonNull ContentProductDetailBinding content,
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
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView so that the inflated root, not parent, is returned.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if neither child is present, id still holds app_bar when
    // the block is left, so app_bar is the id named.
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
      ContentProductDetailBinding binding_content = ContentProductDetailBinding.bind(content);

      // rootLayout is the root cast directly, the same instance passed as rootView. A root that is
      // not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentProductDetailBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
