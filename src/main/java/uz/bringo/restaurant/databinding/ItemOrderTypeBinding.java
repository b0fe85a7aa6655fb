/*
 * Binds the item_order_type layout, whose root is itself the text view. bind checks the root for
 * null and casts it, so getRoot and tvOrdersType refer to the same AppCompatTextView. No child
 * lookup is done, so there is no missing-id error path.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ItemOrderTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvOrdersType;

  private ItemOrderTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvOrdersType) {
    this.rootView = rootView;
    this.tvOrdersType = tvOrdersType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup would fail first. A null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvOrdersType = (AppCompatTextView) rootView;

    return new ItemOrderTypeBinding((AppCompatTextView) rootView, tvOrdersType);
  }
}
