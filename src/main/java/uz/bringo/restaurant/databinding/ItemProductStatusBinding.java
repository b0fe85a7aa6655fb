/*
 * Binds the item_product_status layout: a FrameLayout root with one text view found by id. inflate
 * creates the views and calls bind, which returns the holder or throws NullPointerException naming
 * the id when the text view is absent.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ItemProductStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemProductStatusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the FrameLayout itself. Adding it to the parent
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; otherwise it throws ClassCastException.
      return new ItemProductStatusBinding((FrameLayout) rootView, tvStatus);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
