package com.dradatro.tms.mobile.droid.inquiry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.robolectric.shadows.ShadowDialog;

/** Taps in the dialogs, pickers and search screens that a screen opens, as a person would. */
final class Ui {

    private Ui() {
    }

    /** The window on top of the screen: its last shown dialog, or the screen itself. */
    static View top(Activity screen) {
        View top = screen.getWindow().getDecorView();
        // The loop keeps the last showing DialogFragment, so with several open the last in the
        // manager's order wins.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Only DialogFragments count; plain dialogs such as the date pickers are not searched
            // here.
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) {
                top = d.getWindow().getDecorView();
            }
        }
        return top;
    }

    /** Waits until the top window shows the text, then taps it. */
    static void tap(Activity screen, String text) {
        App.waitFor(() -> App.find(top(screen), text) != null);
        // The text is looked up again after waiting, since the top window can change between
        // calls.
        click(App.find(top(screen), text));
    }

    static void tap(Activity screen, int id) {
        click(top(screen).findViewById(id));
    }

    private static void click(View view) {
        // Text inside a row is often not clickable itself, so the tap goes to its first clickable
        // ancestor, or to the root if none is.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        App.idle();
    }

    /** Opens a chooser by the view id and picks the entries in turn, then its OK. */
    static void choose(Activity screen, int id, String... entries) {
        tap(screen, id);
        // Waits for the chooser dialog, or the entries would be searched for in the screen itself.
        App.waitFor(() -> top(screen) != screen.getWindow().getDecorView());
        for (String entry : entries) {
            tap(screen, entry);
        }
        tap(screen, R.id.ok_view);
    }

    /** Types into the screen's text field. */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        // Lets work posted by the text change run before the next step.
        App.idle();
    }

    /** Confirms the question the screen asks ("确定"). */
    static void confirm(Activity screen) {
        tap(screen, "确定");
    }

    /** Accepts the date and then the time picker that the last tap opened, as they stand. */
    static void pickNow() {
        // Two passes: the date picker's OK must open the time picker, or the second pass clicks
        // the same date dialog again.
        for (int i = 0; i < 2; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            App.idle();
        }
    }

    /** Sets the date picker that the last tap opened to the day, and accepts it and the time picker. */
    static void pickDate(int year, int month, int day) {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month - 1, day);
        // The picker takes a 0-based month, so pickDate(2018, 4, 1) sets April.
        pickNow();
    }

    /** In the search screen the tap opened, types the query, taps the entry and hands the choice back. */
    static void search(Activity screen, int id, String query, String entry) throws Exception {
        tap(screen, id);
        Activity search = App.next();
        type(search, R.id.search_view, query);
        tap(search, entry);
        // The search screen's result is handed back by hand; the request is matched by the search
        // screen's intent.
        shadowOf(screen).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        App.idle();
    }
}
