package com.dradatro.tms.mobile.droid.utils.swipedelete;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Adapter for SlideListView. Each row built by createConvertView holds the right back view (for
 * example a delete button) under the front view; SlideListView slides the front view left to
 * show it. Subclasses name the two layouts and fill the row in getView.
 */
public abstract class SlideBaseAdapter extends BaseAdapter {

    protected Context mContext;
    private List<?> mDatas;

    public SlideBaseAdapter(Context context, List<?> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem still assumes a non-null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across data changes.
        return position;
    }

    public abstract int getFrontViewId(int position);

    public abstract int getRightBackViewId(int position);

    /**
     * A new row: child 0 is the back view at the right edge, child 1 the front view over it.
     */
    protected View createConvertView(int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        FrameLayout row = new FrameLayout(mContext);
        // Inflated against the row only to resolve its XML attributes; it is added below with the
        // row's own params.
        View back = inflater.inflate(getRightBackViewId(position), row, false);
        // The back view is added first, so the FrameLayout draws it under the front. SlideListView
        // relies on this child order and on Gravity.END pinning it to the right.
        row.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        View front = inflater.inflate(getFrontViewId(position), row, false);
        if (front.getBackground() == null) {
            // The back view must not show through the closed row.
            front.setBackgroundColor(Color.WHITE);
        }
        row.addView(front);
        return row;
    }
}
