/*
 * Binds the fragment_order_detail layout, a CoordinatorLayout root whose content child is wrapped
 * in a ContentOrderDetailBinding. The root is exposed twice, through getRoot() and through
 * rootLayout, and both refer to the same object.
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

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentOrderDetailBinding content;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is always the same instance
   * that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentOrderDetailBinding content, @NonNull CoordinatorLayout rootLayout) {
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
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional addView below is the only attaching
    // step. It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentOrderDetailBinding binding_content = ContentOrderDetailBinding.bind(content);

      // This is a cast of the root, not a search. Once content is found, only this cast and the
      // constructor remain, and a root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentOrderDetailBinding((CoordinatorLayout) rootView, binding_content,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
