/*
 * Gives typed access to the content_search_product layout: a FrameLayout root, a ProgressBar and a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one that is absent; otherwise
 * it returns the holder.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentSearchProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final ProgressBar pbSearchProducts;

  @NonNull
  public final RecyclerView rvSearchProducts;

  private ContentSearchProductBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fm,
      @NonNull ProgressBar pbSearchProducts, @NonNull RecyclerView rvSearchProducts) {
    this.rootView = rootView;
    this.fm = fm;
    this.pbSearchProducts = pbSearchProducts;
    this.rvSearchProducts = rvSearchProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that bind always receives the FrameLayout root; attaching happens
    // below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root instead of looked up, so this cast runs before any lookup; a root that
      // is not a FrameLayout throws ClassCastException without ever reaching the missing-id path.
      FrameLayout fm = (FrameLayout) rootView;

      // Checked before the list, so if both are absent the message names pb_search_products.
      id = R.id.pb_search_products;
      ProgressBar pbSearchProducts = rootView.findViewById(id);
      if (pbSearchProducts == null) {
        break missingId;
      }

      id = R.id.rv_search_products;
      RecyclerView rvSearchProducts = rootView.findViewById(id);
      if (rvSearchProducts == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as fm.
      return new ContentSearchProductBinding((FrameLayout) rootView, fm, pbSearchProducts,
          rvSearchProducts);
    }
    // Reached only through a break, when id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
