/*
 * Checks the rules under the inquiry jobs: a filter that keeps one state, a release button that
 * follows the required fields, and a nationwide place that matches any place. It also checks the
 * returns that send an inquiry back a step with its values kept. filter opens a list's filter
 * screen and sets its start date before the caller picks the rest. The last test opens one inquiry
 * twice and returns it from one screen, so the other screen's save is refused.
 */
package com.dradatro.tms.mobile.droid.inquiry;

import static com.dradatro.tms.mobile.droid.inquiry.InquiryJobsTest.confirmAndClose;
import static com.dradatro.tms.mobile.droid.inquiry.InquiryJobsTest.open;
import static com.dradatro.tms.mobile.droid.inquiry.InquiryJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the inquiry jobs rest on: the state filter, the add form's required fields, state changes between lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InquiryRulesTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** Opens the list's filter, from the first of April 2018 on. */
    private static Activity filter(Activity list) throws Exception {
        Ui.tap(list, R.id.filter_view);
        Activity filter = App.next();
        Ui.tap(filter, R.id.start_date_view);
        // pickDate takes a month counted from 1 and gives month - 1 to the picker, so 4 is April.
        // It then accepts the time picker too.
        Ui.pickDate(2018, 4, 1);
        return filter;
    }

    @Test
    public void manageFilterShowsOnlyTheChosenState() throws Exception {
        Activity manage = open(App.login("yewu", "yewu123"), "询价单管理", "退回下单");
        Activity filter = filter(manage);
        Ui.choose(filter, R.id.tv_choose_inquiry_status, "退回下单");
        // Tapping filter_view on the filter screen applies it and starts a result screen.
        Ui.tap(filter, R.id.filter_view);
        Activity result = App.next();
        App.waitForText(result, "退回下单");
        List<String> rows = App.texts(result);
        assertTrue(rows.containsAll(Arrays.asList("筛选结果", "聚乙烯颗粒，10吨")));
        // No row in any other state is listed, so only the chosen state passed.
        assertFalse(rows.contains("应付报价") || rows.contains("应收报价") || rows.contains("待审核"));
    }

    @Test
    public void externalInquiryPublishesOnlyWithEveryRequiredField() throws Exception {
        Activity home = App.login("yewu", "yewu123");
        Activity external = open(home, "外接询价单", "待处理");
        // The pending external inquiry opens straight into a form filled from it.
        Activity form = App.open(external, "待处理");
        App.waitForText(form, "文三路100号");
        View release = form.findViewById(R.id.btn_release);
        Ui.choose(form, R.id.tv_business_commissioner, "孙商务");
        Ui.choose(form, R.id.tv_service_commissioner, "钱客服");
        Ui.choose(form, R.id.tv_dispatchers_commissioner, "赵调度");
        // Release waits on the three commissioners. Clearing the quantity disables it again and
        // typing 40 restores it, so quantity is required too.
        App.waitFor(release::isEnabled);
        Ui.type(form, R.id.edt_input_goods_quantity, "");
        App.waitFor(() -> !release.isEnabled());
        Ui.type(form, R.id.edt_input_goods_quantity, "40");
        App.waitFor(release::isEnabled);
        Ui.tap(form, R.id.btn_release);
        confirmAndClose(form);
        // Publishing moves it off the pending list and into the add list with the same address and
        // goods.
        App.waitFor(() -> !App.texts(external).contains("待处理"));
        Activity added = open(home, "询价单新增", "螺纹钢，40吨");
        assertTrue(App.texts(added).contains("浙江省杭州市西湖区文三路100号"));
        // The external inquiry's reply time, 2 hours, goes with it.
        row(added, "螺纹钢，40吨", "2小时内回复");
    }

    @Test
    public void externalFilterTakesNationwideAsAnyPlaceAndKeepsTheDeliveryPlace() throws Exception {
        Activity external = open(App.login("yewu", "yewu123"), "外接询价单", "待处理");
        Activity filter = filter(external);
        // 全国 as the shipping place matches every shipping place, so only 浙江省 宁波市 as delivery
        // narrows the result: the 12-ton row stays and the 40-ton row goes.
        Ui.choose(filter, R.id.ship_address_view, "全国");
        Ui.choose(filter, R.id.delivery_address_view, "浙江省", "宁波市");
        Ui.tap(filter, R.id.filter_view);
        Activity result = App.next();
        App.waitForText(result, "聚乙烯颗粒，12吨");
        assertFalse(App.texts(result).contains("螺纹钢，40吨"));
    }

    @Test
    public void verifyReturnSendsTheQuoteBackWithItsPrice() throws Exception {
        Activity home = App.login("yewu", "yewu123");
        Activity verify = open(home, "询价单审核", "待审核");
        Activity detail = row(verify, "待审核", "审核退回");
        Ui.tap(detail, "审核退回");
        confirmAndClose(detail);
        App.waitFor(() -> !App.texts(verify).contains("待审核"));
        Activity quote = open(home, "询价单应收报价", "审核退回");
        // The returned inquiry reopens for a receivable quote and shows its payable price of
        // 2500元/车. The field is refilled with the earlier 3100 and its unit after the screen
        // opens, hence the wait.
        Activity again = row(quote, "审核退回", "2500元/车");
        App.waitFor(() -> "3100".equals(((TextView) again.findViewById(R.id.edt_receive_unit)).getText().toString()));
        assertEquals("元/车", ((TextView) again.findViewById(R.id.tv_select_price_unit)).getText().toString());
    }

    @Test
    public void acceptReturnSendsTheInquiryBackToBeEdited() throws Exception {
        Activity accept = open(App.login("diaodu", "diaodu123"), "询价单受理", "应付报价");
        Activity detail = row(accept, "应付报价", "XJ1101-1");
        // The delete button returns the inquiry to be edited rather than quoting it.
        Ui.tap(detail, R.id.btn_delete);
        confirmAndClose(detail);
        App.waitFor(() -> !App.texts(accept).contains("应付报价"));
        Activity added = open(App.login("yewu", "yewu123"), "询价单新增", "螺纹钢，30吨");
        Activity form = App.open(added, "螺纹钢，30吨");
        // The returned inquiry opens as an edit form filled with its earlier values, and
        // re-release is enabled once they have loaded.
        App.waitForText(form, "文一路8号");
        assertTrue(App.texts(form).containsAll(Arrays.asList("编辑询价单", "浙江省杭州市西湖区", "螺纹钢", "钱客服")));
        App.waitFor(() -> form.findViewById(R.id.btn_re_release).isEnabled());
        Ui.tap(form, R.id.btn_re_release);
        confirmAndClose(form);
        // Re-releasing puts it back in the awaiting-payable-quote state.
        App.waitFor(() -> App.texts(added).contains("应付报价"));
    }

    @Test
    public void savingAQuoteAnotherHasHandledIsRefused() throws Exception {
        Activity accept = open(App.login("diaodu", "diaodu123"), "询价单受理", "应付报价");
        // The same inquiry is opened twice from the list, so two screens hold it at once.
        Activity first = row(accept, "应付报价", "XJ1101-1");
        Activity second = row(accept, "应付报价", "XJ1101-1");
        Ui.tap(second, R.id.btn_delete);
        confirmAndClose(second);
        Ui.type(first, R.id.et_payable_unit_price, "2600");
        Ui.choose(first, R.id.rl_select_payable_price_unit, "元/车");
        Ui.type(first, R.id.edt_how_long_time, "含税");
        Ui.tap(first, R.id.btn_end);
        // Only confirms here, because this screen stays open until the server's refusal is shown.
        Ui.confirm(first);
        // The server answers that the inquiry was handled; confirming that closes the screen.
        App.waitFor(() -> App.find(Ui.top(first), "该笔询价单已被处理!") != null);
        confirmAndClose(first);
    }
}
