/*
 * Shows the dashboard screen through view binding, with the app bar's toolbar as its action bar.
 * The app bar's geo-tag button opens JAV2023_PhotoActivity. Any drawer item closes the drawer, and
 * the logout item first clears the stored login through SharedPrefManager and finishes this
 * screen.
 */
package com.example.haritimageotag;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.haritimageotag.databinding.ActivityDashboard2023Binding;

public class Dashboard2023Activity extends AppCompatActivity {

    private ActivityDashboard2023Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboard2023Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarDashboard2023.toolbar);

        binding.appBarDashboard2023.btnGeoTagged.setOnClickListener(v ->
                startActivity(new Intent(Dashboard2023Activity.this, JAV2023_PhotoActivity.class)));

        binding.navView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_logout) {
                SharedPrefManager.getInstance(getApplicationContext()).logout();
                // finish only closes the dashboard; no other screen is started here.
                finish();
            }
            binding.drawerLayout.closeDrawers();
            // Returning true makes the drawer show the tapped item as the selected one.
            return true;
        });
    }
}
