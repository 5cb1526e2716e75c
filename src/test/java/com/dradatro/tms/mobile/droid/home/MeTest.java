/*
 * Exercises the me tab's password change, feedback and logout flows as seeded users against a
 * freshly served server. openFromMe switches to the me tab and taps an entry by its text;
 * changePassword fills the three fields and taps 确定 only once the button is enabled. Outcomes are
 * read from toasts, dialogs, the server's stored records and the saved session.
 */
package com.dradatro.tms.mobile.droid.home;

import static com.dradatro.tms.mobile.droid.home.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.ui.NewLoginActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab: changing the password, sending feedback, logging out. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Serving before each test restores the seed passwords, so a changed password does not carry
     * over to other tests.
     */
    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /**
     * The me tab is opened first, since App.open only finds text on shown views.
     */
    private static Activity openFromMe(Activity home, String text) throws Exception {
        tap(home, R.id.rl_me);
        return App.open(home, text);
    }

    /** Fills the change-password form and taps 确定 once the form allows it. */
    private static void changePassword(Activity screen, String old, String password, String again) {
        ((TextView) screen.findViewById(R.id.edt_old_password)).setText(old);
        ((TextView) screen.findViewById(R.id.edt_new_password)).setText(password);
        ((TextView) screen.findViewById(R.id.edt_conform_password)).setText(again);
        Button sure = screen.findViewById(R.id.btn_sure);
        // Runs main-thread work until the button is enabled, since the tap counts only once the
        // form allows it.
        App.waitFor(sure::isEnabled);
        tap(screen, R.id.btn_sure);
    }

    @Test
    public void newPasswordWorksForTheNextLoginAndTheOldOneIsRefused() throws Exception {
        Activity change = openFromMe(App.login("diaodu", "diaodu123"), "修改密码");
        changePassword(change, "diaodu123", "diaodu456", "diaodu456");
        App.waitFor(change::isFinishing);
        assertEquals("密码修改成功", Screens.toast());

        // Uses launch rather than App.login, because App.login waits for the screen to finish,
        // which a refused login never does.
        Activity login = App.launch();
        ((TextView) login.findViewById(R.id.edt_login_account)).setText("diaodu");
        ((TextView) login.findViewById(R.id.edt_login_password)).setText("diaodu123");
        tap(login, R.id.btn_login);
        Screens.waitForToast("用户名或密码错误!");
        // The refused login stays on its screen.
        assertFalse(login.isFinishing());
        // The new password then logs in through the same path.
        App.waitForText(App.login("diaodu", "diaodu456"), "运营管理");
    }

    @Test
    public void passwordChangeRefusesMismatchAndWrongOldPassword() throws Exception {
        Activity change = openFromMe(App.login("diaodu", "diaodu123"), "修改密码");
        // The mismatch toast is asserted right after the tap, with no wait.
        changePassword(change, "diaodu123", "diaodu456", "diaodu457");
        assertEquals("两次输入新密码\n不一致", Screens.toast());
        // The wrong old password comes back as a dialog, which appears only after the server
        // answers, so it is waited for.
        changePassword(change, "diaodu000", "diaodu456", "diaodu456");
        App.waitFor(() -> "原密码错误!".equals(Screens.dialog()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void suggestionIsSentToTheServer() throws Exception {
        Activity suggestions = openFromMe(App.login("kefu", "kefu123"), "意见反馈");
        // Empty content is refused with a toast, and the screen stays open.
        tap(suggestions, R.id.btn_suggestion_commit);
        assertEquals("请输入反馈内容", Screens.toast());
        assertFalse(suggestions.isFinishing());
        ((TextView) suggestions.findViewById(R.id.edt_suggestion)).setText("回单照片希望能批量上传");
        tap(suggestions, R.id.btn_suggestion_commit);
        App.waitFor(suggestions::isFinishing);
        assertEquals("提交成功\n感谢您的反馈", Screens.toast());
        // The stored opinion carries kefu's user id 103 and the text just sent.
        assertTrue(Screens.records("opinions").toString(), Screens.records("opinions").toString()
                .contains("\"userId\":\"103\",\"content\":\"回单照片希望能批量上传\""));
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheSession() throws Exception {
        Activity home = App.login("diaodu", "diaodu123");
        tap(home, R.id.rl_me);
        tap(home, R.id.ll_logout);
        // Logout asks for confirmation in a dialog before doing anything.
        assertEquals("确认退出登录吗?", Screens.dialog());
        Screens.confirm();
        assertTrue(home.isFinishing());
        Activity login = App.next();
        assertTrue(login instanceof NewLoginActivity);
        // Both the token and the user id are cleared from the saved session.
        assertNull(SpUtils.getToken());
        assertNull(SpUtils.getUserId(login));
        // The account is offered again.
        assertEquals("diaodu", ((TextView) login.findViewById(R.id.edt_login_account)).getText().toString());
    }
}
