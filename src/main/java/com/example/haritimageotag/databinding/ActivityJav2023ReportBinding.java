/*
 * Binds the activity_jav2023_report layout. inflate builds the tree and passes it to bind, which
 * looks up cpmsg, mGridView and myProgressBar by id in that order and throws a
 * NullPointerException naming the first one it cannot find. The root must be a RelativeLayout, and
 * it also serves as the rl field.
 */
package com.example.haritimageotag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.haritimageotag.R;

public final class ActivityJav2023ReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cpmsg;

  @NonNull
  public final GridView mGridView;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * rl is the root view itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rl;

  private ActivityJav2023ReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView cpmsg,
      @NonNull GridView mGridView, @NonNull ProgressBar myProgressBar,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.cpmsg = cpmsg;
    this.mGridView = mGridView;
    this.myProgressBar = myProgressBar;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJav2023ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJav2023ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind gets the layout root; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_jav2023_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJav2023ReportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Lookups stop at the first missing view, so with both cpmsg and myProgressBar absent, only
    // cpmsg is reported.
    missingId: {
      id = R.id.cpmsg;
      TextView cpmsg = ViewBindings.findChildViewById(rootView, id);
      if (cpmsg == null) {
        break missingId;
      }

      id = R.id.mGridView;
      GridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // rl needs no id lookup, so it cannot trigger the missing-view exception, but the unchecked
      // cast fails with ClassCastException if the root is another type.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ActivityJav2023ReportBinding((RelativeLayout) rootView, cpmsg, mGridView,
          myProgressBar, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
