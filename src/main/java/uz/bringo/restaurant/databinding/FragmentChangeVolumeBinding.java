/*
 * Binds fragment_change_volume: a CoordinatorLayout root with one included view, content, held as
 * a ContentVolumeChangeBinding. bind looks up content, binds it and throws a NullPointerException
 * naming content if it is absent. There is no separate rootLayout field, so the root is reached
 * only through getRoot.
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

public final class FragmentChangeVolumeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentVolumeChangeBinding content;

  private FragmentChangeVolumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentVolumeChangeBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeVolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required ID, so it is the only name the exception below can report.
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The included view's own lookups run inside this call, after the outer content view has
      // been found.
      ContentVolumeChangeBinding binding_content = ContentVolumeChangeBinding.bind(content);

      return new FragmentChangeVolumeBinding((CoordinatorLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
