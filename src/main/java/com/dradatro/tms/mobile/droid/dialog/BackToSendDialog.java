/*
 * Shows a bottom-anchored activity where the user types a remark, with a live character count
 * below it. After setContentView, onCreate binds the views, pins the window to the bottom and
 * sizes it to the full screen width and a fraction of the screen height. The OK button returns the
 * text to the caller through setResult; Cancel hides the keyboard and closes without a result.
 * Starting, starting for a result and finishing all apply the same slide animation pair.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;

public class BackToSendDialog extends FragmentActivity {

    /**
     * Fraction of the display height given to the window; at 0.5 on a 1920-pixel-tall display the
     * window is 960 pixels high.
     */
    protected static float sDialogHeight = 0.5f;
    @BindView(R.id.remark_view)
    EditText mRemarkView;
    @BindView(R.id.count_view)
    TextView mCountView;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    public String sComment;

    public static BackToSendDialog newInstance() {
        BackToSendDialog fragment = new BackToSendDialog();
        return fragment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buttom);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        initView();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The float product is cast to int, which truncates it, so 0.5 of a 1081-pixel display
        // gives 540.
        p.height = (int) (d.getHeight() * sDialogHeight);   //高度按 sDialogHeight 比例设置
        p.width = (int) d.getWidth() * 1;    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
    }

    private void initView() {
    }

    /**
     * Runs on every edit, so the counter always shows the current length; for example, typing
     * "abc" shows 3.
     */
    @OnTextChanged(R.id.remark_view) void RemarkChange(Editable s) {
        mCountView.setText(s.length() == 0 ? "0" : "" + s.length());
    }


    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // No setResult call happens on this path, so a caller using startActivityForResult
                // receives Activity's default RESULT_CANCELED.
                KeyboardUtils.hintKbTwo(this);
                finish();
                break;
            case R.id.btn_ok:
                // The remark is stored in sComment and returned under the "comment" extra with
                // RESULT_OK; empty text is returned as an empty string.
                sComment = mRemarkView.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("comment", sComment);
                this.setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }



    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition override is made right after the super call so that it applies to the
        // activity switch just requested.
        overridePendingTransition(R.anim.bottom_view_anim_enter, R.anim.bottom_view_anim_exit);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.bottom_view_anim_enter, R.anim.bottom_view_anim_exit);
    }

    @Override
    public void finish() {
        super.finish();
        // The same enter/exit pair is used when closing, so the window slides out through the same
        // animations it used to enter.
        overridePendingTransition(R.anim.bottom_view_anim_enter, R.anim.bottom_view_anim_exit);
    }


}
