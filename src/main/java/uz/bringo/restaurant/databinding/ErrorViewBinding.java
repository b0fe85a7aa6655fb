/*
 * Binds the error_view layout: a ConstraintLayout root with an error-text view and a retry view,
 * both required. inflate builds the tree and calls bind, which looks up tv_error_text and then
 * tv_retry, throwing a NullPointerException that names the first one absent. Other bindings in
 * this package reuse it by calling bind on an included error view.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvErrorText;

  @NonNull
  public final AppCompatTextView tvRetry;

  private ErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvErrorText, @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.tvErrorText = tvErrorText;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind always gets the inflated root; attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_error_text is found but tv_retry is not, the block
    // is left with id equal to R.id.tv_retry, which the message below names.
    missingId: {
      id = R.id.tv_error_text;
      AppCompatTextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ErrorViewBinding((ConstraintLayout) rootView, tvErrorText, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
