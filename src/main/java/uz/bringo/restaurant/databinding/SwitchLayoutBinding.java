/*
 * Wraps the switch layout, whose root is a RelativeLayout and which exposes no child views. Both
 * inflate overloads end in bind, which only checks the root for null and casts it.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

/**
 * View binding for {@link uz.bringo.restaurant.R.layout#switch_layout}.
 */
public final class SwitchLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private SwitchLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLayoutBinding bind(@NonNull View rootView) {
    // A null cast would pass silently and store null, so this check makes a null root fail at once
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new SwitchLayoutBinding((RelativeLayout) rootView);
  }
}
