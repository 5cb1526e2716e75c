/*
 * Tests of the order rules at two levels: what the screens enforce and how server answers are
 * routed. On screen they cover the form's customer-first check, republishing a returned order, the
 * accept screen's carrier check and the search's state limit. The last test feeds parsed answers
 * through TmsEngine's transformers into a TmsSubscriber and records each branch it reaches.
 */
package com.dradatro.tms.mobile.droid.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/** The checks, state codes and answer branches the order jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderRulesTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void orderFormAsksForTheCustomerBeforeConsignorAndLines() throws Exception {
        Activity list = App.open(App.login("kefu", "kefu123"), "发货单新增");
        Ui.tap(list, R.id.iv_add_fab);
        Activity form = App.next();
        Ui.tap(form, R.id.tv_consignor);
        // The consignor and the line-add control both raise the same alert while no customer is
        // set.
        assertEquals("请先选择客户单位!", Ui.alert());
        Ui.confirm();
        Ui.tap(form, R.id.tv_son_add);
        assertEquals("请先选择客户单位!", Ui.alert());
        // getNextStartedActivity returns null when no activity was started, so the line-add tap
        // must not have opened the line screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void returnedOrderIsPublishedAgainUnderItsOwnRecord() throws Exception {
        Activity list = App.open(App.login("kefu", "kefu123"), "发货单新增");
        App.waitForText(list, "退回下单");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The row count is kept so it can be checked after republishing. An unchanged count means
        // no new record was added.
        int count = rows.getAdapter().getItemCount();
        // A returned order opens for editing; its 发布 sends the same order again, not a new one.
        Activity form = App.open(list, "退回下单");
        App.waitForText(form, "孙商务");
        Ui.submit(form, R.id.tv_release);
        App.waitFor(form::isFinishing);
        App.waitFor(() -> !App.texts(list).contains("退回下单"));
        // Two dispatching labels means the returned order now shows as dispatching alongside the
        // existing one.
        assertEquals(2, Collections.frequency(App.texts(list), "派车中"));
        assertEquals(count, rows.getAdapter().getItemCount());
    }

    @Test
    public void dispatchWithoutCarrierIsRefusedOnTheScreen() throws Exception {
        Activity list = App.open(App.login("diaodu", "diaodu123"), "发货单受理");
        App.waitForText(list, "杭州钢铁贸易有限公司");
        Activity details = App.open(list, "杭州钢铁贸易有限公司");
        Ui.tap(details, R.id.tv_affirm_item);
        // The carrier check is reported as the most recent toast and not as an alert dialog, and
        // the screen stays open.
        assertEquals("请填写承运商名称", Ui.toasts().get(Ui.toasts().size() - 1));
        assertNull(Ui.alert());
        assertFalse(details.isFinishing());
    }

    @Test
    public void orderSearchShowsOnlyOpenOrdersWithTheKeyword() throws Exception {
        Activity list = App.open(App.login("diaodu", "diaodu123"), "订单管理");
        App.waitForText(list, "退回下单");
        Ui.tap(list, R.id.search_view);
        Activity search = App.next();
        Ui.type(search, R.id.search_view, "螺纹钢");
        // The search is submitted with an Enter key event, which opens a separate results screen.
        search.findViewById(R.id.search_view).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity result = App.next();
        App.waitForText(result, "派车中");
        // Orders DD604 (待发货) and DD606 (货已送达) carry the same goods but lie outside 1,2,8.
        List<String> texts = App.texts(result);
        // A single goods label means exactly one order matched the keyword.
        assertEquals(1, Collections.frequency(texts, "货物："));
        assertTrue(texts.contains("螺纹钢，30吨"));
    }

    @Test
    public void emptyAnswerTakesTheNoneBranchAndFailureItsCode() {
        Gson gson = new Gson();
        List<String> seen = new ArrayList<>();
        // The answers are, in order: data null, a list with total zero, and a failure carrying an
        // error code.
        String[] answers = {"{\"success\":true,\"data\":null}", "{\"success\":true,\"data\":{\"total\":0}}",
                "{\"success\":false,\"errorCode\":\"5001\"}"};
        for (String answer : answers) {
            // The TypeToken keeps the nested generic types so that Gson builds Resp and LZResp
            // with OrderItem inside.
            Resp<LZResp<OrderItem>> resp = gson.fromJson(answer, new TypeToken<Resp<LZResp<OrderItem>>>() { }.getType());
            // The answer passes through transformer and then listTransformer. onNext records that
            // items arrived, and onError records the error message.
            Observable.just(resp).compose(TmsEngine.<LZResp<OrderItem>>transformer())
                    .compose(TmsEngine.<LZResp<OrderItem>, List<OrderItem>>listTransformer())
                    .subscribe(new TmsSubscriber<List<OrderItem>>(RuntimeEnvironment.getApplication()) {
                        @Override
                        public void onNext(List<OrderItem> items) {
                            seen.add("items");
                        }

                        @Override
                        public void onError(Throwable e) {
                            seen.add(e.getMessage());
                            // super.onError runs the subscriber's own handling, which the toast
                            // assertion below checks.
                            super.onError(e);
                        }
                    });
        }
        // App.idle lets pending work, such as posted toasts, run before anything is checked.
        App.idle();
        // Neither empty answer reaches onNext; both reach onError with the message none, and the
        // failure carries its code.
        assertEquals(Arrays.asList("none", "none", "5001"), seen);
        // "none" shows nothing; the refused login's code shows its message.
        assertEquals(Collections.singletonList("用户不存在!"), Ui.toasts());
    }
}
