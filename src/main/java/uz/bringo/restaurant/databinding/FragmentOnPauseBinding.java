/*
 * Binds the fragment_on_pause layout, a ConstraintLayout root with two buttons, two ChipGroups,
 * eight Chips, an image button and six text views, all required. inflate builds the tree detached,
 * optionally adds it to parent, then calls bind. bind looks up the nineteen children one by one
 * and builds the object only when every lookup succeeds. The first id whose view is absent ends
 * bind with a NullPointerException naming that resource.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import uz.bringo.restaurant.R;

public final class FragmentOnPauseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so replacing a view requires a
   * new binding from bind.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPause;

  /**
   * The eight Chip fields are separate from the ChipGroups. bind finds each chip by its own id
   * anywhere in the tree, not as a child of a particular group.
   */
  @NonNull
  public final Chip chipEvenState;

  @NonNull
  public final ChipGroup chipGroupHowMuch;

  @NonNull
  public final ChipGroup chipGroupReason;

  @NonNull
  public final Chip chipHalfAnHour;

  @NonNull
  public final Chip chipHour;

  @NonNull
  public final Chip chipOther;

  @NonNull
  public final Chip chipRunningLate;

  @NonNull
  public final Chip chipSelect;

  @NonNull
  public final Chip chipTwoHour;

  @NonNull
  public final Chip chipUntilTheEndDay;

  @NonNull
  public final AppCompatImageButton ivPauseClose;

  @NonNull
  public final AppCompatTextView tvHowMuch;

  @NonNull
  public final AppCompatTextView tvLabelPause;

  @NonNull
  public final AppCompatTextView tvOnPauseReason;

  @NonNull
  public final AppCompatTextView tvOnPauseRestaurant;

  @NonNull
  public final AppCompatTextView tvOtherHowMuch;

  @NonNull
  public final AppCompatTextView tvOtherReason;

  /**
   * Arguments are positional and many share a type: eight are Chip and six are AppCompatTextView.
   * Swapping two of them in bind still compiles but wires a field to the wrong view, so keep this
   * order aligned with the call at the end of bind.
   */
  private FragmentOnPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnPause,
      @NonNull Chip chipEvenState, @NonNull ChipGroup chipGroupHowMuch,
      @NonNull ChipGroup chipGroupReason, @NonNull Chip chipHalfAnHour, @NonNull Chip chipHour,
      @NonNull Chip chipOther, @NonNull Chip chipRunningLate, @NonNull Chip chipSelect,
      @NonNull Chip chipTwoHour, @NonNull Chip chipUntilTheEndDay,
      @NonNull AppCompatImageButton ivPauseClose, @NonNull AppCompatTextView tvHowMuch,
      @NonNull AppCompatTextView tvLabelPause, @NonNull AppCompatTextView tvOnPauseReason,
      @NonNull AppCompatTextView tvOnPauseRestaurant, @NonNull AppCompatTextView tvOtherHowMuch,
      @NonNull AppCompatTextView tvOtherReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPause = btnPause;
    this.chipEvenState = chipEvenState;
    this.chipGroupHowMuch = chipGroupHowMuch;
    this.chipGroupReason = chipGroupReason;
    this.chipHalfAnHour = chipHalfAnHour;
    this.chipHour = chipHour;
    this.chipOther = chipOther;
    this.chipRunningLate = chipRunningLate;
    this.chipSelect = chipSelect;
    this.chipTwoHour = chipTwoHour;
    this.chipUntilTheEndDay = chipUntilTheEndDay;
    this.ivPauseClose = ivPauseClose;
    this.tvHowMuch = tvHowMuch;
    this.tvLabelPause = tvLabelPause;
    this.tvOnPauseReason = tvOnPauseReason;
    this.tvOnPauseRestaurant = tvOnPauseRestaurant;
    this.tvOtherHowMuch = tvOtherHowMuch;
    this.tvOtherReason = tvOtherReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent, if given, only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.fragment_on_pause, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnPauseBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, then looks up the view and breaks on null. Because the order
    // below is fixed, if both chip_hour and tv_how_much are missing, chip_hour is the one
    // reported.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this id but a different class throws ClassCastException, not the missing-id error.
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      AppCompatButton btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.chip_even_state;
      Chip chipEvenState = rootView.findViewById(id);
      if (chipEvenState == null) {
        break missingId;
      }

      id = R.id.chip_group_how_much;
      ChipGroup chipGroupHowMuch = rootView.findViewById(id);
      if (chipGroupHowMuch == null) {
        break missingId;
      }

      id = R.id.chip_group_reason;
      ChipGroup chipGroupReason = rootView.findViewById(id);
      if (chipGroupReason == null) {
        break missingId;
      }

      id = R.id.chip_half_an_hour;
      Chip chipHalfAnHour = rootView.findViewById(id);
      if (chipHalfAnHour == null) {
        break missingId;
      }

      id = R.id.chip_hour;
      Chip chipHour = rootView.findViewById(id);
      if (chipHour == null) {
        break missingId;
      }

      id = R.id.chip_other;
      Chip chipOther = rootView.findViewById(id);
      if (chipOther == null) {
        break missingId;
      }

      id = R.id.chip_running_late;
      Chip chipRunningLate = rootView.findViewById(id);
      if (chipRunningLate == null) {
        break missingId;
      }

      id = R.id.chip_select;
      Chip chipSelect = rootView.findViewById(id);
      if (chipSelect == null) {
        break missingId;
      }

      id = R.id.chip_two_hour;
      Chip chipTwoHour = rootView.findViewById(id);
      if (chipTwoHour == null) {
        break missingId;
      }

      id = R.id.chip_until_the_end_day;
      Chip chipUntilTheEndDay = rootView.findViewById(id);
      if (chipUntilTheEndDay == null) {
        break missingId;
      }

      id = R.id.iv_pause_close;
      AppCompatImageButton ivPauseClose = rootView.findViewById(id);
      if (ivPauseClose == null) {
        break missingId;
      }

      id = R.id.tv_how_much;
      AppCompatTextView tvHowMuch = rootView.findViewById(id);
      if (tvHowMuch == null) {
        break missingId;
      }

      id = R.id.tv_label_pause;
      AppCompatTextView tvLabelPause = rootView.findViewById(id);
      if (tvLabelPause == null) {
        break missingId;
      }

      id = R.id.tv_on_pause_reason;
      AppCompatTextView tvOnPauseReason = rootView.findViewById(id);
      if (tvOnPauseReason == null) {
        break missingId;
      }

      id = R.id.tv_on_pause_restaurant;
      AppCompatTextView tvOnPauseRestaurant = rootView.findViewById(id);
      if (tvOnPauseRestaurant == null) {
        break missingId;
      }

      id = R.id.tv_other_how_much;
      AppCompatTextView tvOtherHowMuch = rootView.findViewById(id);
      if (tvOtherHowMuch == null) {
        break missingId;
      }

      // This is the last check. If only tv_other_reason is absent, the eighteen views found before
      // it are discarded when the exception is thrown.
      id = R.id.tv_other_reason;
      AppCompatTextView tvOtherReason = rootView.findViewById(id);
      if (tvOtherReason == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The root cast is unchecked, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new FragmentOnPauseBinding((ConstraintLayout) rootView, btnCancel, btnPause,
          chipEvenState, chipGroupHowMuch, chipGroupReason, chipHalfAnHour, chipHour, chipOther,
          chipRunningLate, chipSelect, chipTwoHour, chipUntilTheEndDay, ivPauseClose, tvHowMuch,
          tvLabelPause, tvOnPauseReason, tvOnPauseRestaurant, tvOtherHowMuch, tvOtherReason);
    }
    // getResourceName turns the failing id into a package:type/entry string; for example, a
    // missing btn_pause yields a name ending in id/btn_pause. An id unknown to these resources
    // would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
