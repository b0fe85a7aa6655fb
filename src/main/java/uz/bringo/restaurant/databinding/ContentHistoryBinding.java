/*
 * Binds the content_history layout, a LinearLayoutCompat root with four required text views for
 * canceled and closed orders and their reports. Both inflate variants load the layout and pass it
 * to bind. bind resolves the four children in field order; the first one not found aborts the
 * lookup and raises a NullPointerException carrying that view's resource name.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCanceledOrders;

  @NonNull
  public final AppCompatTextView tvCanceledOrdersReport;

  @NonNull
  public final AppCompatTextView tvClosedOrders;

  @NonNull
  public final AppCompatTextView tvClosedOrdersReport;

  private ContentHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCanceledOrders,
      @NonNull AppCompatTextView tvCanceledOrdersReport,
      @NonNull AppCompatTextView tvClosedOrders,
      @NonNull AppCompatTextView tvClosedOrdersReport) {
    this.rootView = rootView;
    this.tvCanceledOrders = tvCanceledOrders;
    this.tvCanceledOrdersReport = tvCanceledOrdersReport;
    this.tvClosedOrders = tvClosedOrders;
    this.tvClosedOrdersReport = tvClosedOrdersReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_history, parent, false);
    // A true attachToParent with a null parent fails at addView; the inflater itself never
    // attaches, because false is passed to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so a break leaves it on the missing one. Example:
    // if tv_closed_orders is absent, the first two lookups succeed, id ends as
    // R.id.tv_closed_orders, and the message names that resource.
    int id;
    missingId: {
      id = R.id.tv_canceled_orders;
      AppCompatTextView tvCanceledOrders = rootView.findViewById(id);
      if (tvCanceledOrders == null) {
        break missingId;
      }

      id = R.id.tv_canceled_orders_report;
      AppCompatTextView tvCanceledOrdersReport = rootView.findViewById(id);
      if (tvCanceledOrdersReport == null) {
        break missingId;
      }

      id = R.id.tv_closed_orders;
      AppCompatTextView tvClosedOrders = rootView.findViewById(id);
      if (tvClosedOrders == null) {
        break missingId;
      }

      id = R.id.tv_closed_orders_report;
      AppCompatTextView tvClosedOrdersReport = rootView.findViewById(id);
      if (tvClosedOrdersReport == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all four children are found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing-id error.
      return new ContentHistoryBinding((LinearLayoutCompat) rootView, tvCanceledOrders,
          tvCanceledOrdersReport, tvClosedOrders, tvClosedOrdersReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
