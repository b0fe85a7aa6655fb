/*
 * Binds item_completed_order, a ConstraintLayout root with four text views for order code, order
 * type, total amount and the total amount's label. bind looks them up in that order and builds the
 * holder only if all four exist. Otherwise it throws NullPointerException naming the first id not
 * found. The inflate overloads create the tree without attaching it through the inflater and add
 * it to the parent themselves when asked.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ItemCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvTotalAmountPrice;

  @NonNull
  public final AppCompatTextView tvTotalLabelAmountPrice;

  private ItemCompletedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOrderCode, @NonNull AppCompatTextView tvOrderType,
      @NonNull AppCompatTextView tvTotalAmountPrice,
      @NonNull AppCompatTextView tvTotalLabelAmountPrice) {
    this.rootView = rootView;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderType = tvOrderType;
    this.tvTotalAmountPrice = tvTotalAmountPrice;
    this.tvTotalLabelAmountPrice = tvTotalLabelAmountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.item_completed_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so a break reports the current view; if both
      // tv_order_code and tv_order_type are missing, only tv_order_code is named.
      id = R.id.tv_order_code;
      AppCompatTextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      AppCompatTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_price;
      AppCompatTextView tvTotalAmountPrice = rootView.findViewById(id);
      if (tvTotalAmountPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_label_amount_price;
      AppCompatTextView tvTotalLabelAmountPrice = rootView.findViewById(id);
      if (tvTotalLabelAmountPrice == null) {
        break missingId;
      }

      // The root is cast, not searched, so bind must receive the row's top ConstraintLayout, not
      // any inner view.
      return new ItemCompletedOrderBinding((ConstraintLayout) rootView, tvOrderCode, tvOrderType,
          tvTotalAmountPrice, tvTotalLabelAmountPrice);
    }
    // The resource name gives the failing id as text, e.g. ending in ":id/tv_total_amount_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
