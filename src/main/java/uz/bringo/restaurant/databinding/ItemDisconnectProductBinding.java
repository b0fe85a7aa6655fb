/*
 * Binds the item_disconnect_product layout. inflate builds the view tree and hands its root to
 * bind, which resolves six children by id, among them a switch, a progress bar and a plain View,
 * and wraps them with the FrameLayout root. The holder does not change after construction. If a
 * child is missing from the tree, bind throws NullPointerException naming the first id not found.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

/**
 * Fields mirror the layout's children, and none can be null because bind rejects the tree before
 * the constructor runs.
 */
public final class ItemDisconnectProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivRqRatesBackground;

  @NonNull
  public final ProgressBar pbItemProduct;

  @NonNull
  public final SwitchCompat switchProductStatus;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View view;

  private ItemDisconnectProductBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivRqRatesBackground, @NonNull ProgressBar pbItemProduct,
      @NonNull SwitchCompat switchProductStatus, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull View view) {
    this.rootView = rootView;
    this.ivRqRatesBackground = ivRqRatesBackground;
    this.pbItemProduct = pbItemProduct;
    this.switchProductStatus = switchProductStatus;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisconnectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisconnectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_disconnect_product, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisconnectProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view for the
    // error message below.
    missingId: {
      id = R.id.iv_rq_rates_background;
      AppCompatImageView ivRqRatesBackground = rootView.findViewById(id);
      if (ivRqRatesBackground == null) {
        break missingId;
      }

      id = R.id.pb_item_product;
      ProgressBar pbItemProduct = rootView.findViewById(id);
      if (pbItemProduct == null) {
        break missingId;
      }

      id = R.id.switch_product_status;
      SwitchCompat switchProductStatus = rootView.findViewById(id);
      if (switchProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ItemDisconnectProductBinding((FrameLayout) rootView, ivRqRatesBackground,
          pbItemProduct, switchProductStatus, tvProductName, tvProductPrice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled holder, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
