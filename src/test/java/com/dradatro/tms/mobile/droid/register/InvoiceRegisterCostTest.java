/*
 * Drives the cost tab of a shipped order's register screen. shippedOrder opens the order from the
 * register list, and applyCost fills and saves the add-cost form. The test adds a cost, edits its
 * amount and deletes it, checking the cost list after each step. Other register tests call both
 * helpers, so changing what they wait for or return changes those tests as well.
 */
package com.dradatro.tms.mobile.droid.register;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoiceRegisterCostTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** The register screen of waybill DD605 (carrier order 703): 已发货, contract HT-703 signed. */
    static Activity shippedOrder() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "发货单登记");
        // Split so that a test already holding a logged-in home screen can reopen the order
        // without logging in again.
        return shippedOrder(home);
    }

    static Activity shippedOrder(Activity home) throws Exception {
        Activity list = App.open(home, "发货单登记");
        App.waitForText(list, "04月21日 08:00");
        Activity detail = App.open(list, "04月21日 08:00");
        App.waitForText(detail, "HT-703");
        return detail;
    }

    /** Fills the add-cost screen and saves it with the apply password typed. */
    static Activity applyCost(Activity detail, String amount, String confirm, String password) throws Exception {
        Activity add = App.open(detail, "点击添加");
        Ui.type(add, R.id.applicationAmount, amount);
        Ui.type(add, R.id.confirmApplyFee, confirm);
        Ui.type(add, R.id.expenditureDetails, "高速过路费");
        add.findViewById(R.id.btn_cost_save).performClick();
        App.idle();
        // A null password skips the keyboard, for forms the screen refuses before asking for it;
        // callers then wait for the refusal dialog themselves.
        if (password != null) {
            Ui.password(password);
        }
        return add;
    }

    @Test
    public void costAddedWithTheApplyPasswordShowsAndIsEditedThenDeleted() throws Exception {
        Activity detail = shippedOrder();
        Activity add = applyCost(detail, "500", "500", "123456");
        Ui.confirm("费用保存成功");
        // The add screen finishes after its success dialog, and back hands its result to the
        // detail screen before the test waits for the new amount.
        Ui.back(detail, add);
        App.waitForText(detail, "500元");

        Activity edit = App.open(detail, "500元");
        Ui.type(edit, R.id.applicationAmount, "800");
        Ui.type(edit, R.id.confirmApplyFee, "800");
        edit.findViewById(R.id.btn_cost_save).performClick();
        App.idle();
        Ui.password("123456");
        Ui.confirm("费用修改成功");
        Ui.back(detail, edit);
        App.waitForText(detail, "800元");

        Activity delete = App.open(detail, "800元");
        delete.findViewById(R.id.btn_cost_delete).performClick();
        Ui.confirm("确认删除该笔费用吗?");
        Ui.confirm("费用删除成功");
        Ui.back(detail, delete);
        App.waitFor(() -> !App.texts(detail).contains("800元"));
        // The missing 500 shows that the edit replaced the first cost rather than adding a second
        // one.
        assertFalse(App.texts(detail).contains("500元"));
    }
}
