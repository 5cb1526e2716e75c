/*
 * Screen for changing the login password: the user types the old password, a new one and a
 * confirmation. A 300 ms poll enables the confirm button once all three are long enough, and
 * submitting sends a PassUpdateReq through CommonMaster.changePassword. The caller starts the
 * screen for a result and gets RESULT_OK with CHANGE_SUCCESS set to true when the server call
 * succeeds. Each field has a clear icon whose visibility follows the field's text and focus.
 */
package com.dradatro.tms.mobile.droid.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.login.PassUpdateReq;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class NewChangePasswordActivity extends BaseBackActivity {
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.edt_old_password)
    EditText mEdtOldPassword;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.edt_new_password)
    EditText mEdtNewPassword;
    @BindView(R.id.iv_delete2)
    ImageView mIvDelete2;
    @BindView(R.id.edt_conform_password)
    EditText mEdtConformPassword;
    @BindView(R.id.iv_delete3)
    ImageView mIvDelete3;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Request code passed to startActivityForResult in start.
     */
    public static final int REQUEST_CODE = 9001;
    /**
     * Extra key set to true in the result intent after a successful change.
     */
    public static final String CHANGE_SUCCESS = "change_success";
    /**
     * Polling subscription; it is replaced on each onResume and unsubscribed in onPause, so
     * polling runs only while the screen is in the foreground.
     */
    private Subscription mSubscription;

    /**
     * Takes an Activity because the screen is launched for a result.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, NewChangePasswordActivity.class);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_new_change_password;
    }

    @Override
    public void initViews() {
        mTitleView.setText("设置登录密码");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interval keeps emitting until unsubscribed, and its onCompleted and onError do
        // nothing.
        mSubscription = Observable.interval(300, TimeUnit.MILLISECONDS)
                .compose(TmsEngine.scheduler2())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Enables the button only when every field has at least 6 characters after
                        // trimming; the old field is also checked for emptiness after trimming,
                        // the other two before trimming. Example: a new password of "  abc12 "
                        // trims to "abc12", length 5, so the button stays disabled.
                        if (!TextUtils.isEmpty(mEdtOldPassword.getText().toString().trim()) && mEdtOldPassword.getText().toString().trim().length() >= 6 &&
                                !TextUtils.isEmpty(mEdtNewPassword.getText().toString()) && mEdtNewPassword.getText().toString().trim().length() >= 6 &&
                                !TextUtils.isEmpty(mEdtConformPassword.getText().toString()) && mEdtConformPassword.getText().toString().trim().length() >= 6) {
                            mBtnSure.setEnabled(true);
                            // The background is swapped along with the enabled state so a disabled
                            // button looks grey.
                            mBtnSure.setBackgroundResource(R.drawable.btn_selector_blue_two);
                        } else {
                            mBtnSure.setEnabled(false);
                            mBtnSure.setBackgroundColor(AppHelper.getColor(R.color.colorGrayLight20));
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSubscription != null) mSubscription.unsubscribe();
    }


    @OnTextChanged(value = R.id.edt_old_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onOldPasswordChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty((s))) {
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            mIvDelete.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.edt_old_password)
    void onOldPasswordFocusChanged(View view, boolean newHasFocus) {
        if (newHasFocus && !TextUtils.isEmpty(mEdtOldPassword.getText().toString())) {
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            mIvDelete.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.edt_new_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onNewPasswordChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty((s))) {
            mIvDelete2.setVisibility(View.VISIBLE);
        } else {
            mIvDelete2.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.edt_new_password)
    void onNewPasswordFocusChanged(View view, boolean newHasFocus) {
        if (newHasFocus && !TextUtils.isEmpty(mEdtNewPassword.getText().toString())) {
            mIvDelete2.setVisibility(View.VISIBLE);
        } else {
            mIvDelete2.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.edt_conform_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onConfirmPasswordChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty((s))) {
            mIvDelete3.setVisibility(View.VISIBLE);
        } else {
            mIvDelete3.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.edt_conform_password)
    void onConfirmPasswordFocusChanged(View view, boolean newHasFocus) {
        if (newHasFocus && !TextUtils.isEmpty(mEdtConformPassword.getText().toString())) {
            mIvDelete3.setVisibility(View.VISIBLE);
        } else {
            mIvDelete3.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_delete, R.id.iv_delete2, R.id.iv_delete3, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text also fires the text-changed handler, which hides the matching
                // icon.
                mEdtOldPassword.setText(null);
                break;
            case R.id.iv_delete2:
                mEdtNewPassword.setText(null);
                break;
            case R.id.iv_delete3:
                mEdtConformPassword.setText(null);
                break;
            case R.id.btn_sure:
                // Values are trimmed, so leading and trailing spaces are neither compared nor
                // sent.
                String oldPassword = mEdtOldPassword.getText().toString().trim();
                String password = mEdtNewPassword.getText().toString().trim();
                String rePassword = mEdtConformPassword.getText().toString().trim();
                String id = SpUtils.getUserId(mContext);
                // Checks run in order: a mismatch with the confirmation is reported first, then a
                // new password equal to the old one, e.g. old "123456" and new "123456". Either
                // check stops before any request is made.
                if (!password.equals(rePassword)) {
                    ToastUtils.showWarnToast("两次输入新密码\n不一致");
                    return;
                }
                if (oldPassword.equals(password)) {
                    ToastUtils.showWarnToast("新密码与原密码\n不可相同");
                    return;
                }
                // The request carries the user id from stored preferences plus both copies of the
                // new password.
                PassUpdateReq passUpdateReq = new PassUpdateReq();
                passUpdateReq.setId(id);
                passUpdateReq.setOldPassword(oldPassword);
                passUpdateReq.setPassword(password);
                passUpdateReq.setRePassword(rePassword);
                changePassword(passUpdateReq);
                break;
        }
    }

    private void changePassword(PassUpdateReq passUpdateReq) {
        CommonMaster.changePassword(passUpdateReq, new TmsSubscriber<ExtraResp>(NewChangePasswordActivity.this) {
            // Created as a field of the subscriber, so the dialog is built when changePassword
            // constructs the subscriber, before the request is sent.
            Dialog loadDialog = LoadingDialog.createLoadingDialog(NewChangePasswordActivity.this, getString(R.string.loading));

            @Override
            public void onNext(ExtraResp extraRespResp) {
                // On success the dialog is closed, the result for the caller is set and the screen
                // finishes.
                loadDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra(CHANGE_SUCCESS, true);
                NewChangePasswordActivity.this.setResult(RESULT_OK, intent);
                ToastUtils.showSuccessToast("密码修改成功");
                NewChangePasswordActivity.this.finish();
            }

            @Override
            public void onError() {
                super.onError();
                // On failure only the dialog is closed; the fields keep their text so the user can
                // retry.
                loadDialog.dismiss();
            }
        });
    }
}
