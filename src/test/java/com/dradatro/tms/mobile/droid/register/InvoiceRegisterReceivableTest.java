/*
 * Adds a receivable on the whole of a shipped order, choosing each picker value and typing the
 * amount. It checks that the detail's receivable list shows the new entry with the order's goods.
 * It then opens that entry and checks that an amount of zero is refused.
 */
package com.dradatro.tms.mobile.droid.register;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoiceRegisterReceivableTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void receivableAddedOnTheWholeOrderShowsInTheReceivableList() throws Exception {
        Activity detail = InvoiceRegisterCostTest.shippedOrder();
        Activity lines = App.open(detail, "点击添加新应收信息");
        lines.findViewById(R.id.ll_total_line_info).performClick();
        Activity add = App.next();
        // The goods come from the order (化工原料, 聚乙烯颗粒, 18); the rest is chosen.
        add.findViewById(R.id.settlement_terms).performClick();
        // Ui.pick waits for the picker titled by its first argument; for the tax type, the title
        // and the value are the same text.
        Ui.pick("结算方式", "配送结算");
        add.findViewById(R.id.tax_type).performClick();
        Ui.pick("含税", "含税");
        add.findViewById(R.id.settlement_unit).performClick();
        Ui.pick("结算单位", "上海化工物流结算中心");
        add.findViewById(R.id.receivable_type).performClick();
        Ui.pick("应收类型", "运费");
        Ui.type(add, R.id.apply_receivable, "2600");
        add.findViewById(R.id.btn_cost_save).performClick();
        Ui.confirm("新增应收成功");
        // The line screen closes on the added receivable and the detail reloads its list.
        Ui.back(detail, lines);
        App.waitForText(detail, "上海化工物流结算中心");
        App.waitForText(detail, "聚乙烯颗粒 | 18吨");

        // An amount of zero is refused, not saved.
        Activity edit = App.open(detail, "上海化工物流结算中心");
        App.waitForText(edit, "2600");
        Ui.type(edit, R.id.apply_receivable, "0.0");
        edit.findViewById(R.id.btn_receivable_save).performClick();
        Ui.confirm("申请应收金额须大于0!");
    }
}
