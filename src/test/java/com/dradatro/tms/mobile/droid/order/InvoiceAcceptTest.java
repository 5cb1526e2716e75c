/*
 * UI tests of the order-accept screen, run as the dispatcher and using this package's Ui helper.
 * The first test dispatches a carrier and a car, after which the order leaves the accept list. The
 * second chooses a quote, which fills in the quoting car's details. The third checks that the
 * all-states filter still shows only states that can be accepted.
 */
package com.dradatro.tms.mobile.droid.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoiceAcceptTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void dispatchingACarrierTakesTheOrderOffTheAcceptList() throws Exception {
        Activity list = App.open(App.login("diaodu", "diaodu123"), "发货单受理");
        App.waitForText(list, "杭州钢铁贸易有限公司");
        Activity details = App.open(list, "杭州钢铁贸易有限公司");
        // Carrier and car are each chosen by typing a prefix and picking the full match. Each
        // choice fills dependent fields later, so the test waits for those fields before going on.
        Ui.tap(details, R.id.et_accept_businessman_name);
        Ui.search(details, "张", "张三");
        // Choosing the carrier picks its seeded card, which passes the card-number check.
        App.waitFor(() -> App.texts(details).containsAll(Arrays.asList("6228480012345678903", "中国农业银行")));
        Ui.tap(details, R.id.et_input_lahuola_username);
        Ui.search(details, "浙A", "浙A12345");
        App.waitFor(() -> App.texts(details).contains("330100001"));
        // The payable needs both a price and its unit, and the unit is picked from a list after
        // the price is typed.
        Ui.type(details, R.id.et_payable_unit, "3000");
        Ui.tap(details, R.id.tv_payable_unit);
        Ui.pick("元/车");
        Ui.type(details, R.id.et_payable_illustration, "整车运费");
        Ui.tap(details, R.id.tv_affirm_item);
        Ui.confirm();
        App.waitFor(details::isFinishing);
        // The list must drop the dispatched order's shipper while still showing the other pending
        // order.
        App.waitFor(() -> !App.texts(list).contains("杭州钢铁贸易有限公司"));
        assertTrue(App.texts(list).contains("上海化工物流有限公司"));
    }

    @Test
    public void choosingAQuoteFillsTheDispatchWithItsCar() throws Exception {
        Activity list = App.open(App.login("diaodu", "diaodu123"), "发货单受理");
        App.waitForText(list, "杭州钢铁贸易有限公司");
        Activity details = App.open(list, "杭州钢铁贸易有限公司");
        // The quote tab loads its quotes separately, so a quote's text is waited for before the
        // choose icon is tapped.
        Ui.tap(details, "报价信息");
        App.waitForText(details, "今天可装车");
        Ui.tap(details, R.id.iv_choose_price);
        Ui.confirm();
        // The quoting car's driver's ID, permit and card.
        App.waitFor(() -> App.texts(details).containsAll(Arrays.asList("330106198001010011", "330100001", "6222020012345671")));
    }

    @Test
    public void filterAllShowsTheOrdersOfBothAcceptableStates() throws Exception {
        Activity list = App.open(App.login("diaodu", "diaodu123"), "发货单受理");
        App.waitForText(list, "退回派车");
        // Filtering by all states must still show only the states that can be accepted, leaving
        // returned-order and ended orders out.
        List<String> texts = Ui.filterByState(list, "全部", "派车中");
        assertTrue(texts.contains("退回派车"));
        assertFalse(texts.contains("退回下单") || texts.contains("订单终结"));
    }
}
