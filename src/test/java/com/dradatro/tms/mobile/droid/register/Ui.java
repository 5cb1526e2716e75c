package com.dradatro.tms.mobile.droid.register;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget.PasswordView;
import com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a person does with the dialogs, pickers and keyboards of the registration screens. */
final class Ui {

    private Ui() {
    }

    /** Waits for the shown dialog that shows the text. */
    static Dialog dialog(String text) {
        Dialog[] found = new Dialog[1];
        // A lambda cannot assign a local, so the array keeps the dialog that the successful check
        // found.
        App.waitFor(() -> (found[0] = find(text)) != null);
        return found[0];
    }

    /** Whether a shown dialog shows the text. */
    static boolean showing(String text) {
        return find(text) != null;
    }

    private static Dialog find(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searched from the newest dialog down. The list keeps dismissed dialogs, which isShowing
        // leaves out.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && App.find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** Taps the confirm button of the dialog that shows the text. */
    static void confirm(String text) {
        Dialog d = dialog(text);
        // Three kinds are handled: support and framework AlertDialogs by their positive button,
        // and the app's own dialogs by ok_view.
        View ok = d instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : d instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : d.findViewById(R.id.ok_view);
        ok.performClick();
        App.idle();
    }

    /** Picks the value in the open picker (titled as given) and taps its OK. */
    static void pick(String title, String value) {
        Dialog d = dialog(title);
        View items = d.findViewById(R.id.recycler_view);
        // The items load after the dialog opens, so the wait is for the value, not the dialog.
        App.waitFor(() -> App.find(items, value) != null);
        // No climb here: the view App.find returns must take the click itself.
        App.find(items, value).performClick();
        App.idle();
        d.findViewById(R.id.ok_view).performClick();
        App.idle();
    }

    /** Taps the item of the open list dialog that shows the text. */
    static void choose(String item) {
        ListView list = ((android.app.AlertDialog) dialog(item)).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items compare as String.valueOf text. Every matching position is clicked.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
            }
        }
        App.idle();
    }

    /** Types the apply password on the password keyboard that the screen shows. */
    static void password(String digits) {
        // The keyboard is the latest popup window, so another popup opened after it would be
        // searched instead.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        PasswordView view = content.findViewById(R.id.pwd_view);
        GridView keys = view.getVirtualKeyboardView().getGridView();
        for (char c : digits.toCharArray()) {
            // The key is the digit's position in KEYS. A character not in KEYS gives -1.
            int key = java.util.Arrays.asList(VirtualKeyboardView.KEYS).indexOf(String.valueOf(c));
            keys.performItemClick(null, key, key);
        }
        App.idle();
    }

    /** Types into a field of the screen. */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Hands the result of a finished screen back to the screen that opened it, as the system does. */
    static void back(Activity caller, Activity finished) {
        App.waitFor(finished::isFinishing);
        // Robolectric does not deliver the result itself. The finished screen's starting intent
        // lets receiveResult match the request.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        App.idle();
    }

    /** The page of a pager that the screen shows under the given tab position. */
    static View page(Activity screen, int pagerId, int position) {
        ViewPager pager = screen.findViewById(pagerId);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The texts that the shown views with the id under the view show, top to bottom. */
    static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        // Hidden views and everything under them are skipped. A matching TextView is taken without
        // looking inside it.
        if (view.isShown() && view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** Whether the view shows the text. */
    static boolean shows(View view, String text) {
        return App.find(view, text) != null;
    }
}
