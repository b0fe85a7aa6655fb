/*
 * Binds the content_settings layout, a LinearLayoutCompat root with two text views, so callers
 * reach those views through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind. bind resolves the views in a fixed order and throws a NullPointerException naming the
 * first id that is not in the tree.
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

public final class ContentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvRestaurantMode;

  @NonNull
  public final AppCompatTextView tvVolumeChange;

  /**
   * Called only from bind, once both text views are known to be non-null.
   */
  private ContentSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvRestaurantMode, @NonNull AppCompatTextView tvVolumeChange) {
    this.rootView = rootView;
    this.tvRestaurantMode = tvRestaurantMode;
    this.tvVolumeChange = tvVolumeChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below keeps the LinearLayoutCompat as the
    // object handed to bind, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.content_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tv_restaurant_mode is checked first, so when neither view is present the exception names
      // it and not tv_volume_change.
      id = R.id.tv_restaurant_mode;
      AppCompatTextView tvRestaurantMode = rootView.findViewById(id);
      if (tvRestaurantMode == null) {
        break missingId;
      }

      id = R.id.tv_volume_change;
      AppCompatTextView tvVolumeChange = rootView.findViewById(id);
      if (tvVolumeChange == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a root of another type throws
      // ClassCastException after both lookups succeed.
      return new ContentSettingsBinding((LinearLayoutCompat) rootView, tvRestaurantMode,
          tvVolumeChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
