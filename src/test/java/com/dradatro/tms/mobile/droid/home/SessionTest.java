/*
 * Drives the login screen and the home through real requests, to check when a login is refused and
 * when a refused session sends the user back. tryLogin fills a freshly launched login screen and
 * clicks without waiting, so each test does its own waiting. Empty fields are refused on the spot,
 * and a wrong password only after the server answers. The session tests make the server reject the
 * home's token, either by a second login or by serving again. They then switch tabs, so that
 * returning to the work tab makes a call.
 */
package com.dradatro.tms.mobile.droid.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dradatro.tms.mobile.droid.home.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.ui.NewLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen's refusals and the session codes that TmsSubscriber turns into a new login. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    private static Activity tryLogin(String user, String password) throws Exception {
        // Each call launches a new login screen, so a second call in one test leaves the first
        // screen open.
        Activity login = App.launch();
        ((TextView) login.findViewById(R.id.edt_login_account)).setText(user);
        ((TextView) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void wrongPasswordIsToldAndStaysOnLogin() throws Exception {
        Activity login = tryLogin("diaodu", "diaodu124");
        Screens.waitForToast("用户名或密码错误!");
        assertFalse(login.isFinishing());
        // opened() takes the next started activity, so null here means the login screen started
        // nothing.
        assertNull(Screens.opened());
    }

    @Test
    public void emptyAccountOrPasswordGoesNoFurther() throws Exception {
        Activity login = tryLogin("", "diaodu123");
        assertEquals("请输入账号", Screens.toast());
        // A single space is refused like an empty password.
        tryLogin("diaodu", " ");
        assertEquals("请输入密码", Screens.toast());
        // Lets pending work run, so any screen the click started would be recorded before opened()
        // is checked.
        App.idle();
        assertFalse(login.isFinishing());
        assertNull(Screens.opened());
    }

    @Test
    public void tokenReplacedByAnotherLoginSendsBackToLogin() throws Exception {
        Activity home = App.login("diaodu", "diaodu123");
        App.waitForText(home, "运营管理");
        Screens.loginElsewhere("diaodu", "diaodu123");
        // The next call the home makes (switching back to the work tab refreshes it) is refused.
        tap(home, R.id.rl_me);
        tap(home, R.id.rl_work);
        App.waitFor(home::isFinishing);
        // The intent is only read, not started, so the login screen is started by hand with it.
        // The toast it then shows tells this case apart from the expired token below.
        Intent intent = Screens.opened();
        assertEquals(NewLoginActivity.class.getName(), intent.getComponent().getClassName());
        App.start(NewLoginActivity.class, intent);
        assertEquals("账号在其他地方登录\n请重新登录", Screens.toast());
    }

    @Test
    public void expiredTokenSendsBackToLogin() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "应付管理");
        // The server restarts with its sessions gone, as when the token has expired.
        App.serve();
        tap(home, R.id.rl_me);
        tap(home, R.id.rl_work);
        App.waitFor(home::isFinishing);
        // Here the next screen is taken directly, and its toast names the timeout rather than
        // another login.
        Activity login = App.next();
        assertTrue(login instanceof NewLoginActivity);
        assertEquals("登录已超时\n请重新登录", Screens.toast());
    }
}
