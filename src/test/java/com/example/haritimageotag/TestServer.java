package com.example.haritimageotag;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test helper: the stand-in server, started once, with the app pointed at it. */
final class TestServer {
    private static StandInServer server;

    static StandInServer start() throws Exception {
        // Only the first call starts a server and sets api.url; later tests reuse it, with its
        // sessions.
        if (server == null) {
            // Port 0 takes a free port; records and photos go to a fresh temporary folder.
            server = new StandInServer(0, Files.createTempDirectory("standin"));
            System.setProperty("api.url", server.baseUrl());
        }
        // Server calls run on the caller's thread; their replies still come through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // SharedPrefManager keeps the first Context it gets, FileProvider the first storage folder;
        // each test has a new application and new folders.
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Null makes the next getInstance build a new manager with the current application.
        instance.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return server;
    }

    /** Runs the main looper until the condition holds, as replies come back from the server. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds and polls every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Picks an item of a dropdown as a user's tap on the list does. */
    static void pick(AutoCompleteTextView view, int position) {
        // A fresh list stands in for the dropdown's own; it is only passed as the parent.
        ListView list = new ListView(view.getContext());
        list.setAdapter(view.getAdapter());
        // false keeps the new text from filtering and reopening the dropdown.
        view.setText(view.getAdapter().getItem(position).toString(), false);
        // The id is the position and the view is null, so listeners must read only the position.
        view.getOnItemClickListener().onItemClick(list, null, position, position);
    }
}
