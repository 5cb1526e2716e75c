package com.dradatro.tms.mobile.droid.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the home tests read off the screens: toasts, dialogs, the home's module grid. */
final class Screens {

    private Screens() {
    }

    /** The text of the last toast shown (the app's toasts are custom views), or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString();
    }

    /** Waits until a toast with the text shows. */
    static void waitForToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text no longer
        // matches once another has shown.
        App.waitFor(() -> text.equals(toast()));
    }

    /** The message of the dialog showing now, or null. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is still returned after it is dismissed, so a closed one must not
        // count as showing.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog with a custom layout has no android.R.id.message and yields null.
        return message == null ? null : message.getText().toString();
    }

    /** Taps the dialog's confirm button. */
    static void confirm() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must belong to a support AlertDialog; any other latest dialog fails
        // the cast.
        App.idle();
    }

    /** Taps a view as a person does, one tap at a time (ButterKnife's clicks drop a second one in the same frame). */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after each click is what puts the next tap in a later frame.
        App.idle();
    }

    /** The names in the work tab's module grid, in order. */
    static List<String> modules(Activity home) {
        List<String> names = new ArrayList<>();
        RecyclerView grid = home.findViewById(R.id.adapter_works_modules);
        // With the work tab not shown there is no grid, and the result is empty.
        if (grid != null) {
            // A RecyclerView holds only its laid-out rows, so names scrolled out of view are
            // missing.
            for (int i = 0; i < grid.getChildCount(); i++) {
                View name = grid.getChildAt(i).findViewById(R.id.tv_module_name);
                if (name != null) {
                    names.add(((TextView) name).getText().toString());
                }
            }
        }
        return names;
    }

    /** The item of a list (its child row) that shows the text. */
    static View row(Activity screen, ViewGroup list, String text) {
        View view = App.find(list, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + App.texts(screen));
        }
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The screen the app opened last, left to be read by {@link #opened()}, or null. */
    static Intent peek() {
        // Peeking leaves the intent queued; opened() takes it off, so a second opened() returns
        // the next screen or null.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Taps the view with the id in the dialog showing now. */
    static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        App.idle();
    }

    /** The screen the app opened last, without starting it, or null. */
    static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The stand-in's records of a table, as it holds them now. */
    static List<?> records(String table) throws ReflectiveOperationException {
        // The class is looked up by name, and all(String) must be static because it is invoked on
        // null.
        Method all = Class.forName("tmsserver.Store").getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        return (List<?>) all.invoke(null, table);
    }

    /** Puts the file on the server under the path, as a release does. */
    static void publish(String path, byte[] bytes) throws IOException {
        send("PUT", path, "application/octet-stream", bytes);
    }

    /** Logs the user in on another device, as the server sees it: that login replaces the app's token. */
    static void loginElsewhere(String user, String password) throws IOException {
        // The JSON is built by concatenation, so user and password must not contain quotes or
        // backslashes.
        send("POST", "auth/api/login", "application/json",
                ("{\"userName\":\"" + user + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the body to the server's path; fails unless the server answers HTTP 200. */
    private static void send(String method, String path, String type, byte[] body) throws IOException {
        // The path is appended as is, so tms.server must end with "/", as in "…/" +
        // "auth/api/login".
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("tms.server") + path).openConnection();
        http.setRequestMethod(method);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", type);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body);
        }
        if (http.getResponseCode() != 200) {
            throw new AssertionError(method + " " + path + ": HTTP " + http.getResponseCode());
        }
        // Closing the response stream releases the connection.
        http.getInputStream().close();
    }
}
