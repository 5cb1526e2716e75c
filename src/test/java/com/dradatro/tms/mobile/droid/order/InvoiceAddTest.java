/*
 * UI tests of publishing orders as the customer-service login. The three tests fill in a new order
 * with a total line and one child line, copy an existing dispatching order, and publish an
 * external invoice. Each published order is expected to be the newest, so the list's texts at
 * indexes 1 and 2 must be its customer and the dispatching state.
 */
package com.dradatro.tms.mobile.droid.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InvoiceAddTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void orderFilledInTheFormShowsFirstInTheList() throws Exception {
        Activity list = App.open(App.login("kefu", "kefu123"), "发货单新增");
        App.waitForText(list, "杭州钢铁贸易有限公司");
        Ui.tap(list, R.id.iv_add_fab);
        Activity form = App.next();
        // Publishing waits for the form to be filled.
        assertFalse(form.findViewById(R.id.iv_release).isEnabled() || form.findViewById(R.id.tv_release).isEnabled());
        commissioners(form);
        // The customer must be set before the consignor and the lines, because the form refuses
        // both until a customer is chosen.
        Ui.tap(form, R.id.tv_customer_company);
        Ui.search(form, "上海", "上海化工物流有限公司");
        Ui.tap(form, R.id.tv_consignor);
        Ui.pick("李主管");
        Ui.tap(form, R.id.tv_car_type);
        Ui.pick("高栏平板");
        Ui.tap(form, R.id.tv_car_length);
        Ui.pick("13米");
        Ui.tap(form, R.id.tv_carrier_mode);
        Ui.pick("整车");
        Ui.type(form, R.id.edt_how_long_time, "2");

        // The total line and the child line are each filled on their own screen and saved there.
        // Ui.back then brings the test back to the form before the next step.
        Ui.tap(form, R.id.tv_total_new);
        Activity total = App.next();
        route(total);
        Ui.submit(total, R.id.btn_new_save);
        Ui.back(form, total);

        Ui.tap(form, R.id.tv_son_add);
        Activity line = App.next();
        route(line);
        Ui.tap(line, R.id.rl_goods_unit);
        Ui.pick("吨");
        Ui.tap(line, R.id.tv_choose_settlement_company);
        Ui.search(line, "上海", "上海化工物流结算中心");
        Ui.tap(line, R.id.tv_choose_settlement_way);
        Ui.pick("配送结算");
        Ui.tap(line, R.id.tv_choose_whether_tax_include);
        Ui.pick("含税");
        // The receivable is priced per ton, which matches the goods unit picked above.
        Ui.type(line, R.id.edt_receivable_unit_price, "100");
        Ui.tap(line, R.id.rl_receivable_unit);
        Ui.pick("元/吨");
        Ui.type(line, R.id.edt_consignee, "郑收货");
        Ui.type(line, R.id.edt_contact_number, "13600000009");
        Ui.submit(line, R.id.btn_new_save);
        Ui.back(form, line);

        Ui.submit(form, R.id.iv_release);
        App.waitFor(form::isFinishing);
        // The new order is the newest, so the refreshed list shows it first (before: DD608, 退回派车).
        App.waitForText(list, "测试路88号");
        // subList(1, 3) takes the texts at indexes 1 and 2, which are the first row's customer and
        // state.
        assertEquals(Arrays.asList("上海化工物流有限公司", "派车中"), App.texts(list).subList(1, 3));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void copiedOrderIsPublishedAsANewOrder() throws Exception {
        Activity list = App.open(App.login("kefu", "kefu123"), "发货单新增");
        App.waitForText(list, "派车中");
        // DD601 is the one dispatching order; its copy icon opens the form filled from its detail.
        Ui.row(list, "派车中").findViewById(R.id.iv_add_accept).performClick();
        Activity form = App.next();
        App.waitForText(form, "孙商务");
        Ui.submit(form, R.id.iv_release);
        App.waitFor(form::isFinishing);
        // The copy is a new order, the newest, so it shows first; DD601 stays.
        App.waitFor(() -> Collections.frequency(App.texts(list), "派车中") == 2);
        assertEquals(Arrays.asList("杭州钢铁贸易有限公司", "派车中"), App.texts(list).subList(1, 3));
    }

    @Test
    public void externalInvoiceIsPublishedAsAnOrder() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        Activity csp = App.open(home, "外接发货单");
        App.waitForText(csp, "待处理");
        // Tapping the pending entry opens a release form already filled from the external invoice.
        // Only the officers need choosing before it is published.
        Activity form = App.open(csp, "待处理");
        App.waitForText(form, "外接发布订单");
        commissioners(form);
        Ui.submit(form, R.id.tv_release);
        App.waitFor(form::isFinishing);
        // The external invoice is handled; its order is the newest one dispatching.
        App.waitFor(() -> !App.texts(csp).contains("待处理"));
        Activity orders = App.open(home, "发货单新增");
        // The list is opened fresh from home and waited on until the published order's address
        // shows.
        App.waitForText(orders, "张江路8号");
        assertEquals(Arrays.asList("杭州钢铁贸易有限公司", "派车中"), App.texts(orders).subList(1, 3));
    }

    /** The business, service and dispatch officers of the order. */
    private static void commissioners(Activity form) {
        // Each officer field opens a picker, and the named entry is picked from it. All three
        // fields are filled in the same order in both tests that call this.
        Ui.tap(form, R.id.tv_business_commissioner);
        Ui.pick("孙商务");
        Ui.tap(form, R.id.tv_service_commissioner);
        Ui.pick("钱客服");
        Ui.tap(form, R.id.tv_dispatchers_commissioner);
        Ui.pick("赵调度");
    }

    /** The route, time and goods part that the total line and a child line share. */
    private static void route(Activity screen) throws Exception {
        // Each address is picked as province, city and district in that order, and the detail line
        // is typed afterwards. The goods type is set before the goods name is searched for.
        Ui.tap(screen, R.id.tv_choose_shipping_address);
        Ui.pick("浙江省", "杭州市", "西湖区");
        Ui.type(screen, R.id.edt_shipping_detail_address, "文三路1号");
        Ui.tap(screen, R.id.tv_choose_delivery_address);
        Ui.pick("江苏省", "南京市", "玄武区");
        Ui.type(screen, R.id.edt_delivery_detail_address, "测试路88号");
        Ui.tap(screen, R.id.tv_choose_goods_type);
        Ui.pick("化工原料");
        Ui.tap(screen, R.id.tv_choose_goods_name);
        Ui.search(screen, "聚", "聚乙烯颗粒");
        Ui.type(screen, R.id.edt_input_goods_quantity, "12");
    }
}
