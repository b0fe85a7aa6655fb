/*
 * Gives typed access to the message text, the progress bar and the LinearLayout root of the
 * progress dialog layout. Both inflate overloads pass through bind, which checks the two children
 * by id and throws with the missing id's resource name if either is absent.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

/**
 * View binding for {@link uz.bringo.restaurant.R.layout#progress_dialog}.
 */
public final class ProgressDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView message;

  public final ProgressBar progressBar;

  /**
   * The same object as getRoot, exposed again under this name; bind fills it from the root view,
   * not from a lookup.
   */
  public final LinearLayout root;

  private ProgressDialogBinding(@NonNull LinearLayout rootView,
                                @NonNull AppCompatTextView message,
                                @NonNull ProgressBar progressBar,
                                @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand. With attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only message and progress_bar are looked up, so only those two can cause the missing-view
    // exception; id keeps whichever lookup failed.
    missingId: {
      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ProgressDialogBinding((LinearLayout) rootView, message, progressBar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
