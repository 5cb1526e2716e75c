/*
 * Takes the feedback text, sends it with the stored user id, and closes only after the server
 * accepts it. A loading dialog covers the request and is closed on every outcome.
 */
package com.dradatro.tms.mobile.droid.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.login.AddOpinion;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

/**
 * 意见反馈: the user's feedback text is sent with CommonMaster.addOpinion and the screen closes.
 */
public class SuggestionsActivity extends BaseBackActivity {

    private EditText mEdtSuggestion;

    public static void start(Context context) {
        Intent starter = new Intent(context, SuggestionsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_suggestions;
    }

    @Override
    public void initViews() {
        mEdtSuggestion = findViewById(R.id.edt_suggestion);
        findViewById(R.id.btn_suggestion_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimmed first, so text of only spaces counts as empty and is not sent.
        String content = mEdtSuggestion.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showWarnToast("请输入反馈内容");
            return;
        }
        AddOpinion addOpinion = new AddOpinion();
        // The user id is the one saved in SpUtils at login.
        addOpinion.setUserId(SpUtils.getUserId(this));
        addOpinion.setContent(content);
        CommonMaster.addOpinion(addOpinion, new TmsSubscriber<ExtraResp>(this) {
            // The dialog is created with the subscriber, before the request goes out.
            Dialog loadDialog = LoadingDialog.createLoadingDialog(SuggestionsActivity.this, getString(R.string.loading));

            @Override
            public void onNext(ExtraResp extraResp) {
                LoadingDialog.closeDialog(loadDialog);
                ToastUtils.showSuccessToast("提交成功\n感谢您的反馈");
                // finish() is called only here, so after a failure the text stays in the field for
                // another try.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Each error path closes the dialog itself, as onNext does on success.
                LoadingDialog.closeDialog(loadDialog);
                super.onError(e);
            }

            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(loadDialog);
            }
        });
    }
}
