/*
 * UI tests of the payables list, run as the customer-service login. A fee row opens a detail
 * showing its order, car, bank card and registration, and the fee-state filter leaves out fees in
 * other states. payables() logs in, opens the module and waits for the first fee number; both
 * tests start from it.
 */
package com.dradatro.tms.mobile.droid.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayableTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    private static Activity payables() throws Exception {
        Activity payables = App.open(App.login("kefu", "kefu123"), "应付管理");
        App.waitForText(payables, "FY801");
        return payables;
    }

    @Test
    public void payableListOpensTheFeeWithItsOrderCarAndRegistration() throws Exception {
        Activity payables = payables();
        assertTrue(App.texts(payables).containsAll(Arrays.asList("FY802", "已付款", "办理", "顺达物流有限公司", "3000元", "1000元")));
        Activity detail = App.open(payables, "FY802");
        App.waitForText(detail, "DD606");
        List<String> texts = App.texts(detail);
        assertTrue(texts.containsAll(Arrays.asList("浙A12345", "6228480012345678903", "HT-704", "回单已回")));
        // The applied amount is read as the text that follows its label in depth-first order of
        // the visible texts, so the label and value must be adjacent views. If the label were
        // absent, indexOf would give -1 and get(0) would read the first text instead.
        assertEquals("3000", texts.get(texts.indexOf("申请金额") + 1));
    }

    @Test
    public void filterByFeeStateShowsOnlyThoseFees() throws Exception {
        // The list itself is not kept, because the test reads only the results screen opened from
        // the filter.
        Ui.click(payables(), R.id.filter_view);
        Activity filter = App.next();
        Ui.click(filter, R.id.start_date_view);
        Ui.pickDate(2018, 4, 1);
        Ui.click(filter, R.id.tv_cost_status);
        // The state is tapped in the dialog and then confirmed with a second tap on the same
        // dialog.
        Ui.tap(Ui.dialog(), "已付款");
        Ui.tap(Ui.dialog(), "确定");
        Ui.click(filter, R.id.filter_view);
        Activity found = App.next();
        App.waitForText(found, "FY802");
        assertFalse(App.texts(found).contains("FY801"));
    }
}
