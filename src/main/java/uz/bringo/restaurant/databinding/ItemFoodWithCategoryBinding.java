/*
 * Binds the item_food_with_category layout to a holder with its one looked-up child, a checkbox,
 * and the LinearLayoutCompat root. inflate creates the views and delegates to bind, which throws
 * NullPointerException naming the id if the checkbox is absent.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ItemFoodWithCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox chbFoodName;

  private ItemFoodWithCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox chbFoodName) {
    this.rootView = rootView;
    this.chbFoodName = chbFoodName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodWithCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodWithCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching, when asked
    // for, is done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_food_with_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodWithCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chb_food_name;
      AppCompatCheckBox chbFoodName = rootView.findViewById(id);
      if (chbFoodName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemFoodWithCategoryBinding((LinearLayoutCompat) rootView, chbFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
