package com.dradatro.tms.mobile.droid.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.Constant;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.login.LoginBody;
import com.dradatro.tms.mobile.droid.model.login.LoginResp;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.LoginMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

/**
 * The launcher: login with account and password. The session the server returns is saved through
 * SpUtils and the home screen opens. Opened again with a reason (Constant.OVERTIME,
 * Constant.OFFSITELOGIN) when the session ended, which is told to the user first.
 */
public class NewLoginActivity extends BaseActivity {

    /**
     * This is read with default 0, so a missing extra behaves like start(context).
     */
    private static final String EXTRA_REASON = "extra_reason";

    private EditText mEdtAccount;
    private EditText mEdtPassword;

    public static void start(Context context) {
        // Reason 0 is the default that initViews reads when there is no extra.
        start(context, 0);
    }

    public static void start(Context context, int reason) {
        Intent starter = new Intent(context, NewLoginActivity.class);
        starter.putExtra(EXTRA_REASON, reason);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initViews() {
        // A swipe from the left edge would call onBackPressed and leave the login screen.
        setSwipeBackEnable(false);
        mEdtAccount = findViewById(R.id.edt_login_account);
        mEdtPassword = findViewById(R.id.edt_login_password);
        // The account of the last login is kept on logout, so it is offered again.
        mEdtAccount.setText(SpUtils.getUserName(this));
        int reason = getIntent().getIntExtra(EXTRA_REASON, 0);
        if (reason == Constant.OVERTIME) {
            ToastUtils.showWarnToast("登录已超时\n请重新登录");
        } else if (reason == Constant.OFFSITELOGIN) {
            ToastUtils.showWarnToast("账号在其他地方登录\n请重新登录");
        }
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        // The password is trimmed as well, so spaces before or after it are never sent.
        final String account = mEdtAccount.getText().toString().trim();
        String password = mEdtPassword.getText().toString().trim();
        // Only one warning shows at a time: the account is checked first, and the password only
        // when the account is filled.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showWarnToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showWarnToast("请输入密码");
            return;
        }
        LoginBody body = new LoginBody();
        body.setUserName(account);
        body.setPassword(password);
        // A refused login (wrong password, unknown or disabled user) is told by TmsSubscriber,
        // whose dialogs need this activity as context.
        LoginMaster.login(body, new TmsSubscriber<LoginResp>(this) {
            // A field initializer runs when the subscriber is built, so the dialog shows before
            // LoginMaster.login is called.
            Dialog loadDialog = LoadingDialog.createLoadingDialog(NewLoginActivity.this, getString(R.string.loading));

            @Override
            public void onNext(LoginResp loginResp) {
                LoadingDialog.closeDialog(loadDialog);
                // The session is saved before the home screen starts, because the home reads it
                // back.
                saveSession(account, loginResp);
                NewTmsActivity.start(NewLoginActivity.this);
                // finish() keeps back from returning to login.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // An error without a message does not reach onError(), so the dialog closes here.
                LoadingDialog.closeDialog(loadDialog);
                super.onError(e);
            }

            @Override
            public void onError() {
                // Here the base handler runs before the dialog closes, the reverse of
                // onError(Throwable).
                super.onError();
                LoadingDialog.closeDialog(loadDialog);
            }
        });
    }

    /**
     * Saves what the other screens read back; these are the keys that logout removes.
     */
    private void saveSession(String account, LoginResp resp) {
        // The trimmed account as typed is kept, not a name from the response. initViews fills it
        // in next time.
        SpUtils.putUserName(this, account);
        SpUtils.putToken(this, resp.getToken());
        SpUtils.putTokenExpirationDate(this, resp.getTokenExpirationDate());
        SpUtils.putUserId(this, resp.getUserId());
        SpUtils.putRealName(this, resp.getRealName());
        SpUtils.putDepartment(this, resp.getDepartment());
        SpUtils.putPhoneNumber(this, resp.getPhoneNumber());
        SpUtils.putRoles(this, resp.getRoles());
        SpUtils.putCommissionerType(this, resp.getCommissionerType());
    }
}
