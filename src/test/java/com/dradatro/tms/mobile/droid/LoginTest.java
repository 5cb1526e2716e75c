/*
 * Checks that a seeded dispatcher logs in through the login screen against a freshly served test
 * server and lands on NewTmsActivity showing its role's module names.
 */
package com.dradatro.tms.mobile.droid;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.app.Activity;

import com.dradatro.tms.mobile.droid.ui.NewTmsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Serving before each test restarts the server with its seed data.
     */
    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void seededUserLogsInAndSeesTheirModules() throws Exception {
        Activity home = App.login("diaodu", "diaodu123");
        assertTrue(home instanceof NewTmsActivity);
        // The dispatcher's modules, as the server's menu lists them for that role.
        App.waitForText(home, "运营管理");
        assertTrue(App.texts(home).containsAll(Arrays.asList("发货单受理", "订单管理", "询价单受理", "车辆管理", "订单评价")));
    }
}
