/*
 * Binds the item_current_order layout to typed view references. inflate turns the layout into
 * views and passes the root to bind, which looks up eight child views by id and stores them in a
 * final instance. Callers fill an order row through the public fields and place it with getRoot.
 * If a child view is missing, bind throws NullPointerException naming the first absent id, checked
 * in field order.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

/**
 * Instances are created only through bind, so every public field holds a non-null view once
 * construction succeeds.
 */
public final class ItemCurrentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewOrder;

  @NonNull
  public final ProgressBar orderTime;

  @NonNull
  public final AppCompatTextView tvCountProgress;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvTotalAmountPrice;

  @NonNull
  public final AppCompatTextView tvTotalLabelAmountPrice;

  private ItemCurrentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNewOrder, @NonNull ProgressBar orderTime,
      @NonNull AppCompatTextView tvCountProgress, @NonNull AppCompatTextView tvOrderCode,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvOrderType,
      @NonNull AppCompatTextView tvTotalAmountPrice,
      @NonNull AppCompatTextView tvTotalLabelAmountPrice) {
    this.rootView = rootView;
    this.ivNewOrder = ivNewOrder;
    this.orderTime = orderTime;
    this.tvCountProgress = tvCountProgress;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderStatus = tvOrderStatus;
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
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent rather
    // than the new root, and bind needs the root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_current_order, parent, false);
    // Attaching needs a non-null parent: with parent null and attachToParent true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.iv_new_order;
      AppCompatImageView ivNewOrder = rootView.findViewById(id);
      if (ivNewOrder == null) {
        break missingId;
      }

      id = R.id.order_time;
      ProgressBar orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_count_progress;
      AppCompatTextView tvCountProgress = rootView.findViewById(id);
      if (tvCountProgress == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      AppCompatTextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemCurrentOrderBinding((ConstraintLayout) rootView, ivNewOrder, orderTime,
          tvCountProgress, tvOrderCode, tvOrderStatus, tvOrderType, tvTotalAmountPrice,
          tvTotalLabelAmountPrice);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message,
    // so a missing tv_order_status is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
