/*
 * UI tests of the receivables list, run as the customer-service login and reached through the full
 * module list. A row opens a detail showing its order, car, weights and amount, and the
 * settle-state filter leaves out receivables in other states.
 */
package com.dradatro.tms.mobile.droid.manage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceivableTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    private static Activity receivables() throws Exception {
        // Not among the home's entries for this user: it is down the full module list.
        Activity modules = App.open(App.login("kefu", "kefu123"), "更多");
        // If the entry never appears within scrollTo's twenty steps, the failure shows up at
        // App.open on the next line.
        Ui.scrollTo(modules.findViewById(R.id.rv_core_module), "应收管理");
        Activity receivables = App.open(modules, "应收管理");
        App.waitForText(receivables, "YS851");
        return receivables;
    }

    @Test
    public void receivableListOpensTheReceivableWithItsOrderAndCar() throws Exception {
        Activity receivables = receivables();
        assertTrue(App.texts(receivables).containsAll(Arrays.asList("YS852", "杭州钢铁贸易有限公司结算部", "办理", "已审核", "运费 (元/吨)")));
        Activity detail = App.open(receivables, "YS852");
        App.waitForText(detail, "DD606");
        // All visible texts are passed as the message, so a failure lists everything the detail
        // shows. The amount is expected with one decimal place.
        assertTrue(App.texts(detail).toString(), App.texts(detail).containsAll(
                Arrays.asList("30吨", "浙A12345", "HT-704", "回单已回", "3600.0元", "杭州钢铁贸易有限公司结算部", "1000吨")));
    }

    @Test
    public void filterBySettleStateShowsOnlyThoseReceivables() throws Exception {
        Ui.click(receivables(), R.id.filter_view);
        Activity filter = App.next();
        Ui.click(filter, R.id.start_date_view);
        Ui.pickDate(2018, 4, 1);
        // The settle state is picked from a dialog, confirmed, and the filter is then submitted
        // through its own filter_view.
        Ui.click(filter, R.id.tv_statement_status);
        Ui.tap(Ui.dialog(), "已审核");
        Ui.tap(Ui.dialog(), "确定");
        Ui.click(filter, R.id.filter_view);
        Activity found = App.next();
        App.waitForText(found, "YS852");
        assertFalse(App.texts(found).contains("YS851"));
    }
}
