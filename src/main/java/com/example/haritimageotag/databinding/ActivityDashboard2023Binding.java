/*
 * Binds the activity_dashboard2023 layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up each required child by id and throws a NullPointerException naming
 * the first id it cannot find. The root itself must be a DrawerLayout, and it is exposed both
 * through getRoot and through the drawerLayout field.
 */
package com.example.haritimageotag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.haritimageotag.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboard2023Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarDashboard2023Binding appBarDashboard2023;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityDashboard2023Binding(@NonNull DrawerLayout rootView,
      @NonNull AppBarDashboard2023Binding appBarDashboard2023, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarDashboard2023 = appBarDashboard2023;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboard2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the layout's own root
    // rather than the parent; passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_dashboard2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboard2023Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Any break from this labeled block skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.app_bar_dashboard2023;
      View appBarDashboard2023 = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashboard2023 == null) {
        break missingId;
      }
      AppBarDashboard2023Binding binding_appBarDashboard2023 = AppBarDashboard2023Binding.bind(appBarDashboard2023);

      // This cast has no check, so a root of another type throws ClassCastException instead of the
      // named-id exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // nav_view is checked only after the app bar was found and bound, so when both are missing
      // the exception names app_bar_dashboard2023.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDashboard2023Binding((DrawerLayout) rootView, binding_appBarDashboard2023,
          drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
