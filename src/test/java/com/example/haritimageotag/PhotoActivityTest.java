package com.example.haritimageotag;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void opensWithTitleAndFixedDropdowns() {
        JAV2023_PhotoActivity activity = Robolectric.buildActivity(JAV2023_PhotoActivity.class).setup().get();
        assertEquals("वृक्षारोपण अभियान-2025", activity.getSupportActionBar().getTitle());
        AutoCompleteTextView type = activity.findViewById(R.id.spinner_type);
        assertEquals(2, type.getAdapter().getCount());
        TestServer.pick(activity.findViewById(R.id.spinner_land), 1);
        assertEquals("निजी भूमि", activity.landType);
    }
}
