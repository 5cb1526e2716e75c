/*
 * Robolectric UI tests of the operations module, each run as the dispatcher login after App.serve.
 * The revise tests open a carrier order's detail, open a revise form from it, save, and then pass
 * the form's result back to the detail by hand with shadowOf(detail).receiveResult, because the
 * tests start each screen themselves. The detail is then expected to show the new value. Two
 * further tests check that an empty payable note is refused, and that the order-state filter
 * leaves out orders in other states.
 */
package com.dradatro.tms.mobile.droid.manage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OperationTest {

    /**
     * JUnit calls this before every test, so App.serve always runs ahead of the login each test
     * performs.
     */
    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** The detail of the one carrier order whose order is dispatched (DD603, car 浙A12345, 张三). */
    private static Activity dispatched() throws Exception {
        Activity operations = App.open(App.login("diaodu", "diaodu123"), "运营管理");
        // Waiting for a delivered-state label makes sure the list has loaded before it is
        // scrolled. The dispatched row lies further down the list.
        App.waitForText(operations, "货已送达");
        // scrollTo stops after twenty half-height scrolls and does not fail on its own. If the
        // label never appears, the failure shows up at App.open on the next line instead.
        Ui.scrollTo(operations.findViewById(R.id.recycler_view), "已派车");
        Activity detail = App.open(operations, "已派车");
        // Waiting for the order number confirms that the detail loaded the dispatched order and
        // not some other row.
        App.waitForText(detail, "DD603");
        return detail;
    }

    /** Saves the revise form and hands its result back to the detail, as the system does. */
    private static void save(Activity detail, Activity revise) {
        save(detail, revise, R.id.btn_save, "是否确定保存");
    }

    /**
     * Clicks the given button and checks for the confirmation question, confirms it, then waits
     * for the success notice and dismisses it. The form must be finishing by then. Its result code
     * and intent are delivered to the detail, keyed by the form's own start intent, and App.idle
     * lets the detail handle them before the caller looks for the new text.
     */
    private static void save(Activity detail, Activity revise, int button, String question) {
        Ui.click(revise, button);
        Ui.expect(Ui.dialog(), question);
        Ui.confirm();
        // The success notice only appears once the save has been answered, so it is waited for
        // rather than expected at once.
        App.waitFor(() -> Ui.shows(Ui.dialog(), "保存成功"));
        Ui.confirm();
        // If the form refused the save, it stays open and the test fails here before any result is
        // passed on.
        assertTrue(revise.isFinishing());
        shadowOf(detail).receiveResult(revise.getIntent(), shadowOf(revise).getResultCode(), shadowOf(revise).getResultIntent());
        App.idle();
    }

    @Test
    public void revisedCarShowsInTheDetail() throws Exception {
        Activity detail = dispatched();
        // The car line joins plate, driver name and phone. Only the driver name is changed below,
        // so the same line should come back with just the name replaced.
        assertTrue(App.texts(detail).contains("浙A12345 张三 13800000001"));
        Ui.click(detail, R.id.iv_car_revise);
        Activity revise = App.next();
        Ui.type(revise, R.id.edt_driver_name, "王六");
        save(detail, revise);
        App.waitForText(detail, "浙A12345 王六 13800000001");
    }

    @Test
    public void revisedCarrierShowsInTheDetail() throws Exception {
        Activity detail = dispatched();
        assertTrue(App.texts(detail).containsAll(Arrays.asList("张三", "司机", "13800000001")));
        Ui.click(detail, R.id.iv_carrier_revise);
        Activity revise = App.next();
        Ui.click(revise, R.id.tv_carrier_name);
        Activity search = App.next();
        Ui.type(search, R.id.search_view, "顺达");
        App.waitForText(search, "顺达物流有限公司");
        Ui.tap(search.findViewById(R.id.recycler_view), "顺达物流有限公司");
        assertTrue(search.isFinishing());
        // Choosing a carrier goes through a second search screen, and its result must likewise be
        // handed back by hand, this time to the revise form, before the form is saved.
        shadowOf(revise).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        App.idle();
        save(detail, revise);
        App.waitForText(detail, "顺达物流有限公司");
        // The carrier's type label and phone number change along with the carrier name.
        assertTrue(App.texts(detail).containsAll(Arrays.asList("物流公司", "057188880000")));
    }

    @Test
    public void revisedPayableShowsInTheDetail() throws Exception {
        Activity detail = dispatched();
        // The payable shows as a unit price per car followed by its note, and both parts are
        // revised below.
        assertTrue(App.texts(detail).containsAll(Arrays.asList("2600 元/车", "含过路费")));
        Ui.click(detail, R.id.iv_payment_revise);
        Activity revise = App.next();
        Ui.type(revise, R.id.edt_payable_unit, "2750");
        Ui.type(revise, R.id.edt_payable_illustration, "含过路费及装卸");
        save(detail, revise);
        App.waitForText(detail, "2750 元/车");
        assertTrue(App.texts(detail).contains("含过路费及装卸"));
    }

    @Test
    public void revisedContractShowsInTheDetail() throws Exception {
        // This order is found by its delivery address rather than its state. Its contract revise
        // sits under the registration tab of the detail.
        Activity operations = App.open(App.login("diaodu", "diaodu123"), "运营管理");
        App.waitForText(operations, "江苏省南京市玄武区中山路1号");
        Activity detail = App.open(operations, "江苏省南京市玄武区中山路1号");
        App.waitForText(detail, "DD607");
        Ui.tap(detail.getWindow().getDecorView(), "登记信息");
        Ui.click(detail, R.id.btn_revise_contract);
        Activity revise = App.next();
        Ui.type(revise, R.id.commodity_number, "15");
        Ui.type(revise, R.id.drivinglicense, "310115198202020022");
        Ui.type(revise, R.id.consignee, "周收货");
        Ui.type(revise, R.id.telephone, "13600000003");
        // On the revise form, the save control has the same id that opened the form from the
        // detail, and it asks a modify question instead of the save question.
        save(detail, revise, R.id.btn_revise_contract, "是否确定修改");
        App.waitForText(detail, "周收货");
    }

    @Test
    public void anEmptyPayableNoteIsRefusedOnTheReviseForm() throws Exception {
        Activity detail = dispatched();
        Ui.click(detail, R.id.iv_payment_revise);
        Activity revise = App.next();
        // Clearing the note must bring up its prompt instead of the save question. Once the prompt
        // is confirmed the form stays open, so nothing is saved.
        Ui.type(revise, R.id.edt_payable_illustration, "");
        Ui.click(revise, R.id.btn_save);
        Ui.expect(Ui.dialog(), "请输入应付说明");
        Ui.confirm();
        assertFalse(revise.isFinishing());
    }

    @Test
    public void filterByOrderStateShowsOnlyThoseCarrierOrders() throws Exception {
        Activity operations = App.open(App.login("diaodu", "diaodu123"), "运营管理");
        App.waitForText(operations, "退回派车");
        Ui.click(operations, R.id.filter_view);
        Activity filter = App.next();
        Ui.click(filter, R.id.start_date_view);
        // pickDate takes a 1-based month and passes month - 1 to the picker, so 4 becomes 3. It
        // then presses the positive button twice, once for the date and once for the time picker
        // that follows.
        Ui.pickDate(2018, 4, 1);
        Ui.click(filter, R.id.order_state_view);
        Ui.tap(Ui.dialog(), "货已送达");
        Ui.tap(Ui.dialog(), "确定");
        // The filter screen reuses the filter_view id for its submit control. Clicking it opens a
        // separate results screen.
        Ui.click(filter, R.id.filter_view);
        Activity found = App.next();
        App.waitForText(found, "货已送达");
        // Both delivered orders (to 南京 and to 上海), and none in another state.
        assertTrue(App.texts(found).containsAll(Arrays.asList("江苏省南京市玄武区中山路1号", "回单已回")));
        // Each other state is passed as the assertion message, so a failure names the state that
        // leaked through.
        for (String other : new String[]{"已派车", "退回派车", "待发货", "已发货"}) {
            assertFalse(other, App.texts(found).contains(other));
        }
    }
}
