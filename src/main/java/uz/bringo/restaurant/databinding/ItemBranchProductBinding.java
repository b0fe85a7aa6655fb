/*
 * Binds item_branch_product, a FrameLayout root holding a ConstraintLayout, the product's image,
 * progress bar, switch, name and price text views, and a plain View with id view. The inflate
 * overloads build the tree and pass its root to bind. bind looks up all seven children in a fixed
 * order and stops at the first missing one, throwing NullPointerException with that id's resource
 * name. Because the root is cast to FrameLayout, bind must get the item's top view rather than a
 * descendant such as cl_root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ItemBranchProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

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

  private ItemBranchProductBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivProductStatus,
      @NonNull ProgressBar pbItemProduct, @NonNull SwitchCompat switchProductStatus,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.clRoot = clRoot;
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
  public static ItemBranchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout itself, which bind casts; when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_branch_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchProductBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on failure it names the one view that was not
    // found, e.g. tv_product_price when only that one is absent.
    int id;
    missingId: {
      id = R.id.cl_root;
      // cl_root is found by id rather than taken from the root, because the root is the outer
      // FrameLayout and cl_root sits inside it.
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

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
      // Typed as plain View, so any widget class under this id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached with all seven children found, so no public field is ever null.
      return new ItemBranchProductBinding((FrameLayout) rootView, clRoot, ivProductStatus,
          pbItemProduct, switchProductStatus, tvProductName, tvProductPrice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
