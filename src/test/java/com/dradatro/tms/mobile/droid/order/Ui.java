package com.dradatro.tms.mobile.droid.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a person does besides tapping a screen: dialogs, pickers that answer, typing, toasts. */
final class Ui {

    private Ui() {
    }

    /** Taps the view with the given id, as a person taps it. */
    static void tap(Activity screen, int id) {
        // The view must exist on this screen, or this throws NullPointerException.
        screen.findViewById(id).performClick();
        App.idle();
    }

    /** Waits until the screen shows the text, then taps it. */
    static void tap(Activity screen, String text) {
        App.waitForText(screen, text);
        press(screen.getWindow().getDecorView(), text);
    }

    /** Fills the field with the given id. */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        App.idle();
    }

    /** The dialog on top, once it shows the text (the server's list may come first). */
    private static Dialog dialog(String text) {
        // Only the latest dialog counts. An older dialog that still shows the text does not
        // satisfy the wait.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && App.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** In the picker on top: taps each item, then its "确定". */
    static void pick(String... items) {
        for (String item : items) {
            // Each item is looked up again in whatever dialog is then on top, so a tap that opens
            // or refills a level works. An item that never shows fails the wait.
            click(dialog(item), item);
        }
        // "确定" is tapped once, after the last item.
        click(dialog("确定"), "确定");
    }

    /** Confirms the question on top ("确定"). */
    static void confirm() {
        // Only a showing android.support.v7 AlertDialog matches. A framework AlertDialog or a
        // custom dialog on top makes this wait time out.
        App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /** The message of the question or notice on top, or null. */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Looks only at the dialog on top and never below it. A dismissed or non-AlertDialog top
        // gives null.
        if (!(d instanceof AlertDialog) || !d.isShowing()) {
            return null;
        }
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps the last view showing the text: a picker's item, not its title or its trail. */
    private static void click(Dialog dialog, String text) {
        press(dialog.getWindow().getDecorView(), text);
    }

    private static void press(View root, String text) {
        View view = last(root, text);
        // Text usually sits in a TextView inside a clickable row, so the walk climbs to the
        // nearest clickable ancestor. If none is clickable, the click lands on the root. If
        // nothing shows the text, view is null and this throws.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        App.idle();
    }

    private static View last(View view, String text) {
        // A view counts only when App.find returns that view itself, not one of its descendants.
        View found = App.find(view, text) == view ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View in = last(((ViewGroup) view).getChildAt(i), text);
            // Later and deeper matches replace earlier ones, so the last match in layout order
            // wins.
            found = in == null ? found : in;
        }
        return found;
    }

    /** Waits until the button takes taps (the form checks itself), taps it and confirms. */
    static void submit(Activity screen, int id) {
        try {
            // A timed-out wait is rethrown with the screen's texts, so the failure shows what the
            // form still lacks.
            App.waitFor(() -> screen.findViewById(id).isEnabled());
        } catch (AssertionError e) {
            throw new AssertionError("not ready: " + App.texts(screen));
        }
        tap(screen, id);
        confirm();
    }

    /** In the search screen the last one opened: types, taps the item found, hands it back. */
    static void search(Activity parent, String text, String item) throws ClassNotFoundException {
        Activity search = App.next();
        type(search, R.id.search_view, text);
        App.waitForText(search, item);
        press(search.getWindow().getDecorView(), item);
        back(parent, search);
    }

    /** Hands what the finished child screen answered back to the screen that opened it. */
    static void back(Activity parent, Activity child) {
        App.waitFor(child::isFinishing);
        // Robolectric does not deliver a finished activity's result to its caller. This passes the
        // result on with the child's starting intent, which receiveResult matches to the request
        // that started it.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        App.idle();
    }

    /** In the date and then the time picker on top: picks the day, keeps the time. */
    static void date(int year, int month, int day) {
        App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, so date(2018, 4, 1) sets updateDate(2018, 3, 1).
        dates.updateDate(year, month - 1, day);
        dates.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time picker. Its OK is tapped as it comes up, so the time
        // it starts with is kept.
        App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /** The row of the list screen's recycler_view that shows the text. */
    static View row(Activity list, String text) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Only rows the RecyclerView has laid out are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (App.find(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    /** Texts of the toasts shown so far, latest last. */
    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Only toasts whose view holds toast_msg are listed. Any other toast is left out.
            if (toast.getView() != null && toast.getView().findViewById(R.id.toast_msg) != null) {
                texts.add(((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Filters the list from 2018-04-01 on by the order state and returns what the result shows,
     * once it shows the given text.
     */
    static List<String> filterByState(Activity list, String state, String shown) throws Exception {
        tap(list, R.id.filter_view);
        Activity filter = App.next();
        tap(filter, R.id.start_date_view);
        // The start date is set before the state, in the order the filter screen shows them.
        date(2018, 4, 1);
        tap(filter, R.id.order_state_view);
        pick(state);
        // The filter screen's own filter_view applies the choices. It opens a new result screen
        // rather than refreshing the list passed in.
        tap(filter, R.id.filter_view);
        Activity result = App.next();
        App.waitForText(result, shown);
        return App.texts(result);
    }
}
