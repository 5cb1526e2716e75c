/*
 * An end-to-end test of rating an order. An order on the unrated tab is rated, it moves to the
 * rated tab, it reads back in view mode, and its rating then sets the car's average score. Both
 * tabs are fragments of one rating screen. The test holds their root views for the whole run and
 * searches their texts as the lists refresh.
 */
package com.dradatro.tms.mobile.droid.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.module.rating.RatedFragment;
import com.dradatro.tms.mobile.droid.module.rating.UnRatingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void ratedOrderMovesFromUnratedToRated() throws Exception {
        Activity home = App.login("diaodu", "diaodu123");
        Activity rating = App.open(home, "订单评价");
        // Each fragment is looked up by class. Ui.fragment throws an AssertionError when no
        // fragment of that class exists.
        View unrated = Ui.fragment(rating, UnRatingFragment.class).getView();
        View rated = Ui.fragment(rating, RatedFragment.class).getView();
        // The two lists load separately, so the test waits for both. The contract must start out
        // on the unrated tab and not the rated one.
        App.waitFor(() -> Ui.shows(unrated, "HT-705") && Ui.shows(rated, "HT-704"));
        assertFalse(Ui.shows(rated, "HT-705"));

        // Row texts hold more than the contract number, so the first text containing it is tapped.
        // get() throws if no text contains it.
        Ui.tap(unrated, Ui.texts(unrated).stream().filter(t -> t.contains("HT-705")).findFirst().get());
        Activity detail = App.next();
        View price = detail.findViewById(R.id.rating_chargePrice);
        // A single ACTION_DOWN at 70% of the price bar's width sets its score. The next line
        // expects that touch point to read 8.0.
        price.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, price.getWidth() * 0.7f, 1, 0));
        assertEquals("8.0", ((TextView) detail.findViewById(R.id.tv_price_mark)).getText().toString());
        Ui.type(detail, R.id.et_input_content, "装卸及时");
        Ui.click(detail, R.id.bt_ok);
        App.waitFor(() -> Ui.shows(Ui.dialog(), "评价成功"));
        Ui.confirm();
        assertTrue(detail.isFinishing());

        App.waitFor(() -> Ui.shows(rated, "HT-705"));
        assertFalse(Ui.shows(unrated, "HT-705"));
        Ui.tap(rated, Ui.texts(rated).stream().filter(t -> t.contains("HT-705")).findFirst().get());
        Activity seen = App.next();
        // In view mode the screen must show the title, the comment typed above, the credibility
        // score (which the test never touches) and the price score.
        assertEquals(Arrays.asList("查看评价", "装卸及时", "10.0", "8.0"), Arrays.asList(text(seen, R.id.title_view),
                text(seen, R.id.et_input_content), text(seen, R.id.tv_crediblity_mark), text(seen, R.id.tv_price_mark)));

        // The car's only rating: scores 10, 10, 10 and 8 average 9.5.
        Activity car = App.open(home, "车辆管理");
        App.waitForText(car, "沪B67890");
        Activity carDetail = App.open(car, "沪B67890");
        App.waitForText(carDetail, "310115198202020022");
        Ui.tap(carDetail.getWindow().getDecorView(), "评价");
        // The good-rating count in the tab label confirms that the single rating has loaded before
        // the mark is read.
        App.waitForText(carDetail, "好评(1)");
        assertEquals("9.5", text(carDetail, R.id.tv_RatingMark));
    }

    /**
     * A wrong id fails here with a NullPointerException, and a view that is not a TextView fails
     * with a ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
