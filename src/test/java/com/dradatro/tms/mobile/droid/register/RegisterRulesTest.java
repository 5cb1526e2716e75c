/*
 * Checks the rules behind registering and costs. Each register tab lists only the waybills in its
 * own state. A wrong apply password leaves the cost unsaved, and empty or unequal amounts are
 * refused before the password keyboard appears. A driving licence number shorter than 18
 * characters is refused before the save question. Refusals are found by their dialog text through
 * register.Ui.dialog, which waits for a shown dialog with that text.
 */
package com.dradatro.tms.mobile.droid.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that registering, costs and the register list rest on. */
@RunWith(RobolectricTestRunner.class)
public class RegisterRulesTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void eachStatusTabListsOnlyTheWaybillsInItsState() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "发货单登记");
        Activity list = App.open(home, "发货单登记");
        App.waitForText(list, "04月12日 08:00");
        // Ship times: DD604 待发货; DD605 已发货; DD607 and DD606 货已送达.
        assertEquals(Collections.singletonList("04月22日 08:00"), shipTimes(list, 0));
        assertEquals(Collections.singletonList("04月21日 08:00"), shipTimes(list, 1));
        // The delivered tab holds two orders, newest first, as Ui.texts reads them from top to
        // bottom.
        assertEquals(Arrays.asList("04月13日 08:00", "04月12日 08:00"), shipTimes(list, 2));
    }

    private static java.util.List<String> shipTimes(Activity list, int tab) {
        // Only shown ship-date views on the tab's page are read, so hidden rows do not count.
        return Ui.texts(Ui.page(list, R.id.vp_register_pager, tab), R.id.tv_ship_date);
    }

    @Test
    public void wrongApplyPasswordIsRefusedAndTheCostNotSaved() throws Exception {
        Activity detail = InvoiceRegisterCostTest.shippedOrder();
        Activity add = InvoiceRegisterCostTest.applyCost(detail, "500", "500", "654321");
        // 654321 differs from the password the cost test saves with, so this refusal is expected
        // rather than the success dialog.
        Ui.dialog("密码错误，是否重新输入?");
        assertFalse(add.isFinishing());
        assertFalse(Ui.showing("费用保存成功"));
    }

    @Test
    public void costWithoutAmountOrWithUnequalAmountsIsRefusedBeforeThePassword() throws Exception {
        Activity detail = InvoiceRegisterCostTest.shippedOrder();
        InvoiceRegisterCostTest.applyCost(detail, "", "500", null);
        Ui.dialog("请输入申请金额!");
        InvoiceRegisterCostTest.applyCost(detail, "500", "50", null);
        Ui.dialog("申请金额与确认金额不一致，请重新输入！");
        // No popup window means the password keyboard never opened for either refused form.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void registrationWithAShortDrivingLicenceIsRefused() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "发货单登记");
        Activity list = App.open(home, "发货单登记");
        App.waitForText(list, "04月22日 08:00");
        Activity detail = App.open(list, "04月22日 08:00");
        App.waitForText(detail, "HT-702");
        // The number typed has 14 characters, four short of the 18 the refusal asks for.
        Ui.type(detail, R.id.drivinglicense, "31011519820202");
        detail.findViewById(R.id.btn_save).performClick();
        Ui.dialog("驾驶证号须为18位!");
        App.idle();
        assertFalse(Ui.showing("确认保存修改吗?"));
        // The state button still shows the unsigned state's text, so the order was not registered.
        assertTrue("退回派车".equals(((TextView) detail.findViewById(R.id.btn_register)).getText().toString()));
    }
}
