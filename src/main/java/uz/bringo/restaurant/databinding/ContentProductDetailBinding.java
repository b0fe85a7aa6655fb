/*
 * Holds typed references to the views of the content_product_detail layout: four editable text
 * fields, a switch, two guidelines and eight text views under a ConstraintLayout root. Callers can
 * inflate the layout through either inflate overload, and both end in bind, or they can pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order. It then
 * either builds the holder in one step or throws, naming the first id it could not find, so a
 * constructed instance always has every field set.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDishesPrice;

  @NonNull
  public final AppCompatEditText etFinishTime;

  @NonNull
  public final AppCompatEditText etProductPrice;

  @NonNull
  public final AppCompatEditText etStartTime;

  /**
   * Both guidelines are bound like any other child, so removing either from the layout makes bind
   * throw even if no code reads them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SwitchCompat switchProductStatus;

  @NonNull
  public final AppCompatTextView tvFoodNumber;

  @NonNull
  public final AppCompatTextView tvLabelDishesPrice;

  @NonNull
  public final AppCompatTextView tvLabelEndTime;

  @NonNull
  public final AppCompatTextView tvLabelProductEditTime;

  @NonNull
  public final AppCompatTextView tvLabelProductPrice;

  @NonNull
  public final AppCompatTextView tvLabelProductStatus;

  @NonNull
  public final AppCompatTextView tvLabelStartTime;

  @NonNull
  public final AppCompatTextView tvProductStatus;

  /**
   * Private, so instances come only from bind, which passes each argument after checking that it
   * is non-null; the constructor itself checks nothing and only stores references.
   */
  private ContentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDishesPrice, @NonNull AppCompatEditText etFinishTime,
      @NonNull AppCompatEditText etProductPrice, @NonNull AppCompatEditText etStartTime,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull SwitchCompat switchProductStatus, @NonNull AppCompatTextView tvFoodNumber,
      @NonNull AppCompatTextView tvLabelDishesPrice, @NonNull AppCompatTextView tvLabelEndTime,
      @NonNull AppCompatTextView tvLabelProductEditTime,
      @NonNull AppCompatTextView tvLabelProductPrice,
      @NonNull AppCompatTextView tvLabelProductStatus,
      @NonNull AppCompatTextView tvLabelStartTime, @NonNull AppCompatTextView tvProductStatus) {
    this.rootView = rootView;
    this.etDishesPrice = etDishesPrice;
    this.etFinishTime = etFinishTime;
    this.etProductPrice = etProductPrice;
    this.etStartTime = etStartTime;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.switchProductStatus = switchProductStatus;
    this.tvFoodNumber = tvFoodNumber;
    this.tvLabelDishesPrice = tvLabelDishesPrice;
    this.tvLabelEndTime = tvLabelEndTime;
    this.tvLabelProductEditTime = tvLabelProductEditTime;
    this.tvLabelProductPrice = tvLabelProductPrice;
    this.tvLabelProductStatus = tvLabelProductStatus;
    this.tvLabelStartTime = tvLabelStartTime;
    this.tvProductStatus = tvProductStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout attributes have no
   * container to be resolved against until the caller adds the root somewhere.
   */
  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for that container, and attaching is done by hand
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.content_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from content_product_detail by any means. findViewById searches
   * rootView together with all its descendants, and rootView itself must be a ConstraintLayout
   * because it is cast to that type at the end.
   */
  @NonNull
  public static ContentProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found; the labelled block lets every failed check jump to the single error path
    // after it.
    missingId: {
      // Lookups run in declaration order and stop at the first failure, so only the earliest
      // missing view is reported even if several are absent.
      id = R.id.et_dishes_price;
      AppCompatEditText etDishesPrice = rootView.findViewById(id);
      if (etDishesPrice == null) {
        break missingId;
      }

      id = R.id.et_finish_time;
      AppCompatEditText etFinishTime = rootView.findViewById(id);
      if (etFinishTime == null) {
        break missingId;
      }

      id = R.id.et_product_price;
      AppCompatEditText etProductPrice = rootView.findViewById(id);
      if (etProductPrice == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      AppCompatEditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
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

      id = R.id.switch_product_status;
      SwitchCompat switchProductStatus = rootView.findViewById(id);
      if (switchProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_food_number;
      AppCompatTextView tvFoodNumber = rootView.findViewById(id);
      if (tvFoodNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_dishes_price;
      AppCompatTextView tvLabelDishesPrice = rootView.findViewById(id);
      if (tvLabelDishesPrice == null) {
        break missingId;
      }

      // For example, if the layout lacked tv_label_end_time, the nine lookups above would succeed,
      // id would be left at R.id.tv_label_end_time, and the exception text would carry that id's
      // full resource name.
      id = R.id.tv_label_end_time;
      AppCompatTextView tvLabelEndTime = rootView.findViewById(id);
      if (tvLabelEndTime == null) {
        break missingId;
      }

      id = R.id.tv_label_product_edit_time;
      AppCompatTextView tvLabelProductEditTime = rootView.findViewById(id);
      if (tvLabelProductEditTime == null) {
        break missingId;
      }

      id = R.id.tv_label_product_price;
      AppCompatTextView tvLabelProductPrice = rootView.findViewById(id);
      if (tvLabelProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_product_status;
      AppCompatTextView tvLabelProductStatus = rootView.findViewById(id);
      if (tvLabelProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_start_time;
      AppCompatTextView tvLabelStartTime = rootView.findViewById(id);
      if (tvLabelStartTime == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      AppCompatTextView tvProductStatus = rootView.findViewById(id);
      if (tvProductStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout, after the lookups have already
      // run.
      return new ContentProductDetailBinding((ConstraintLayout) rootView, etDishesPrice,
          etFinishTime, etProductPrice, etStartTime, guidelineEnd, guidelineStart,
          switchProductStatus, tvFoodNumber, tvLabelDishesPrice, tvLabelEndTime,
          tvLabelProductEditTime, tvLabelProductPrice, tvLabelProductStatus, tvLabelStartTime,
          tvProductStatus);
    }
    // This String shares the name missingId with the label but not its namespace; getResourceName
    // turns the numeric id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout that does not match this holder must catch
    // NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
