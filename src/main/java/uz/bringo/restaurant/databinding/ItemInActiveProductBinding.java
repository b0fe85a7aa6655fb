/*
 * Binds the item_in_active_product layout. inflate builds the views and hands the root to bind,
 * which resolves an image view, a progress bar, a switch, two text views and a plain View by id
 * and keeps them with the FrameLayout root. Fields are final and set once. If a child is missing,
 * bind throws NullPointerException with the name of the first id it could not find.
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
 * Holds the same child types in the same order as ItemDisconnectProductBinding, but inflates a
 * different layout and looks up its image view by iv_product_status.
 */
public final class ItemInActiveProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductStatus;

  @NonNull
  public final ProgressBar pbItemProduct;

  @NonNull
  public final SwitchCompat switchProductStatus;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final View view;

  private ItemInActiveProductBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivProductStatus, @NonNull ProgressBar pbItemProduct,
      @NonNull SwitchCompat switchProductStatus, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull View view) {
    this.rootView = rootView;
    this.ivProductStatus = ivProductStatus;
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
  public static ItemInActiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInActiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_in_active_product, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInActiveProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. A break out of this block leaves id at the missing view, and
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_product_status;
      AppCompatImageView ivProductStatus = rootView.findViewById(id);
      if (ivProductStatus == null) {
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

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new ItemInActiveProductBinding((FrameLayout) rootView, ivProductStatus, pbItemProduct,
          switchProductStatus, tvProductName, tvProductPrice, view);
    }
    // The message ends with the full resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
