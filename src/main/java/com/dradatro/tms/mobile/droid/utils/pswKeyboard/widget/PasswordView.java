/*
 * The typed digits live in mPassword, and the keyboard grid's click listener is the only code that
 * changes them. After each key press it redraws all six boxes from the buffer. The finish listener
 * fires only on the key press that fills the sixth digit, not on deletions or ignored keys.
 */
package com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.utils.pswKeyboard.OnPasswordInputFinish;

/**
 * 支付密码输入: a cancel button, the fee type (R.id.keyboard_fee_type) and amount (R.id.textAmount),
 * six masked digit boxes and a VirtualKeyboardView. The listener gets the password once the
 * sixth digit is typed.
 */
public class PasswordView extends LinearLayout {

    private static final int PASSWORD_LENGTH = 6;

    private final TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
    private final StringBuilder mPassword = new StringBuilder();
    private final ImageView mImgCancel;
    private final VirtualKeyboardView mVirtualKeyboardView;
    private OnPasswordInputFinish mOnFinishInput;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.base_password_view, this);
        // The inflated layout's fee type and amount views take these ids, so callers can find them
        // by R.id.keyboard_fee_type and R.id.textAmount.
        findViewById(R.id.base_pwd_fee_type).setId(R.id.keyboard_fee_type);
        findViewById(R.id.base_pwd_amount).setId(R.id.textAmount);
        mImgCancel = findViewById(R.id.base_pwd_cancel);
        mVirtualKeyboardView = findViewById(R.id.base_pwd_keyboard);

        LinearLayout boxes = findViewById(R.id.base_pwd_boxes);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.GRAY);
            box.setBackground(border);
            // Width 0 with weight 1 gives the six boxes equal shares of the row.
            boxes.addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mBoxes[i] = box;
        }

        mVirtualKeyboardView.getGridView().setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes KEYS directly, which relies on the grid showing KEYS in
            // order, as the adapter in VirtualKeyboardView does.
            String key = VirtualKeyboardView.KEYS[position];
            boolean typed = false;
            // Deleting from an empty buffer does nothing.
            if ("删除".equals(key)) {
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                }
            } else if (!key.isEmpty() && mPassword.length() < PASSWORD_LENGTH) {
                // Only reached for a non-empty key while fewer than six digits are held, so the
                // empty key and a seventh digit are ignored.
                mPassword.append(key);
                typed = true;
            }
            // For example, after three digits boxes 0 to 2 show a dot and boxes 3 to 5 are blank.
            for (int i = 0; i < PASSWORD_LENGTH; i++) {
                mBoxes[i].setText(i < mPassword.length() ? "●" : "");
            }
            // Without the typed flag, pressing a seventh digit on a full buffer would report the
            // same password again. With it, only the key that completes the sixth digit reports.
            if (typed && mPassword.length() == PASSWORD_LENGTH && mOnFinishInput != null) {
                mOnFinishInput.inputFinish(mPassword.toString());
            }
        });
    }

    /**
     * May stay null; the boxes still fill, but nobody is told when they are full.
     */
    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        mOnFinishInput = onFinishInput;
    }

    public ImageView getImgCancel() {
        return mImgCancel;
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return mVirtualKeyboardView;
    }
}
