/*
 * Binds fragment_auth, whose CoordinatorLayout root contains an included view with ID content.
 * bind finds that view, binds it through ContentAuthBinding.bind and keeps the result as a nested
 * binding. The root is stored twice, as the private rootView and the public rootLayout, and both
 * fields refer to the same object.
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

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentAuthBinding content;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentAuthBinding content, @NonNull CoordinatorLayout rootLayout) {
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
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is built from the found view, so the content layout's own lookups run
      // here, only after the outer check for R.id.content has passed.
      ContentAuthBinding binding_content = ContentAuthBinding.bind(content);

      // No search is needed because the root itself is the rootLayout view; only the cast can
      // fail, with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentAuthBinding((CoordinatorLayout) rootView, binding_content, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
