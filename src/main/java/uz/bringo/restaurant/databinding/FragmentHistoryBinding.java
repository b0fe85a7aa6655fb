/*
 * Binds the fragment_history layout, a CoordinatorLayout root whose only required child, the
 * content view, is wrapped in its own ContentHistoryBinding. inflate follows the same path as the
 * other bindings: it inflates without attaching, optionally adds the root to parent, then calls
 * bind.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentHistoryBinding content;

  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentHistoryBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // This is the only required child, so a null here is the sole way to reach the error path,
      // which then reports the content id.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentHistoryBinding binding_content = ContentHistoryBinding.bind(content);

      // The root cast comes after ContentHistoryBinding.bind, so any exception thrown by that call
      // happens before a ClassCastException for a root that is not a CoordinatorLayout.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
