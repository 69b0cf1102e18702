/*
 * Binds the app_bar_dashboard2023 layout to typed fields. inflate builds the view tree, adds it to
 * the parent when asked, and hands the root to bind. bind finds the button and then the toolbar by
 * id under that root, and wraps them with the root cast to LinearLayout. When a view is absent,
 * the lookup stops there and throws a NullPointerException naming that view's resource.
 */
package com.example.haritimageotag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.haritimageotag.R;

public final class AppBarDashboard2023Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGeoTagged;

  @NonNull
  public final Toolbar toolbar;

  private AppBarDashboard2023Binding(@NonNull LinearLayout rootView, @NonNull Button btnGeoTagged,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGeoTagged = btnGeoTagged;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout params;
    // addView below attaches the view, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_dashboard2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashboard2023Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so control reaches the
    // throw only for a missing view, with the button checked before the toolbar.
    missingId: {
      id = R.id.btnGeoTagged;
      Button btnGeoTagged = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoTagged == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AppBarDashboard2023Binding((LinearLayout) rootView, btnGeoTagged, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
