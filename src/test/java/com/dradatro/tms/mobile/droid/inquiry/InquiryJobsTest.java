/*
 * Walks an inquiry through the modules of the home's work grid, each test logging in as the user
 * that owns the step. One user adds or quotes a receivable, one accepts with a payable price, and
 * the verify list passes it. open, row and confirmAndClose are shared with the rules tests. open
 * and row wait for a given text before returning, so later reads do not race the loading. After
 * each step the test waits for the changed row to leave or appear, then opens the next module to
 * see the values carried over.
 */
package com.dradatro.tms.mobile.droid.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The inquiry modules' jobs, from the home screen as a person does them (a tall screen shows every row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InquiryJobsTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** Opens the module from the home and waits for the list to show the text. */
    static Activity open(Activity home, String module, String shows) throws Exception {
        // The module must be on the home before App.open can be given its name.
        App.waitForText(home, module);
        Activity list = App.open(home, module);
        App.waitForText(list, shows);
        return list;
    }

    /** Taps the row showing the text and returns the screen it opens, once it shows the other text. */
    static Activity row(Activity list, String text, String shows) throws Exception {
        Activity screen = App.open(list, text);
        App.waitForText(screen, shows);
        return screen;
    }

    /** Confirms the screen's question and waits for the screen to close. */
    static void confirmAndClose(Activity screen) {
        Ui.confirm(screen);
        // A confirmed save finishes the screen, so the list underneath is then read for the
        // change.
        App.waitFor(screen::isFinishing);
    }

    @Test
    public void externalInquiriesListAndShowTheirDetail() throws Exception {
        Activity list = open(App.login("yewu", "yewu123"), "外接询价单", "待处理");
        assertTrue(App.texts(list).containsAll(Arrays.asList("杭州钢铁贸易有限公司", "浙江省杭州市西湖区文三路100号", "螺纹钢，40吨",
                "上海化工物流有限公司", "已处理", "聚乙烯颗粒，12吨")));
        // Opening the handled row leads to a detail whose number is CSPXJ1202-1.
        Activity detail = row(list, "已处理", "CSPXJ1202-1");
        assertTrue(App.texts(detail).containsAll(Arrays.asList("上海化工物流有限公司", "上海市上海市浦东新区", "浙江省宁波市海曙区")));
        // Loading before arrival.
        assertEquals(Arrays.asList("2018年04月18日 08:00:00", "2018年04月18日 18:00:00"), Arrays.asList(
                ((TextView) detail.findViewById(R.id.tv_start_time)).getText().toString(), ((TextView) detail.findViewById(R.id.tv_end_time)).getText().toString()));
    }

    @Test
    public void addsAnInquiryThroughTheForm() throws Exception {
        Activity list = open(App.login("yewu", "yewu123"), "询价单新增", "退回下单");
        assertTrue(App.texts(list).containsAll(Arrays.asList("应付报价", "应收报价", "待审核", "螺纹钢，30吨")));
        Ui.tap(list, R.id.iv_add_fab);
        // The add button starts the form as a new screen, which is then taken as the next one
        // started.
        Activity form = App.next();
        Ui.type(form, R.id.edt_how_long_time, "2");
        Ui.choose(form, R.id.tv_car_type, "高栏平板");
        Ui.choose(form, R.id.tv_car_length, "6.8米");
        Ui.choose(form, R.id.tv_carrier_mode, "整车");
        // A picker tapped while offline can be tapped again once online.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is saved, cleared so that the commissioner picker is tapped offline,
        // then put back. The assertion checks that the failed tap did not leave the picker
        // disabled.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Ui.tap(form, R.id.tv_business_commissioner);
        shadowOf(network).setActiveNetworkInfo(online);
        assertTrue(form.findViewById(R.id.tv_business_commissioner).isEnabled());
        Ui.choose(form, R.id.tv_business_commissioner, "孙商务");
        Ui.choose(form, R.id.tv_service_commissioner, "钱客服");
        Ui.choose(form, R.id.tv_dispatchers_commissioner, "赵调度");
        // The customer comes from a search screen: 杭州 is typed, the company tapped, and the result
        // handed back to the form.
        Ui.search(form, R.id.tv_customer_company, "杭州", "杭州钢铁贸易有限公司");
        Ui.choose(form, R.id.tv_consignor, "王经理");
        // The address chooser takes province, city and district in turn before its OK.
        Ui.choose(form, R.id.tv_choose_shipping_address, "浙江省", "杭州市", "滨江区");
        Ui.type(form, R.id.edt_shipping_detail_address, "江南大道1号");
        Ui.choose(form, R.id.tv_choose_delivery_address, "江苏省", "南京市", "玄武区");
        Ui.type(form, R.id.edt_delivery_detail_address, "中山路9号");
        // Each time field opens a date picker and then a time picker; pickNow accepts both as they
        // stand.
        Ui.tap(form, R.id.tv_choose_shipping_time);
        Ui.pickNow();
        Ui.tap(form, R.id.tv_choose_arrival_time);
        Ui.pickNow();
        Ui.choose(form, R.id.tv_choose_goods_type, "钢材");
        Ui.search(form, R.id.tv_choose_goods_name, "", "热轧卷板");
        Ui.type(form, R.id.edt_input_goods_quantity, "18");
        Ui.choose(form, R.id.rl_goods_unit, "吨");
        // Release is enabled only once the required fields hold values, so the wait covers the
        // form's check running after the last entry.
        App.waitFor(() -> form.findViewById(R.id.btn_release).isEnabled());
        Ui.tap(form, R.id.btn_release);
        confirmAndClose(form);
        // The new row is found by its full shipping address: 浙江省 + 杭州市 + 滨江区 from the chooser,
        // then the typed 江南大道1号.
        App.waitForText(list, "浙江省杭州市滨江区江南大道1号");
        // The detail's goods line joins type, name and quantity with its unit, giving 钢材, 热轧卷板,
        // 18吨.
        Activity detail = row(list, "浙江省杭州市滨江区江南大道1号", "钢材, 热轧卷板, 18吨");
        assertTrue(App.texts(detail).containsAll(Arrays.asList("杭州钢铁贸易有限公司", "王经理", "钱客服", "赵调度", "江苏省南京市玄武区中山路9号")));
    }

    @Test
    public void dispatcherAcceptsAnInquiryWithAPayableQuotation() throws Exception {
        Activity list = open(App.login("diaodu", "diaodu123"), "询价单受理", "应付报价");
        assertTrue(App.texts(list).containsAll(Arrays.asList("杭州钢铁贸易有限公司", "螺纹钢，30吨")));
        // This user's accept list holds inquiries awaiting a payable quote, and none awaiting a
        // receivable one.
        assertFalse(App.texts(list).contains("应收报价"));
        Activity accept = row(list, "应付报价", "XJ1101-1");
        // 2600 with unit 元/车 is what the other user's detail later shows as 2600元/车. The remark 含税
        // goes into the field with id edt_how_long_time.
        Ui.type(accept, R.id.et_payable_unit_price, "2600");
        Ui.choose(accept, R.id.rl_select_payable_price_unit, "元/车");
        Ui.type(accept, R.id.edt_how_long_time, "含税");
        Ui.tap(accept, R.id.btn_end);
        confirmAndClose(accept);
        // The accepted inquiry leaves the accept list once the server has its quote.
        App.waitFor(() -> !App.texts(list).contains("螺纹钢，30吨"));
        // The business officer now quotes it.
        Activity quote = open(App.login("yewu", "yewu123"), "询价单应收报价", "螺纹钢，30吨");
        Activity detail = row(quote, "螺纹钢，30吨", "2600元/车");
        assertTrue(App.texts(detail).contains("含税"));
    }

    @Test
    public void businessOfficerQuotesAReceivable() throws Exception {
        Activity home = App.login("yewu", "yewu123");
        Activity list = open(home, "询价单应收报价", "应收报价");
        // The row awaiting a receivable quote already carries its payable price of 2800元/车.
        Activity quote = row(list, "应收报价", "2800元/车");
        Ui.type(quote, R.id.edt_receive_unit, "3200");
        Ui.choose(quote, R.id.rl_choose_time, "元/车");
        Ui.type(quote, R.id.et_input_payout_illustrate, "含税到门");
        // Save is tapped by its text, so Ui.tap waits for the button to show first.
        Ui.tap(quote, "保存");
        confirmAndClose(quote);
        // Once saved, it leaves this list and shows in the verify list with the new price 3200元/车
        // and the remark.
        App.waitFor(() -> !App.texts(list).contains("应收报价"));
        Activity verify = open(home, "询价单审核", "聚乙烯颗粒，20吨");
        Activity detail = row(verify, "聚乙烯颗粒，20吨", "3200元/车");
        assertTrue(App.texts(detail).contains("含税到门"));
    }

    @Test
    public void verifyListsTheQuotedAndPassesOneThatManageThenShows() throws Exception {
        Activity home = App.login("yewu", "yewu123");
        Activity verify = open(home, "询价单审核", "待审核");
        List<String> rows = App.texts(verify);
        assertTrue(rows.contains("热轧卷板，25吨"));
        // Only quoted inquiries are listed; rows in the three earlier states are absent.
        assertFalse(rows.contains("应付报价") || rows.contains("应收报价") || rows.contains("退回下单"));
        Activity detail = row(verify, "待审核", "审核通过");
        Ui.tap(detail, "审核通过");
        confirmAndClose(detail);
        // The passed inquiry stays in the verify list but with its new state.
        App.waitForText(verify, "已审核");
        assertFalse(App.texts(verify).contains("待审核"));
        Activity manage = open(home, "询价单管理", "已审核");
        // The manage list shows inquiries in every state, the earlier ones included.
        assertTrue(App.texts(manage).containsAll(Arrays.asList("应付报价", "退回下单", "应收报价")));
    }
}
