/*
 * Binds fragment_base_history: a CoordinatorLayout root with three included parts, a toolbar
 * (app_bar), the history content (content) and an error view (error), each wrapped in its own
 * nested binding. bind resolves them in that order, binding each included view as soon as it is
 * found. It throws a NullPointerException that names the first ID that is absent. rootLayout is
 * the same object that getRoot returns.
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

public final class FragmentBaseHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding appBar;

  @NonNull
  public final ContentBaseHistoryBinding content;

  /**
   * The same ErrorViewBinding type that binds error_view on its own, so its tv_error_text and
   * tv_retry are reached through this field.
   */
  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentBaseHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding appBar, @NonNull ContentBaseHistoryBinding content,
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
  public static FragmentBaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Nested bindings are made as each view is found, so the included toolbar is bound before
      // content is even searched for.
      IncludeToolbarBinding binding_appBar = IncludeToolbarBinding.bind(appBar);

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentBaseHistoryBinding binding_content = ContentBaseHistoryBinding.bind(content);

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // ErrorViewBinding.bind requires tv_error_text and tv_retry inside this included view; if
      // either is missing, its own exception names that inner ID rather than error.
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentBaseHistoryBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content, binding_error, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
