/*
 * Binds the content_order_history_detail layout, whose root is a NestedScrollView, to four
 * required children: a LinearLayoutCompat found by R.id.ll, a RecyclerView for the detail list,
 * and two text views. inflate loads the layout and forwards to bind. bind checks each child in
 * order and either throws with the resource name of the first missing id or builds the binding
 * with the root cast to NestedScrollView.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentOrderHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView rvOrderHistoryDetail;

  @NonNull
  public final AppCompatTextView tvLabelPosition;

  @NonNull
  public final AppCompatTextView tvOrderCodeSum;

  private ContentOrderHistoryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat ll, @NonNull RecyclerView rvOrderHistoryDetail,
      @NonNull AppCompatTextView tvLabelPosition, @NonNull AppCompatTextView tvOrderCodeSum) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvOrderHistoryDetail = rvOrderHistoryDetail;
    this.tvLabelPosition = tvLabelPosition;
    this.tvOrderCodeSum = tvOrderCodeSum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens via addView when requested, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.content_order_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderHistoryDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break out of the block reports exactly that view.
    // For example, if only rv_order_history_detail is absent, the message names that resource and
    // the two text views are never looked up.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv_order_history_detail;
      RecyclerView rvOrderHistoryDetail = rootView.findViewById(id);
      if (rvOrderHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_label_position;
      AppCompatTextView tvLabelPosition = rootView.findViewById(id);
      if (tvLabelPosition == null) {
        break missingId;
      }

      id = R.id.tv_order_code_sum;
      AppCompatTextView tvOrderCodeSum = rootView.findViewById(id);
      if (tvOrderCodeSum == null) {
        break missingId;
      }

      // Children are found before the root cast, so a root that is not a NestedScrollView fails
      // with ClassCastException only after all four lookups pass.
      return new ContentOrderHistoryDetailBinding((NestedScrollView) rootView, ll,
          rvOrderHistoryDetail, tvLabelPosition, tvOrderCodeSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
