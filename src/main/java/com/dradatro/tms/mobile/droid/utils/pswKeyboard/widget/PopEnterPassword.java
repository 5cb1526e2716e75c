/*
 * Full-width popup that shows a password entry view labelled with a fee type and an amount. The
 * constructor inflates the layout, fills in both labels, and makes two controls dismiss the popup.
 * It also sets the size, focus, entry animation and a translucent black background (ARGB
 * 0x66000000, alpha 102 of 255). The constructor does not show the popup, so callers display it
 * with PopupWindow's show methods.
 */
package com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;

public class PopEnterPassword extends PopupWindow {
    private Activity mContext;
    private View mMenuView;
    private String mMoney;
    private String mMoney2;
    /**
     * Public so that callers can reach the PasswordView after construction and attach their own
     * handlers.
     */
    public PasswordView pwdView ;
    private String sPassword;
    private String sFeeType;

    public PopEnterPassword(Activity context, String feeType, String money, String money2) {
        super(context);
        this.mContext = context;

        sFeeType = feeType;
        mMoney = money;
        mMoney2 = money2;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.keyboard_pop_enter_password, null);

        pwdView = (PasswordView) mMenuView.findViewById(R.id.pwd_view);

        // Both labels are looked up inside pwdView, not mMenuView, so they must be descendants of
        // the PasswordView. If either is missing, findViewById returns null and setText throws.
        TextView tv1 = (TextView) pwdView.findViewById(R.id.keyboard_fee_type);
        tv1.setText(sFeeType);
        TextView TV1 = (TextView) pwdView.findViewById(R.id.textAmount);
        TV1.setText(mMoney);
        // 取消密码输入对话框

        pwdView.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The keyboard's back layout closes the popup the same way the cancel image does.
        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopAddAnim);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x66000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }
}
