/*
 * Holds typed references to the fragment_drawer_left_menu layout: a FrameLayout root with one
 * image view and one text view. inflate builds the view tree and delegates to bind, which checks
 * that both children exist before constructing the object.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class FragmentDrawerLeftMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatTextView tvManufacturerName;

  private FragmentDrawerLeftMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatTextView tvManufacturerName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvManufacturerName = tvManufacturerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. The optional
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_drawer_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerLeftMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then holds that view's id for the
    // error message built after the block.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_name;
      AppCompatTextView tvManufacturerName = rootView.findViewById(id);
      if (tvManufacturerName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentDrawerLeftMenuBinding((FrameLayout) rootView, ivBg, tvManufacturerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
