/*
 * Binds the content_report layout to typed final fields: a ConstraintLayout holding a
 * RecyclerView, ten text views and one plain View. Both inflate overloads inflate the layout
 * without attaching it, add it to the given parent if asked, and hand the root to bind. bind
 * resolves each child by id in declaration order and reports the first absent id by name in a
 * NullPointerException. Otherwise it constructs the holder with all twelve child references
 * filled.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; this holder sets no adapter or layout manager, so callers
   * configure the list themselves.
   */
  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final AppCompatTextView tvInterval;

  @NonNull
  public final AppCompatTextView tvLabelTotalAmount;

  @NonNull
  public final AppCompatTextView tvLabelTotalCashCount;

  @NonNull
  public final AppCompatTextView tvLabelTotalCount;

  @NonNull
  public final AppCompatTextView tvLabelTotalOnlineCount;

  @NonNull
  public final AppCompatTextView tvNoReports;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalCashCount;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalOnlineCount;

  /**
   * Typed as a plain View because bind looks it up without a narrower type; a view of any class
   * carrying the id view satisfies it.
   */
  @NonNull
  public final View view;

  /**
   * Arguments arrive in the same order as bind's lookups. Swapping two AppCompatTextView
   * parameters would still compile, but each view would be stored in the other's field.
   */
  private ContentReportBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvReports,
      @NonNull AppCompatTextView tvInterval, @NonNull AppCompatTextView tvLabelTotalAmount,
      @NonNull AppCompatTextView tvLabelTotalCashCount,
      @NonNull AppCompatTextView tvLabelTotalCount,
      @NonNull AppCompatTextView tvLabelTotalOnlineCount,
      @NonNull AppCompatTextView tvNoReports, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull AppCompatTextView tvTotalCashCount, @NonNull AppCompatTextView tvTotalCount,
      @NonNull AppCompatTextView tvTotalOnlineCount, @NonNull View view) {
    this.rootView = rootView;
    this.rvReports = rvReports;
    this.tvInterval = tvInterval;
    this.tvLabelTotalAmount = tvLabelTotalAmount;
    this.tvLabelTotalCashCount = tvLabelTotalCashCount;
    this.tvLabelTotalCount = tvLabelTotalCount;
    this.tvLabelTotalOnlineCount = tvLabelTotalOnlineCount;
    this.tvNoReports = tvNoReports;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCashCount = tvTotalCashCount;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalOnlineCount = tvTotalOnlineCount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the root passed to bind is always the inflated
    // ConstraintLayout and not the parent, which inflating with attach set to true would return
    // instead.
    View root = inflater.inflate(R.layout.content_report, parent, false);
    // addView throws if parent is null here, so a true flag must be paired with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all twelve ids; the root itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ContentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out to the shared error path with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.rv_reports;
      RecyclerView rvReports = rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      AppCompatTextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_label_total_amount;
      AppCompatTextView tvLabelTotalAmount = rootView.findViewById(id);
      if (tvLabelTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_total_cash_count;
      AppCompatTextView tvLabelTotalCashCount = rootView.findViewById(id);
      if (tvLabelTotalCashCount == null) {
        break missingId;
      }

      id = R.id.tv_label_total_count;
      AppCompatTextView tvLabelTotalCount = rootView.findViewById(id);
      if (tvLabelTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_label_total_online_count;
      AppCompatTextView tvLabelTotalOnlineCount = rootView.findViewById(id);
      if (tvLabelTotalOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_no_reports;
      AppCompatTextView tvNoReports = rootView.findViewById(id);
      if (tvNoReports == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_cash_count;
      AppCompatTextView tvTotalCashCount = rootView.findViewById(id);
      if (tvTotalCashCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_online_count;
      AppCompatTextView tvTotalOnlineCount = rootView.findViewById(id);
      if (tvTotalOnlineCount == null) {
        break missingId;
      }

      // For example, if only this child were absent, the eleven earlier lookups would pass, id
      // would stay R.id.view, and the message would end with the resource name of view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null, which is what allows all public fields to be
      // declared @NonNull.
      return new ContentReportBinding((ConstraintLayout) rootView, rvReports, tvInterval,
          tvLabelTotalAmount, tvLabelTotalCashCount, tvLabelTotalCount, tvLabelTotalOnlineCount,
          tvNoReports, tvTotalAmount, tvTotalCashCount, tvTotalCount, tvTotalOnlineCount, view);
    }
    // Resolves the numeric id to its resource name, so the message identifies the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
