package com.dradatro.tms.mobile.droid.manage;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Taps and reads inside a part of a screen or the dialog on top, as a person does. */
final class Ui {

    /**
     * This class holds static helpers only and has no instances.
     */
    private Ui() {
    }

    /** The dialog shown last. */
    static View dialog() {
        // The latest dialog is kept even after it is dismissed, so isShowing is checked to avoid
        // reading a closed one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        // The decor view holds the title, message and buttons, so searches cover all of them.
        return dialog.getWindow().getDecorView();
    }

    /** Taps what shows the text inside the view. */
    static void tap(View root, String text) {
        View view = App.find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Text usually sits in a plain TextView inside a clickable row. The click goes to the
        // nearest clickable ancestor, or to the topmost view reached if none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs the work the click posted before the test goes on.
        App.idle();
    }

    /** Scrolls the list down, as a finger does, until it shows the text. */
    static void scrollTo(View list, String text) {
        // This takes at most 20 steps of half a height each, so no row is skipped past. If the
        // text never shows, it returns quietly and the next lookup fails. A list of height 0 does
        // not move.
        for (int i = 0; i < 20 && App.find(list, text) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            App.idle();
        }
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        App.idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Presses the positive button of the alert on top. */
    static void ok() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /** Presses "确定" of the app's notice on top. */
    static void confirm() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /** Picks a date in the date picker the screen opened, then the time it offers. */
    static void pickDate(int year, int month, int day) {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month - 1, day);
        // updateDate counts months from 0, so callers pass 4 for April and month - 1 is sent. The
        // second press is for the time dialog that follows the date.
        ok();
        ok();
    }

    static Fragment fragment(Activity screen, Class<? extends Fragment> type) {
        // This returns the first fragment of the type, in the manager's order.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * This is a substring match, so a part matches any text that contains it.
     */
    static boolean shows(View root, String part) {
        for (String text : texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Fails, naming what shows, unless some text inside the view contains the part. */
    static void expect(View root, String part) {
        if (!shows(root, part)) {
            throw new AssertionError("no \"" + part + "\" in " + texts(root));
        }
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and everything under them are skipped, so texts holds only what is on
        // screen.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out. The order is depth-first in child order, and tests rely on
        // positions in this list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
