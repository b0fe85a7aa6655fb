/*
 * Wraps the fragment_settings layout, a CoordinatorLayout root with one included content view
 * bound through ContentSettingsBinding. The inflate overloads create the tree without attaching it
 * through the inflater and hand it to bind. bind needs only the content id and keeps the root both
 * as the value of getRoot and as rootLayout. A missing content view ends in NullPointerException
 * carrying the resource name of that id.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentSettingsBinding content;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentSettingsBinding content, @NonNull CoordinatorLayout rootLayout) {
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
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than through inflate, so the view passed to bind stays the
      // layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      ContentSettingsBinding binding_content = ContentSettingsBinding.bind(content);

      // rootLayout is the same object as the root; a root whose class is not CoordinatorLayout
      // fails here with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentSettingsBinding((CoordinatorLayout) rootView, binding_content, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
