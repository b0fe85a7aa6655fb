/*
 * Holds typed references to the content_volume_change layout: a seek bar, a switch and a text view
 * inside a LinearLayoutCompat root. The inflate overloads create the view tree and pass its root
 * to bind. bind looks up the three children in order. It either constructs the holder with all of
 * them or throws a NullPointerException carrying the resource name of the first id it could not
 * find.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentVolumeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the widget is exposed; its range, progress and listeners are not set anywhere in this
   * holder.
   */
  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final AppCompatTextView tvChangeVolume;

  /**
   * Parameter order matches the lookup order in bind; the constructor stores references and checks
   * nothing.
   */
  private ContentVolumeChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSeekBar sbVolume, @NonNull SwitchCompat switchPush,
      @NonNull AppCompatTextView tvChangeVolume) {
    this.rootView = rootView;
    this.sbVolume = sbVolume;
    this.switchPush = switchPush;
    this.tvChangeVolume = tvChangeVolume;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVolumeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVolumeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout parameters can be generated for it; attaching is
    // deferred to addView, so bind receives the root.
    View root = inflater.inflate(R.layout.content_volume_change, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVolumeChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so the error path below can report whichever lookup
      // failed.
      id = R.id.sb_volume;
      AppCompatSeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.switch_push;
      SwitchCompat switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      // For example, if the layout had sb_volume and switch_push but not tv_change_volume, two
      // lookups would pass, id would end as R.id.tv_change_volume, and the message would name that
      // entry.
      id = R.id.tv_change_volume;
      AppCompatTextView tvChangeVolume = rootView.findViewById(id);
      if (tvChangeVolume == null) {
        break missingId;
      }

      return new ContentVolumeChangeBinding((LinearLayoutCompat) rootView, sbVolume, switchPush,
          tvChangeVolume);
    }
    // getResourceName converts the integer id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
