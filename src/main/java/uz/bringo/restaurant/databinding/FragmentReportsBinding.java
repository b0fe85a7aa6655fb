/*
 * Binds the views of the fragment_reports layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the included app bar in its
 * own AppBarReportsBinding. It builds the holder only when every lookup succeeds, and otherwise
 * throws NullPointerException naming the first id not found. The root must be a DrawerLayout, and
 * the same object backs both getRoot and the public drawerLayout field.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import uz.bringo.restaurant.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatTextView TvlLabelBy;

  @NonNull
  public final AppCompatTextView TvlLabelWith;

  @NonNull
  public final AppBarReportsBinding appBar;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SwitchMaterial switchCurrentMonth;

  @NonNull
  public final SwitchMaterial switchCurrentWeek;

  @NonNull
  public final SwitchMaterial switchEvenings;

  @NonNull
  public final SwitchMaterial switchLastMonth;

  @NonNull
  public final SwitchMaterial switchLastWeek;

  @NonNull
  public final SwitchMaterial switchToday;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvLabelSelectDate;

  @NonNull
  public final AppCompatTextView tvStartDate;

  private FragmentReportsBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatTextView TvlLabelBy, @NonNull AppCompatTextView TvlLabelWith,
      @NonNull AppBarReportsBinding appBar, @NonNull AppCompatButton btnApply,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull SwitchMaterial switchCurrentMonth, @NonNull SwitchMaterial switchCurrentWeek,
      @NonNull SwitchMaterial switchEvenings, @NonNull SwitchMaterial switchLastMonth,
      @NonNull SwitchMaterial switchLastWeek, @NonNull SwitchMaterial switchToday,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvLabelSelectDate,
      @NonNull AppCompatTextView tvStartDate) {
    this.rootView = rootView;
    this.TvlLabelBy = TvlLabelBy;
    this.TvlLabelWith = TvlLabelWith;
    this.appBar = appBar;
    this.btnApply = btnApply;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.switchCurrentMonth = switchCurrentMonth;
    this.switchCurrentWeek = switchCurrentWeek;
    this.switchEvenings = switchEvenings;
    this.switchLastMonth = switchLastMonth;
    this.switchLastWeek = switchLastWeek;
    this.switchToday = switchToday;
    this.tvEndDate = tvEndDate;
    this.tvLabelSelectDate = tvLabelSelectDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false create the view detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, which
    // bind then casts to DrawerLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labeled block the message below
    // names exactly the view that was not found.
    int id;
    missingId: {
      // The first null result jumps out of missingId, and no later lookups run.
      id = R.id._tvl_label_by;
      AppCompatTextView TvlLabelBy = rootView.findViewById(id);
      if (TvlLabelBy == null) {
        break missingId;
      }

      id = R.id._tvl_label_with;
      AppCompatTextView TvlLabelWith = rootView.findViewById(id);
      if (TvlLabelWith == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // app_bar is fetched as a plain View because it is the root of an included layout;
      // AppBarReportsBinding.bind then resolves that layout's own children and can throw by
      // itself.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarReportsBinding binding_appBar = AppBarReportsBinding.bind(appBar);

      id = R.id.btn_apply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      // The root itself is used as drawerLayout, so this field and getRoot return the same object;
      // a root of any other class fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.switch_current_month;
      SwitchMaterial switchCurrentMonth = rootView.findViewById(id);
      if (switchCurrentMonth == null) {
        break missingId;
      }

      id = R.id.switch_current_week;
      SwitchMaterial switchCurrentWeek = rootView.findViewById(id);
      if (switchCurrentWeek == null) {
        break missingId;
      }

      id = R.id.switch_evenings;
      SwitchMaterial switchEvenings = rootView.findViewById(id);
      if (switchEvenings == null) {
        break missingId;
      }

      id = R.id.switch_last_month;
      SwitchMaterial switchLastMonth = rootView.findViewById(id);
      if (switchLastMonth == null) {
        break missingId;
      }

      id = R.id.switch_last_week;
      SwitchMaterial switchLastWeek = rootView.findViewById(id);
      if (switchLastWeek == null) {
        break missingId;
      }

      id = R.id.switch_today;
      SwitchMaterial switchToday = rootView.findViewById(id);
      if (switchToday == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_label_select_date;
      AppCompatTextView tvLabelSelectDate = rootView.findViewById(id);
      if (tvLabelSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after every lookup found a view, so every public field holds a non-null view,
      // as the annotations promise.
      return new FragmentReportsBinding((DrawerLayout) rootView, TvlLabelBy, TvlLabelWith,
          binding_appBar, btnApply, drawerLayout, navView, switchCurrentMonth, switchCurrentWeek,
          switchEvenings, switchLastMonth, switchLastWeek, switchToday, tvEndDate,
          tvLabelSelectDate, tvStartDate);
    }
    // getResourceName turns the failing id into its full name, so a missing tv_end_date yields a
    // message ending in ":id/tv_end_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
