/*
 * Gives typed access to the five text views of the report item layout, whose root is a CardView.
 * Both inflate overloads build the view and then call bind, and code that already has the view can
 * call bind directly. bind looks up each child by id in a fixed order and creates the binding only
 * when all five are found; otherwise it throws.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

/**
 * View binding for {@link uz.bringo.restaurant.R.layout#item_report}.
 */
public final class ItemReportBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to CardView, so getRoot returns exactly the view that
   * was inflated or passed in.
   */
  private final CardView rootView;

  public final AppCompatTextView tvCashCount;

  public final AppCompatTextView tvOnlineCount;

  public final AppCompatTextView tvReportDate;

  public final AppCompatTextView tvTotalAmount;

  public final AppCompatTextView tvTotalCount;

  private ItemReportBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvCashCount,
                            @NonNull AppCompatTextView tvOnlineCount,
                            @NonNull AppCompatTextView tvReportDate,
                            @NonNull AppCompatTextView tvTotalAmount,
                            @NonNull AppCompatTextView tvTotalCount) {
    this.rootView = rootView;
    this.tvCashCount = tvCashCount;
    this.tvOnlineCount = tvOnlineCount;
    this.tvReportDate = tvReportDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id set to the first
    // missing view and skips the remaining lookups. For example, if tv_online_count is absent, the
    // exception names that id and tv_report_date is never searched.
    missingId: {
      id = R.id.tv_cash_count;
      AppCompatTextView tvCashCount = rootView.findViewById(id);
      if (tvCashCount == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      AppCompatTextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      AppCompatTextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException rather than the
      // missing-view exception.
      return new ItemReportBinding((CardView) rootView, tvCashCount, tvOnlineCount, tvReportDate,
          tvTotalAmount, tvTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
