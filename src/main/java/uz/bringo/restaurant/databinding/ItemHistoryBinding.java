/*
 * Binds the item_history layout: a CardView root holding three LinearLayoutCompat children and
 * eight AppCompatTextView children. inflate builds the tree and passes its root to bind. bind
 * finds each child in a fixed order and builds a holder that does not change. If any lookup fails,
 * it throws NullPointerException naming the first id it could not find. Callers fill the text
 * views through the public fields and place the card with getRoot.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

/**
 * Eleven public child references plus the private root; each is set once in the constructor and
 * never changes.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat llAmountInfo;

  @NonNull
  public final LinearLayoutCompat llPaymentType;

  @NonNull
  public final LinearLayoutCompat llTakenTime;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvHistoryOrderNumber;

  @NonNull
  public final AppCompatTextView tvLabelAmount;

  @NonNull
  public final AppCompatTextView tvLabelPaymentType;

  @NonNull
  public final AppCompatTextView tvLabelTakenTime;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvRestaurantName;

  @NonNull
  public final AppCompatTextView tvTakenTime;

  /**
   * Parameter order matches the lookup order in bind and the call at its end. Swapping two
   * arguments of the same type would still compile but bind the wrong views.
   */
  private ItemHistoryBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat llAmountInfo, @NonNull LinearLayoutCompat llPaymentType,
      @NonNull LinearLayoutCompat llTakenTime, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvHistoryOrderNumber, @NonNull AppCompatTextView tvLabelAmount,
      @NonNull AppCompatTextView tvLabelPaymentType, @NonNull AppCompatTextView tvLabelTakenTime,
      @NonNull AppCompatTextView tvPaymentType, @NonNull AppCompatTextView tvRestaurantName,
      @NonNull AppCompatTextView tvTakenTime) {
    this.rootView = rootView;
    this.llAmountInfo = llAmountInfo;
    this.llPaymentType = llPaymentType;
    this.llTakenTime = llTakenTime;
    this.tvAmount = tvAmount;
    this.tvHistoryOrderNumber = tvHistoryOrderNumber;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelPaymentType = tvLabelPaymentType;
    this.tvLabelTakenTime = tvLabelTakenTime;
    this.tvPaymentType = tvPaymentType;
    this.tvRestaurantName = tvRestaurantName;
    this.tvTakenTime = tvTakenTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so layout params from the root element are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because passing true would make inflate return the parent instead
    // of the card, and bind must receive the card itself.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return to the error code, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.ll_amount_info;
      LinearLayoutCompat llAmountInfo = rootView.findViewById(id);
      if (llAmountInfo == null) {
        break missingId;
      }

      id = R.id.ll_payment_type;
      LinearLayoutCompat llPaymentType = rootView.findViewById(id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.ll_taken_time;
      LinearLayoutCompat llTakenTime = rootView.findViewById(id);
      if (llTakenTime == null) {
        break missingId;
      }

      // Lookups continue only while every earlier one has succeeded. If both ll_taken_time and
      // tv_amount were absent, only ll_taken_time would be reported.
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_history_order_number;
      AppCompatTextView tvHistoryOrderNumber = rootView.findViewById(id);
      if (tvHistoryOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_amount;
      AppCompatTextView tvLabelAmount = rootView.findViewById(id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_type;
      AppCompatTextView tvLabelPaymentType = rootView.findViewById(id);
      if (tvLabelPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_label_taken_time;
      AppCompatTextView tvLabelTakenTime = rootView.findViewById(id);
      if (tvLabelTakenTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      AppCompatTextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      AppCompatTextView tvRestaurantName = rootView.findViewById(id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_taken_time;
      AppCompatTextView tvTakenTime = rootView.findViewById(id);
      if (tvTakenTime == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemHistoryBinding((CardView) rootView, llAmountInfo, llPaymentType, llTakenTime,
          tvAmount, tvHistoryOrderNumber, tvLabelAmount, tvLabelPaymentType, tvLabelTakenTime,
          tvPaymentType, tvRestaurantName, tvTakenTime);
    }
    // getResourceName gives the full package:type/entry name used in the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
