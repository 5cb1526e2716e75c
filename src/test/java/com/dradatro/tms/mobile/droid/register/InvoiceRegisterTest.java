package com.dradatro.tms.mobile.droid.register;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoiceRegisterTest {

    /** The waybill DD604 (carrier order 702): 待发货, its contract not signed yet. */
    private static final String DD604 = "04月22日 08:00";

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** The register page's state button: its text names the state the order goes to next. */
    private static String button(Activity detail) {
        // The button must be a TextView.
        return ((TextView) detail.findViewById(R.id.btn_register)).getText().toString();
    }

    @Test
    public void registeringSignsTheContractAndShippingMovesTheOrderToItsTab() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "发货单登记");
        Activity list = App.open(home, "发货单登记");
        App.waitForText(list, DD604);
        Activity detail = App.open(list, DD604);
        // The button reading 退回派车 marks the 待发货 order as loaded.
        App.waitFor(() -> "退回派车".equals(button(detail)));

        // The registration: the contract as the server holds it, with the driving licence added.
        Ui.type(detail, R.id.drivinglicense, "310115198202020022");
        detail.findViewById(R.id.btn_save).performClick();
        Ui.confirm("确认保存修改吗?");
        // Saving asks first and then reports, two dialogs in that order.
        Ui.confirm("保存成功");
        // Signed: the order can now be shipped, and its costs and receivables are tabs.
        App.waitFor(() -> "已发货".equals(button(detail)));
        // The cost list shows only once the contract is signed.
        App.waitForText(detail, "费用列表");

        detail.findViewById(R.id.btn_register).performClick();
        Ui.confirm("确认更改发货单状态吗?");
        // The button changes to 货已送达 once the order is shipped.
        App.waitFor(() -> "货已送达".equals(button(detail)));

        Activity again = App.open(home, "发货单登记");
        // Tab 1 lists shipped orders and tab 0 lists those waiting to ship, as RegisterRulesTest
        // checks.
        App.waitFor(() -> Ui.shows(Ui.page(again, R.id.vp_register_pager, 1), DD604));
        assertFalse(Ui.shows(Ui.page(again, R.id.vp_register_pager, 0), DD604));
    }
}
