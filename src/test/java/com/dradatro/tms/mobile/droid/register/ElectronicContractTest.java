/*
 * Generates an electronic contract from a shipped order's register screen and waits for its page
 * image to load into the pager. It then sends the contract and checks the screen's status text.
 * Each step passes through a confirmation dialog, answered with register.Ui.confirm, which finds
 * that dialog by its text.
 */
package com.dradatro.tms.mobile.droid.register;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElectronicContractTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** Taps what shows the text on the screen. */
    private static void tap(Activity screen, String text) {
        // The view holding the text may not take clicks itself, so the tap goes to its nearest
        // clickable ancestor.
        View view = App.find(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        App.idle();
    }

    @Test
    public void contractGeneratedForAShippedOrderShowsItsPageAndIsSent() throws Exception {
        // DD605: shipped, its contract HT-703 signed, no electronic contract yet.
        Activity detail = InvoiceRegisterCostTest.shippedOrder();
        tap(detail, "电子合同");
        tap(detail, "生成电子合同");
        Ui.confirm("生成电子合同成功");
        // The contract's page, as the server draws it, is loaded into the pager.
        ViewPager pages = detail.findViewById(R.id.ultra_viewpager);
        // The drawable check waits until the image has actually loaded, not merely until the page
        // view has been added.
        App.waitFor(() -> pages.getChildCount() == 1
                && ((ImageView) pages.getChildAt(0)).getDrawable() instanceof GlideBitmapDrawable);

        tap(detail, "发送合同");
        Ui.confirm("确认发送电子合同吗?");
        Ui.confirm("发送电子合同成功");
        App.waitForText(detail, "电子合同已发送，等待承运方签署");
    }
}
