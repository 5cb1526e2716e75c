package com.dradatro.tms.mobile.droid.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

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
        List<String> texts = filterByState(list, "货已送达");
        assertEquals(2, Collections.frequency(texts, "货已送达"));
        assertTrue(texts.containsAll(Arrays.asList("浙A12345", "沪B67890")));
        assertFalse(texts.contains("退回派车") || texts.contains("已发货") || texts.contains("待发货"));
    }

    @Test
    public void orderManageFilterShowsOnlyEndedOrders() throws Exception {
        Activity list = App.open(App.login("diaodu", "diaodu123"), "订单管理");
        App.waitForText(list, "退回下单");
        List<String> texts = filterByState(list, "订单终结");
        assertEquals(1, Collections.frequency(texts, "订单终结"));
        assertFalse(texts.contains("派车中") || texts.contains("退回下单"));
    }

    /** Filters the list from 2018-04-01 on by the order state and returns what the result shows. */
    private static List<String> filterByState(Activity list, String state) throws Exception {
        Ui.tap(list, R.id.filter_view);
        Activity filter = App.next();
        Ui.tap(filter, R.id.start_date_view);
        Ui.date(2018, 4, 1);
        Ui.tap(filter, R.id.order_state_view);
        Ui.pick(state);
        Ui.tap(filter, R.id.filter_view);
        Activity result = App.next();
        App.waitForText(result, state);
        return App.texts(result);
    }
}
