/*
 * Holds the views of the item_branch layout: a FrameLayout root and the text view tv_branch_name.
 * Both inflate overloads build the layout and delegate to bind. bind finds that single child and
 * builds the holder, or throws NullPointerException naming the id when it is missing.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ItemBranchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBranchName;

  private ItemBranchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvBranchName) {
    this.rootView = rootView;
    this.tvBranchName = tvBranchName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because false is passed, root is the
    // FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_branch_name;
      AppCompatTextView tvBranchName = rootView.findViewById(id);
      if (tvBranchName == null) {
        break missingId;
      }

      // The cast requires the item's top view; binding any inner view throws ClassCastException
      // here.
      return new ItemBranchBinding((FrameLayout) rootView, tvBranchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
