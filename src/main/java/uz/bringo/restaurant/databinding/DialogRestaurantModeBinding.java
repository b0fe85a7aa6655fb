/*
 * Holds typed references to the eight views of the dialog_restaurant_mode layout: two editable
 * time fields, a switch and five text views, so callers reach them without repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each child by ID
 * in a fixed order and builds an instance only when all eight are present. A missing child ends in
 * a NullPointerException that names it, and instances do not change after construction.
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
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class DialogRestaurantModeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, whose ConstraintLayout
   * return type spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etRestaurantEndTime;

  @NonNull
  public final AppCompatEditText etRestaurantStartTime;

  @NonNull
  public final SwitchCompat switchRestaurantMode;

  @NonNull
  public final AppCompatTextView tvLabelRestaurantStatus;

  @NonNull
  public final AppCompatTextView tvRestaurantEndTime;

  @NonNull
  public final AppCompatTextView tvRestaurantName;

  @NonNull
  public final AppCompatTextView tvRestaurantStartTime;

  @NonNull
  public final AppCompatTextView tvRestaurantStatus;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked that every argument is non-null.
   */
  private DialogRestaurantModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etRestaurantEndTime,
      @NonNull AppCompatEditText etRestaurantStartTime,
      @NonNull SwitchCompat switchRestaurantMode,
      @NonNull AppCompatTextView tvLabelRestaurantStatus,
      @NonNull AppCompatTextView tvRestaurantEndTime, @NonNull AppCompatTextView tvRestaurantName,
      @NonNull AppCompatTextView tvRestaurantStartTime,
      @NonNull AppCompatTextView tvRestaurantStatus) {
    this.rootView = rootView;
    this.etRestaurantEndTime = etRestaurantEndTime;
    this.etRestaurantStartTime = etRestaurantStartTime;
    this.switchRestaurantMode = switchRestaurantMode;
    this.tvLabelRestaurantStatus = tvLabelRestaurantStatus;
    this.tvRestaurantEndTime = tvRestaurantEndTime;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRestaurantStartTime = tvRestaurantStartTime;
    this.tvRestaurantStatus = tvRestaurantStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestaurantModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestaurantModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // happens separately below so that bind receives the inflated root itself, since
    // LayoutInflater returns the parent instead when attachToRoot is true.
    View root = inflater.inflate(R.layout.dialog_restaurant_mode, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestaurantModeBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, on leaving the labeled block, it still holds the
    // ID that failed, which the error message below reports.
    int id;
    // Lookups run in a fixed order and the first null result breaks out. For example, if
    // et_restaurant_end_time is found but et_restaurant_start_time is not, id equals
    // R.id.et_restaurant_start_time and no later views are searched.
    missingId: {
      id = R.id.et_restaurant_end_time;
      AppCompatEditText etRestaurantEndTime = rootView.findViewById(id);
      if (etRestaurantEndTime == null) {
        break missingId;
      }

      id = R.id.et_restaurant_start_time;
      AppCompatEditText etRestaurantStartTime = rootView.findViewById(id);
      if (etRestaurantStartTime == null) {
        break missingId;
      }

      id = R.id.switch_restaurant_mode;
      SwitchCompat switchRestaurantMode = rootView.findViewById(id);
      if (switchRestaurantMode == null) {
        break missingId;
      }

      id = R.id.tv_label_restaurant_status;
      AppCompatTextView tvLabelRestaurantStatus = rootView.findViewById(id);
      if (tvLabelRestaurantStatus == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_end_time;
      AppCompatTextView tvRestaurantEndTime = rootView.findViewById(id);
      if (tvRestaurantEndTime == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      AppCompatTextView tvRestaurantName = rootView.findViewById(id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_start_time;
      AppCompatTextView tvRestaurantStartTime = rootView.findViewById(id);
      if (tvRestaurantStartTime == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_status;
      AppCompatTextView tvRestaurantStatus = rootView.findViewById(id);
      if (tvRestaurantStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogRestaurantModeBinding((ConstraintLayout) rootView, etRestaurantEndTime,
          etRestaurantStartTime, switchRestaurantMode, tvLabelRestaurantStatus, tvRestaurantEndTime,
          tvRestaurantName, tvRestaurantStartTime, tvRestaurantStatus);
    }
    // getResourceName yields the full package:id/name form, so the message reads like "Missing
    // required view with ID: " followed by package:id/et_restaurant_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
