/*
 * Drives the home screen's work tab as seeded users, checking the to-do counts and entries against
 * the server's seed records, the refresh after a record changes on the server, the update
 * download, and editing which modules the home shows. Each test starts from a freshly served
 * server through the @Before method. Counts come from a single text view, so each test first waits
 * until a label appears there and only then asserts exact numbers.
 */
package com.dradatro.tms.mobile.droid.home;

import static com.dradatro.tms.mobile.droid.home.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.inquiry.TransformInquiryState;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.EditCoreModuleActivity;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The work tab: the to-do counts and entries from the server's records, and editing the home's modules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /**
     * Returns "" while the view is not yet present, so polling waits can call it before the list
     * is built.
     */
    private static String counts(Activity home) {
        TextView counts = home.findViewById(R.id.adapter_works_counts);
        return counts == null ? "" : counts.getText().toString();
    }

    @Test
    public void countsAndToDosFollowTheServersRecords() throws Exception {
        Activity home = App.login("diaodu", "diaodu123");
        // Waits for the label to appear before asserting exact counts.
        App.waitFor(() -> counts(home).contains("询价单受理"));
        // Seeded: orders 601 (派车中) and 608 (退回派车) wait for 赵调度, inquiry 1101 for acceptance,
        // inquiry 1102 for its receivable quote.
        assertTrue(counts(home), counts(home).contains("发货单受理 2"));
        assertTrue(counts(home), counts(home).contains("询价单受理 1"));
        assertTrue(counts(home), counts(home).contains("询价单报价 1"));
        // Their to-do entries, by state and client.
        App.waitForText(home, "应付报价");
        assertTrue(App.texts(home).containsAll(Arrays.asList("派车中", "退回派车", "上海化工物流有限公司")));

        // The quote is sent back to the payable quote on the server; the tab's next refresh follows.
        TransformInquiryState back = new TransformInquiryState();
        back.setInquiryChildId("1102");
        back.setState("5");
        AtomicBoolean done = new AtomicBoolean();
        // Changes the record through the app's server client directly rather than through a
        // screen; onNext only raises the flag.
        InquiryMaster.transformInquiryState(back, new TmsSubscriber<ExtraResp>(home) {
            @Override
            public void onNext(ExtraResp extraResp) {
                done.set(true);
            }
        });
        // The server's answer is awaited first, so the refresh below reads the changed record.
        App.waitFor(done::get);
        // Leaving for the me tab and coming back is what reloads the work tab here.
        tap(home, R.id.rl_me);
        tap(home, R.id.rl_work);
        // After the change inquiry 1102 counts under acceptance, moving acceptance from 1 to 2 and
        // quote from 1 to 0.
        App.waitFor(() -> counts(home).contains("询价单受理 2"));
        assertTrue(counts(home), counts(home).contains("询价单报价 0"));
        App.waitForText(home, "退回报价");
    }

    @Test
    public void customerServiceSeesItsExternalInvoicesToDo() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitFor(() -> counts(home).contains("发货单登记"));
        // Seeded: CSP invoice 1301 waits to be handled.
        assertTrue(counts(home), counts(home).contains("外接发货单 1"));
    }

    @Test
    public void aNewerVersionIsDownloadedAndOpensTheInstaller() throws Exception {
        // The property applies to the whole JVM, so the finally block clears it for later tests.
        System.setProperty("tms.version", "20180501");
        try {
            // Publishes four bytes under download/tms.apk.
            Screens.publish("download/tms.apk", new byte[] {'P', 'K', 3, 4});
            App.login("diaodu", "diaodu123");
            // After login, waits until Screens.peek reports a queued screen, then starts it with
            // App.next.
            App.waitFor(() -> Screens.peek() != null);
            App.next();
            Screens.tapInDialog(R.id.versionchecklib_version_dialog_commit);
            App.waitFor(() -> Screens.peek() != null);
            Intent install = Screens.opened();
            // The installer is opened with a view intent of the APK MIME type on a content URI.
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content", install.getData().getScheme());
        } finally {
            System.clearProperty("tms.version");
        }
    }

    @Test
    public void editedHomeModulesShowOnTheHome() throws Exception {
        Activity home = App.login("admin", "admin123");
        // The admin's home shows seven modules, the first being 外接发货单.
        App.waitFor(() -> Screens.modules(home).size() == 7);
        assertEquals("外接发货单", Screens.modules(home).get(0));
        Activity edit = App.open(home, "更多");
        assertTrue(edit instanceof EditCoreModuleActivity);
        tap(edit, R.id.tv_edit_module);
        // Off the home: its first module; onto it: 外接询价单 from the full list.
        RecyclerView homeList = edit.findViewById(R.id.rv_home_module);
        // Removes 外接发货单 from the home list and then adds 外接询价单 from the full list.
        Screens.row(edit, homeList, "外接发货单").findViewById(R.id.iv_edit_menu).performClick();
        RecyclerView allList = edit.findViewById(R.id.rv_core_module);
        Screens.row(edit, allList, "外接询价单").findViewById(R.id.iv_edit_menu).performClick();
        // Runs pending main-thread work so both list changes settle before the save tap.
        App.idle();
        // Tapping the edit toggle a second time saves the change and closes the screen.
        tap(edit, R.id.tv_edit_module);
        App.waitFor(edit::isFinishing);
        App.waitFor(() -> Screens.modules(home).contains("外接询价单"));
        // The six remaining modules keep their order, and the added one comes last, giving seven
        // again.
        assertEquals(Arrays.asList("发货单新增", "发货单受理", "发货单审核", "发货单登记", "发货单管理", "订单管理", "外接询价单"),
                Screens.modules(home));
    }
}
