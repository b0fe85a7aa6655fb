/*
 * Binds fragment_check_user, a CoordinatorLayout root with included content and an error view but
 * no toolbar. bind finds content first and error second, wraps each in its nested binding, and
 * throws a NullPointerException that names the first absent ID. The root is exposed both by
 * getRoot and by the public rootLayout field, which hold the same object.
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

public final class FragmentCheckUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentCheckUserBinding content;

  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentCheckUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentCheckUserBinding content, @NonNull ErrorViewBinding error,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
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
  public static FragmentCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both content and error are missing the message names content.
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentCheckUserBinding binding_content = ContentCheckUserBinding.bind(content);

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // Requires tv_error_text and tv_retry inside the included error view, as
      // ErrorViewBinding.bind checks both.
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Reached only after both nested bindings exist; rootView and rootLayout are passed the same
      // CoordinatorLayout.
      return new FragmentCheckUserBinding((CoordinatorLayout) rootView, binding_content, binding_error,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
