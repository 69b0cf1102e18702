/*
 * Inflates three generated bindings under Robolectric and checks that each binding's fields hold
 * the views with the expected ids, so a renamed id or a moved view in a layout fails here.
 */
package com.example.haritimageotag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.example.haritimageotag.databinding.ActivityDashboard2023Binding;
import com.example.haritimageotag.databinding.ActivityJav2023PhotoBinding;
import com.example.haritimageotag.databinding.ActivityJav2023ReportBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindingInflatesItsLayout() {
        // Wraps the application in the app's theme so that the layouts inflate under the theme the
        // app itself uses.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_haritimageotag));

        ActivityJav2023PhotoBinding photo = ActivityJav2023PhotoBinding.inflate(inflater);
        // The field spinnerLand1 is bound to the view whose id is spinner_land; assertSame checks
        // that it is the same object found under the root.
        assertSame(photo.spinnerLand1, photo.getRoot().findViewById(R.id.spinner_land));
        assertEquals(R.id.edt_NoPlants, photo.edtNoPlants.getId());

        ActivityJav2023ReportBinding report = ActivityJav2023ReportBinding.inflate(inflater);
        // In the report layout the rl field is the root view itself.
        assertSame(report.rl, report.getRoot());
        assertEquals(R.id.mGridView, report.mGridView.getId());

        ActivityDashboard2023Binding dashboard = ActivityDashboard2023Binding.inflate(inflater);
        assertEquals(R.id.app_bar_dashboard2023, dashboard.appBarDashboard2023.getRoot().getId());
        // The drawer menu's first item must be nav_logout, the item that Dashboard2023Activity's
        // listener treats as logout.
        assertEquals(R.id.nav_logout, dashboard.navView.getMenu().getItem(0).getItemId());
    }
}
