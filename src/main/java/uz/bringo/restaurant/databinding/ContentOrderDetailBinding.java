/*
 * Binds the content_order_detail layout, a LinearLayoutCompat root, to 34 required child views:
 * three action buttons, three guidelines, an info LinearLayout, an order-list RecyclerView, 22
 * text views and four plain views. Callers get an instance either through an inflate variant,
 * which loads the layout and forwards to bind, or by calling bind on a view that is already
 * inflated. bind finds every child in field declaration order and stops at the first id that is
 * not found, throwing with its resource name. Only when all children are present does it pass them
 * to the private constructor, which stores them in final public fields.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

/**
 * Every field is final and set once in the constructor, so a binding holds the views present at
 * bind time; views swapped into the hierarchy later are not reflected here.
 */
public final class ContentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOrderCancel;

  @NonNull
  public final AppCompatButton btnOrderConfirm;

  @NonNull
  public final AppCompatButton btnOrderReady;

  /**
   * The guidelines are held with their concrete Guideline type; in bind, a view with one of these
   * ids but of another class fails with ClassCastException at the assignment rather than being
   * reported as missing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAppliances;

  @NonNull
  public final AppCompatTextView tvCreated;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final AppCompatTextView tvForAWhile;

  @NonNull
  public final AppCompatTextView tvLabelAppliances;

  @NonNull
  public final AppCompatTextView tvLabelComment;

  @NonNull
  public final AppCompatTextView tvLabelCreated;

  @NonNull
  public final AppCompatTextView tvLabelDelivery;

  @NonNull
  public final AppCompatTextView tvLabelForAWhile;

  @NonNull
  public final AppCompatTextView tvLabelPaymentType;

  @NonNull
  public final AppCompatTextView tvLabelRestaurant;

  @NonNull
  public final AppCompatTextView tvLabelSum;

  @NonNull
  public final AppCompatTextView tvLabelTotal;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvReadyInfo;

  @NonNull
  public final AppCompatTextView tvRestaurant;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUserComment;

  /**
   * view1 to view4 are typed as plain View, so any widget class under these ids is accepted
   * without a type mismatch.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Arguments are positional and most share a type with their neighbours (22 AppCompatTextView, 3
   * AppCompatButton, 3 Guideline, 4 View). Swapping two of them in the call from bind still
   * compiles but puts views in the wrong fields, so this order must match that call.
   */
  private ContentOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOrderCancel, @NonNull AppCompatButton btnOrderConfirm,
      @NonNull AppCompatButton btnOrderReady, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView rvOrderList,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAppliances,
      @NonNull AppCompatTextView tvCreated, @NonNull AppCompatTextView tvDelivery,
      @NonNull AppCompatTextView tvForAWhile, @NonNull AppCompatTextView tvLabelAppliances,
      @NonNull AppCompatTextView tvLabelComment, @NonNull AppCompatTextView tvLabelCreated,
      @NonNull AppCompatTextView tvLabelDelivery, @NonNull AppCompatTextView tvLabelForAWhile,
      @NonNull AppCompatTextView tvLabelPaymentType, @NonNull AppCompatTextView tvLabelRestaurant,
      @NonNull AppCompatTextView tvLabelSum, @NonNull AppCompatTextView tvLabelTotal,
      @NonNull AppCompatTextView tvOrderCode, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvOrderType, @NonNull AppCompatTextView tvPaymentType,
      @NonNull AppCompatTextView tvReadyInfo, @NonNull AppCompatTextView tvRestaurant,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvUserComment,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderConfirm = btnOrderConfirm;
    this.btnOrderReady = btnOrderReady;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llInfo = llInfo;
    this.rvOrderList = rvOrderList;
    this.tvAmount = tvAmount;
    this.tvAppliances = tvAppliances;
    this.tvCreated = tvCreated;
    this.tvDelivery = tvDelivery;
    this.tvForAWhile = tvForAWhile;
    this.tvLabelAppliances = tvLabelAppliances;
    this.tvLabelComment = tvLabelComment;
    this.tvLabelCreated = tvLabelCreated;
    this.tvLabelDelivery = tvLabelDelivery;
    this.tvLabelForAWhile = tvLabelForAWhile;
    this.tvLabelPaymentType = tvLabelPaymentType;
    this.tvLabelRestaurant = tvLabelRestaurant;
    this.tvLabelSum = tvLabelSum;
    this.tvLabelTotal = tvLabelTotal;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPaymentType = tvPaymentType;
    this.tvReadyInfo = tvReadyInfo;
    this.tvRestaurant = tvRestaurant;
    this.tvTotal = tvTotal;
    this.tvUserComment = tvUserComment;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attach is always false here; when attaching is requested,
    // addView below does it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it names the view that was not
    // found.
    int id;
    // The labeled block gives all 34 null checks one exit path: each failed lookup breaks to the
    // shared error code after the block instead of repeating it.
    missingId: {
      // Lookups run in field order, so only the first absent id is reported. Example: if both
      // tv_amount and tv_total are missing, the eight earlier lookups succeed, the ninth breaks
      // with id set to R.id.tv_amount, and tv_total is never checked.
      id = R.id.btn_order_cancel;
      AppCompatButton btnOrderCancel = rootView.findViewById(id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.btn_order_confirm;
      AppCompatButton btnOrderConfirm = rootView.findViewById(id);
      if (btnOrderConfirm == null) {
        break missingId;
      }

      id = R.id.btn_order_ready;
      AppCompatButton btnOrderReady = rootView.findViewById(id);
      if (btnOrderReady == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // findViewById searches the root and its descendants and returns the first match, so if an
      // id appears twice in the layout, whichever view comes first is bound.
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_appliances;
      AppCompatTextView tvAppliances = rootView.findViewById(id);
      if (tvAppliances == null) {
        break missingId;
      }

      id = R.id.tv_created;
      AppCompatTextView tvCreated = rootView.findViewById(id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      AppCompatTextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_for_a_while;
      AppCompatTextView tvForAWhile = rootView.findViewById(id);
      if (tvForAWhile == null) {
        break missingId;
      }

      id = R.id.tv_label_appliances;
      AppCompatTextView tvLabelAppliances = rootView.findViewById(id);
      if (tvLabelAppliances == null) {
        break missingId;
      }

      id = R.id.tv_label_comment;
      AppCompatTextView tvLabelComment = rootView.findViewById(id);
      if (tvLabelComment == null) {
        break missingId;
      }

      id = R.id.tv_label_created;
      AppCompatTextView tvLabelCreated = rootView.findViewById(id);
      if (tvLabelCreated == null) {
        break missingId;
      }

      id = R.id.tv_label_delivery;
      AppCompatTextView tvLabelDelivery = rootView.findViewById(id);
      if (tvLabelDelivery == null) {
        break missingId;
      }

      id = R.id.tv_label_for_a_while;
      AppCompatTextView tvLabelForAWhile = rootView.findViewById(id);
      if (tvLabelForAWhile == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_type;
      AppCompatTextView tvLabelPaymentType = rootView.findViewById(id);
      if (tvLabelPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_label_restaurant;
      AppCompatTextView tvLabelRestaurant = rootView.findViewById(id);
      if (tvLabelRestaurant == null) {
        break missingId;
      }

      id = R.id.tv_label_sum;
      AppCompatTextView tvLabelSum = rootView.findViewById(id);
      if (tvLabelSum == null) {
        break missingId;
      }

      id = R.id.tv_label_total;
      AppCompatTextView tvLabelTotal = rootView.findViewById(id);
      if (tvLabelTotal == null) {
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

      id = R.id.tv_payment_type;
      AppCompatTextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_ready_info;
      AppCompatTextView tvReadyInfo = rootView.findViewById(id);
      if (tvReadyInfo == null) {
        break missingId;
      }

      id = R.id.tv_restaurant;
      AppCompatTextView tvRestaurant = rootView.findViewById(id);
      if (tvRestaurant == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      AppCompatTextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Even typed as a plain View this lookup can return null, so the same missing-id check
      // applies.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found; a root that is not a
      // LinearLayoutCompat then fails with ClassCastException, not with the missing-view error.
      return new ContentOrderDetailBinding((LinearLayoutCompat) rootView, btnOrderCancel,
          btnOrderConfirm, btnOrderReady, guidelineCenter, guidelineEnd, guidelineStart, llInfo,
          rvOrderList, tvAmount, tvAppliances, tvCreated, tvDelivery, tvForAWhile,
          tvLabelAppliances, tvLabelComment, tvLabelCreated, tvLabelDelivery, tvLabelForAWhile,
          tvLabelPaymentType, tvLabelRestaurant, tvLabelSum, tvLabelTotal, tvOrderCode,
          tvOrderStatus, tvOrderType, tvPaymentType, tvReadyInfo, tvRestaurant, tvTotal,
          tvUserComment, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric id into its qualified name in the form package:id/name, so
    // the message identifies the absent view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the labeled block; the success path returns from inside it,
    // so this never runs when all views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
