/*
 * Walks the external-waybill list from the home screen and checks that it shows the expected
 * companies, states and goods. It then opens the handled entry to check its number and both
 * addresses. Last, it taps that entry's top line and checks that the route screen repeats those
 * addresses and goods.
 */
package com.dradatro.tms.mobile.droid.register;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CspInvoiceTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void listShowsTheExternalWaybillsAndAHandledOneOpensItsDetailAndLine() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "外接发货单");
        Activity list = App.open(home, "外接发货单");
        // Waiting for the handled state first means the list has loaded before containsAll reads
        // its texts.
        App.waitForText(list, "已处理");
        assertTrue(App.texts(list).containsAll(Arrays.asList(
                "杭州钢铁贸易有限公司", "待处理", "螺纹钢，28吨", "上海化工物流有限公司", "聚乙烯颗粒，16吨")));

        Activity detail = App.open(list, "已处理");
        App.waitForText(detail, "CSPDD1302");
        assertTrue(App.texts(detail).containsAll(Arrays.asList(
                "上海化工物流有限公司", "上海市上海市浦东新区", "江苏省南京市玄武区")));

        detail.findViewById(R.id.top_line).performClick();
        Activity line = App.next();
        App.waitForText(line, "线路信息");
        assertTrue(App.texts(line).containsAll(Arrays.asList("上海市上海市浦东新区", "江苏省南京市玄武区", "聚乙烯颗粒")));
    }
}
