/*
 * Text view drawn on a filled background and measured as a square. The constructors take the fill
 * color, from the bg_color attribute or a red default, and init registers a pre-draw listener. On
 * the first pre-draw, once the view has a size, that listener builds the background and cancels
 * that frame so the next one shows it. setBackgroundColor rebuilds the background straight away.
 */
package com.dradatro.tms.mobile.droid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dradatro.tms.mobile.droid.R;

/**
 * @ClassName: CircleTextView
 * @Description: 圆形TextView
 */
public class CircleTextView extends AppCompatTextView {
    /**
     * Fill color for the background drawable. The bg_color attribute or setBackgroundColor
     * replaces it.
     */
    private int mBackgroundColor = Color.RED;
    private boolean initBgFlag;
    private Context mContext;

    public CircleTextView(Context context) {
        super(context);
        init(context);

    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CircleTextView);
            // getInteger returns the current red default when the attribute is not set.
            mBackgroundColor = array.getInteger(R.styleable.CircleTextView_bg_color, mBackgroundColor);
        }
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        this.setGravity(Gravity.CENTER);
        this.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // initBgFlag lets the background be built once only. The listener stays
                        // registered, and every later pre-draw returns true so drawing goes on
                        // normally.
                        if (!initBgFlag) {
                            // Takes the larger side. For example, 80 by 60 gives 80, passed on as
                            // 40.
                            int length = getHeight() > getWidth() ? getHeight() : getWidth();
                            StateListDrawable background = createStateListDrawable(length / 2, mBackgroundColor);
                            setBackgroundDrawable(background);
                            initBgFlag = true;
                            // Returning false cancels this draw pass, so the view is drawn again
                            // with the new background.
                            return false;
                        } else {
                            return true;
                        }
                    }
                });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int length = Math.max(width, height);
        // Forces a square with side max(width, height) minus 5. For example, a measured size of
        // 100 by 60 becomes 95 by 95.
        setMeasuredDimension(length - 5, length - 5);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color is stored first, so if the first pre-draw has not yet run, its rebuild also
        // uses this color.
        mBackgroundColor = color;
        int length = getHeight() > getWidth() ? getHeight() : getWidth();
        StateListDrawable background = createStateListDrawable(length / 2, color);
        setBackgroundDrawable(background);
    }

    /**
     * 创建StateListDrawable
     *
     * @param radius 圆角
     * @param color  默认背景颜色
     * @return StateListDrawable
     */
    public static StateListDrawable createStateListDrawable(int radius, int color) {
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable gradientStateNormal = new GradientDrawable();
        gradientStateNormal.setColor(color);
        gradientStateNormal.setShape(GradientDrawable.RECTANGLE);
        gradientStateNormal.setCornerRadius(50);
        int strokeWidth = 0;
        gradientStateNormal.setStroke(strokeWidth, Color.TRANSPARENT);
        // The drawable is added under the empty state set, which matches every state, so it shows
        // whether the view is pressed, focused or idle.
        bg.addState(View.EMPTY_STATE_SET, gradientStateNormal);
        return bg;

    }
}
