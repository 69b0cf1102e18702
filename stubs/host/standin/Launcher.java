/*
 * Stand-in for the phone's launcher (the app's host is Robolectric here): starts the stand-in
 * server on 127.0.0.1, points the app at it, opens the launcher activity and prints what its
 * screen shows. Run from the project root: mvn -q test -Dtest=Launcher
 */
package standin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.haritimageotag.MainActivity;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(0, Files.createTempDirectory("standin"));
        System.setProperty("api.url", server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Server: " + server.baseUrl());
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
