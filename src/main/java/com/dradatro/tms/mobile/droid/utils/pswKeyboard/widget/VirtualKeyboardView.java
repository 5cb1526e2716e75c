/*
 * The whole view is built in code. A 36dp strip with a centred down arrow sits above a
 * three-column GridView fed KEYS through an ArrayAdapter, so grid positions 0 to 11 match KEYS
 * indices. Clicks on the keys and on the strip are handled by whoever takes getGridView() and
 * getLayoutBack().
 */
package com.dradatro.tms.mobile.droid.utils.pswKeyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 数字键盘: a strip with a hide arrow (getLayoutBack) over a 4 x 3 grid of keys (KEYS).
 */
public class VirtualKeyboardView extends LinearLayout {

    /**
     * Key texts by grid position; the empty key does nothing.
     */
    public static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final RelativeLayout mLayoutBack;
    private final GridView mGridView;

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Converts dp to pixels; at density 2.0 the 36dp strip is 72 px high.
        float density = getResources().getDisplayMetrics().density;

        mLayoutBack = new RelativeLayout(context);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLayoutBack.addView(arrow, arrowParams);
        addView(mLayoutBack, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (36 * density)));

        mGridView = new GridView(context);
        // Twelve keys in three columns give four rows; position 9 is the empty key, 10 is "0" and
        // 11 is delete.
        mGridView.setNumColumns(3);
        mGridView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, KEYS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The root of simple_list_item_1 is a TextView, so the cast holds; super has
                // already set the key text.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        // Height wrap_content makes the keyboard as tall as its four rows.
        addView(mGridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public RelativeLayout getLayoutBack() {
        return mLayoutBack;
    }

    public GridView getGridView() {
        return mGridView;
    }
}
