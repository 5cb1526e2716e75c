/*
 * Checks the home screen's messages tab after a real login. It checks that the list shows only the
 * logged-in user's messages. It also checks that the tab badge and the recent group's count both
 * read 1 and both hide once that group is opened. openGroup clicks a group header through the
 * list's own item-click path, so the list handles the tap as it would a person's.
 */
package com.dradatro.tms.mobile.droid.home;

import static com.dradatro.tms.mobile.droid.home.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab: the user's own messages from the server and the unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void serve() throws Exception {
        // Served again before every test, so sessions from an earlier test do not carry over.
        App.serve();
    }

    /** Taps a group of the messages list, as a person opens it. */
    private static void openGroup(Activity home, String group) {
        ExpandableListView list = home.findViewById(R.id.expand_list_view);
        View row = Screens.row(home, list, group);
        // performItemClick needs the header's flat position and item id, and both are taken from
        // the list itself, so the click reaches the group's expand handling and not just the row
        // view.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Runs App.idle as Screens.tap does, so the caller reads the list after the tap has been
        // handled.
        App.idle();
    }

    @Test
    public void messagesTabListsTheUsersMessages() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        tap(home, R.id.rl_message);
        // The seeded messages are older than a week.
        openGroup(home, "一周前");
        App.waitForText(home, "发货单 DD604 待发货，请登记");
        // Another user's message is not listed.
        assertFalse(App.texts(home).contains("发货单 DD608 已退回派车"));
    }

    @Test
    public void unreadCountShowsUntilRecentMessagesAreOpened() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        TextView badge = home.findViewById(R.id.tv_message_count);
        App.waitFor(badge::isShown);
        // One unread message is expected, and the recent group's count below is that same message,
        // so opening the group must hide both.
        assertEquals("1", badge.getText().toString());
        tap(home, R.id.rl_message);
        TextView groupCount = home.findViewById(R.id.tv_message_group_count);
        App.waitFor(groupCount::isShown);
        assertEquals("1", groupCount.getText().toString());
        openGroup(home, "最近");
        // isShown is false when the view or any ancestor is not visible, so this holds however the
        // badge is hidden.
        assertFalse(badge.isShown());
        assertFalse(groupCount.isShown());
    }
}
