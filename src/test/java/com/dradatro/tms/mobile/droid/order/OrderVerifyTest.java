/*
 * Logs in, opens the order-verify list, approves the one waiting order from its detail screen, and
 * checks that the list then drops it and shows its empty view.
 */
package com.dradatro.tms.mobile.droid.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderVerifyTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void verifiedOrderLeavesTheToVerifyList() throws Exception {
        Activity list = App.open(App.login("kefu", "kefu123"), "发货单审核");
        App.waitForText(list, "浙A12345");
        Activity details = App.open(list, "浙A12345");
        // The detail's texts load after the screen opens, so the verify tap waits until the
        // waybill number is shown.
        App.waitFor(() -> App.texts(details).contains("DD603"));
        Ui.tap(details, R.id.tv_verify_success);
        Ui.confirm();
        App.waitFor(details::isFinishing);
        App.waitFor(() -> !App.texts(list).contains("浙A12345"));
        assertTrue(list.findViewById(R.id.empty_view).isShown());
    }
}
