/*
 * Binds the content_drawer layout, a SwipeRefreshLayout root holding a RecyclerView and a text
 * view found by R.id.tv_no_orders. The inflate methods load the layout and delegate to bind. bind
 * looks up each required child in a fixed order and either builds the binding or throws, naming
 * the first id that is missing.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentDrawerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvNoOrders;

  private ContentDrawerBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvNoOrders) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tvNoOrders = tvNoOrders;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDrawerBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed: if tv_no_orders is missing, rv is
    // found first and the message names tv_no_orders.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // swipeRefresh is the root itself, cast rather than looked up, so it and getRoot() are the
      // same object; a root of another class throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_no_orders;
      AppCompatTextView tvNoOrders = rootView.findViewById(id);
      if (tvNoOrders == null) {
        break missingId;
      }

      return new ContentDrawerBinding((SwipeRefreshLayout) rootView, rv, swipeRefresh, tvNoOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
