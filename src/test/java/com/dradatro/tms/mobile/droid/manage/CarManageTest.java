/*
 * Checks the car list under the 车辆管理 module: adding a car through its form, the car detail's tabs,
 * and the refusal of a bad ID number. fill types and chooses every field of the add form and taps
 * save, then leaves the caller to read the dialog that follows. One form thus serves both the
 * accepted and the refused ID number. A refresh is started on the list by hand before the new car
 * is looked for.
 */
package com.dradatro.tms.mobile.droid.manage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarManageTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    private static Activity cars() throws Exception {
        // Each call logs in afresh and waits for a known plate, so the list has loaded.
        Activity cars = App.open(App.login("diaodu", "diaodu123"), "车辆管理");
        App.waitForText(cars, "浙A12345");
        return cars;
    }

    /** Fills the add-car form; the plate typed in lower case, the driver's ID number as given. */
    private static Activity fill(Activity cars, String identity) throws Exception {
        Ui.click(cars, R.id.iv_add_car);
        Activity add = App.next();
        // 苏e55555 is expected back in the list as 苏E55555.
        Ui.type(add, R.id.edt_car_num, "苏e55555");
        Ui.click(add, R.id.tv_car_type);
        // Each chooser opens a dialog in which the entry is tapped, then 确定.
        Ui.tap(Ui.dialog(), "厢车");
        Ui.tap(Ui.dialog(), "确定");
        Ui.click(add, R.id.tv_car_length);
        Ui.tap(Ui.dialog(), "9.6米");
        Ui.tap(Ui.dialog(), "确定");
        Ui.type(add, R.id.edt_driver_name, "王五");
        Ui.type(add, R.id.edt_id_card_num, identity);
        Ui.type(add, R.id.edt_driver_phone, "13900000009");
        Ui.click(add, R.id.tv_carrier_type);
        Ui.tap(Ui.dialog(), "整车");
        Ui.tap(Ui.dialog(), "确定");
        // Save answers with a dialog; the caller reads it.
        Ui.click(add, R.id.btn_save);
        return add;
    }

    @Test
    public void addedCarShowsInTheListUnderItsPlateInCapitals() throws Exception {
        Activity cars = cars();
        assertTrue(App.texts(cars).contains("沪B67890"));
        // This ID number and the refused one differ only in the last digit, 9 here and 4 there.
        Activity add = fill(cars, "320102199003071239");
        Ui.expect(Ui.dialog(), "确认添加该车辆吗");
        Ui.confirm();
        App.waitFor(() -> Ui.shows(Ui.dialog(), "保存成功"));
        Ui.confirm();
        // Confirming the success dialog finishes the form.
        assertTrue(add.isFinishing());

        ((TwinklingRefreshLayout) cars.findViewById(R.id.refresh_layout)).startRefresh();
        App.waitForText(cars, "苏E55555");
        assertTrue(App.texts(cars).toString(), App.texts(cars).containsAll(Arrays.asList("王五", "13900000009", "厢车，9.6米", "沪B67890")));
    }

    @Test
    public void carDetailShowsItsAccountLinesTradesRatingsAndPlace() throws Exception {
        Activity detail = App.open(cars(), "浙A12345");
        App.waitForText(detail, "330106198001010011");
        tab(detail, "收款账户", "6222020012345671");
        tab(detail, "主营线路", "杭州");
        tab(detail, "交易记录", "HT-704");
        tab(detail, "评价", "准时送达，服务好");
        assertTrue(App.texts(detail).contains("好评(1)"));
        tab(detail, "车辆定位", "浙江省嘉兴市");
    }

    /** Taps the tab and waits until the screen shows the text. */
    private static void tab(Activity detail, String title, String text) {
        // The text must be absent before the tap, so finding it afterwards shows the tab loaded
        // it.
        assertFalse(text, App.texts(detail).contains(text));
        Ui.tap(detail.getWindow().getDecorView(), title);
        try {
            App.waitForText(detail, text);
        } catch (AssertionError e) {
            // The failed wait is rethrown with the screen's texts, to show what the tab held
            // instead.
            throw new AssertionError("no \"" + text + "\" in " + App.texts(detail));
        }
    }

    @Test
    public void anInvalidIdNumberIsRefusedOnTheAddForm() throws Exception {
        Activity add = fill(cars(), "320102199003071234");
        Ui.expect(Ui.dialog(), "请输入正确的身份证号");
        Ui.confirm();
        // The form stays open after the refusal is confirmed.
        assertFalse(add.isFinishing());
    }
}
