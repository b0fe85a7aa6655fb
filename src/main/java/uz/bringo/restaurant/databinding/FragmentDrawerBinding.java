/*
 * Holds typed references to the views of the fragment_drawer layout, whose root is a DrawerLayout.
 * Both inflate overloads end in bind. bind looks up each required child by id and either passes
 * them all to the private constructor or throws a NullPointerException naming the first one that
 * is missing.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import uz.bringo.restaurant.R;

public final class FragmentDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarDrawerBinding appBar;

  @NonNull
  public final AppCompatImageButton btLogout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private FragmentDrawerBinding(@NonNull DrawerLayout rootView, @NonNull AppBarDrawerBinding appBar,
      @NonNull AppCompatImageButton btLogout, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btLogout = btLogout;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found.
    // For example, if app_bar is present but bt_logout is absent, the error reports bt_logout.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarDrawerBinding binding_appBar = AppBarDrawerBinding.bind(appBar);

      id = R.id.bt_logout;
      AppCompatImageButton btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so drawerLayout and getRoot() return the
      // same object. A root that is not a DrawerLayout throws ClassCastException here instead of
      // the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new FragmentDrawerBinding((DrawerLayout) rootView, binding_appBar, btLogout,
          drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
