/*
 * Filters each manage list by a single state on a 2000dp-tall screen and counts the state labels
 * among the results. The invoice list runs as the customer-service login and the order list as the
 * dispatcher.
 */
package com.dradatro.tms.mobile.droid.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manage lists filtered by state: only the records in the chosen state show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ManageListsTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void invoiceManageFilterShowsOnlyDeliveredInvoices() throws Exception {
        Activity list = App.open(App.login("kefu", "kefu123"), "发货单管理");
        App.waitForText(list, "退回派车");
        // Exactly two delivered invoices are expected, one for each seeded car, and no invoice in
        // any other state.
        List<String> texts = Ui.filterByState(list, "货已送达", "货已送达");
        assertEquals(2, Collections.frequency(texts, "货已送达"));
        assertTrue(texts.containsAll(Arrays.asList("浙A12345", "沪B67890")));
        assertFalse(texts.contains("退回派车") || texts.contains("已发货") || texts.contains("待发货"));
    }

    @Test
    public void orderManageFilterShowsOnlyEndedOrders() throws Exception {
        Activity list = App.open(App.login("diaodu", "diaodu123"), "订单管理");
        App.waitForText(list, "退回下单");
        List<String> texts = Ui.filterByState(list, "订单终结", "订单终结");
        // Exactly one ended order is expected, with no dispatching or returned order in the
        // results.
        assertEquals(1, Collections.frequency(texts, "订单终结"));
        assertFalse(texts.contains("派车中") || texts.contains("退回下单"));
    }
}
