/*
 * Binds the dialog_other_reason layout, whose root is a Material TextInputLayout wrapping one
 * TextInputEditText, to a typed holder. inflate creates the view and passes it to bind. bind finds
 * the edit text by id and returns the holder, or throws a NullPointerException naming the absent
 * id.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.bringo.restaurant.R;

public final class DialogOtherReasonBinding implements ViewBinding {
  /**
   * getRoot returns this with its own TextInputLayout type, so callers can set hints or errors on
   * it without a cast.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etOtherReason;

  private DialogOtherReasonBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etOtherReason) {
    this.rootView = rootView;
    this.etOtherReason = etOtherReason;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the root handed to bind is always the
    // TextInputLayout; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_other_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherReasonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still holding R.id.et_other_reason.
    missingId: {
      id = R.id.et_other_reason;
      TextInputEditText etOtherReason = rootView.findViewById(id);
      if (etOtherReason == null) {
        break missingId;
      }

      // The root must be a TextInputLayout; a root of any other type throws ClassCastException
      // after the lookup succeeds.
      return new DialogOtherReasonBinding((TextInputLayout) rootView, etOtherReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
