// Stand-in for the first-run guide of the zhy.com.highlight library, which no registry here
// serves; written from this project's calls.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;

/**
 * First-run guide: lays a dark mask over the activity with holes around the named views and a
 * tip layout beside each. With {@link #enableNext()} the highlights are shown one at a time and
 * {@link #next()} steps through them; after the last one the mask is removed.
 */
public class HighLight {

    private static final int MASK_COLOR = 0xCC000000;

    private final Activity mActivity;
    private final List<Item> mItems = new ArrayList<>();
    private boolean mAutoRemove = true;
    private boolean mEnableNext;
    private HighLightInterface.OnClickCallback mClickCallback;
    private MaskView mMask;
    private int mIndex;

    public HighLight(Activity activity) {
        mActivity = activity;
    }

    /** Whether a tap on the mask removes it. On by default. */
    public HighLight autoRemove(boolean autoRemove) {
        mAutoRemove = autoRemove;
        return this;
    }

    /** Shows the highlights one at a time, advanced by {@link #next()}. */
    public HighLight enableNext() {
        mEnableNext = true;
        return this;
    }

    /** Calls {@code callback} once, after the activity's next layout pass. */
    public HighLight setOnLayoutCallback(final HighLightInterface.OnLayoutCallback callback) {
        final View content = mActivity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        callback.onLayouted();
                    }
                });
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback callback) {
        mClickCallback = callback;
        return this;
    }

    /**
     * Adds a highlight around the view {@code viewId}, with the tip inflated from
     * {@code layoutId} and placed by {@code posCallback}.
     */
    public HighLight addHighLight(int viewId, int layoutId, HighLightInterface.OnPosCallback posCallback,
                                  HighLightInterface.LightShape shape) {
        mItems.add(new Item(viewId, layoutId, posCallback, shape));
        return this;
    }

    /** Lays the mask over the activity. */
    public void show() {
        if (mMask != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        mMask = new MaskView(mActivity);
        mMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallback != null) {
                    mClickCallback.onClick();
                }
                if (mAutoRemove) {
                    remove();
                }
            }
        });
        decor.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIndex = 0;
        render();
    }

    /** Shows the next highlight, or removes the mask after the last one. */
    public void next() {
        if (mMask == null) {
            return;
        }
        mIndex++;
        if (!mEnableNext || mIndex >= mItems.size()) {
            remove();
        } else {
            render();
        }
    }

    /** Takes the mask off the screen. */
    public void remove() {
        if (mMask == null) {
            return;
        }
        ((ViewGroup) mMask.getParent()).removeView(mMask);
        mMask = null;
    }

    /** Cuts the holes and adds the tips for the current highlight, or all of them. */
    private void render() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int[] origin = new int[2];
        decor.getLocationInWindow(origin);
        int width = decor.getWidth();
        int height = decor.getHeight();
        mMask.removeAllViews();
        mMask.mHoles.reset();
        mMask.mHoles.setFillType(Path.FillType.EVEN_ODD);
        mMask.mHoles.addRect(0, 0, width, height, Path.Direction.CW);
        List<Item> shown = mEnableNext ? mItems.subList(mIndex, mIndex + 1) : mItems;
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (Item item : shown) {
            View target = mActivity.findViewById(item.viewId);
            if (target == null) {
                continue;
            }
            int[] location = new int[2];
            target.getLocationInWindow(location);
            float left = location[0] - origin[0];
            float top = location[1] - origin[1];
            RectF rect = new RectF(left, top, left + target.getWidth(), top + target.getHeight());
            item.shape.addTo(mMask.mHoles, rect);
            View tip = inflater.inflate(item.layoutId, mMask, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tip.getLayoutParams();
            item.posCallback.place(rect, width, height, lp);
            mMask.addView(tip);
        }
        mMask.invalidate();
    }

    private static class Item {
        final int viewId;
        final int layoutId;
        final HighLightInterface.OnPosCallback posCallback;
        final HighLightInterface.LightShape shape;

        Item(int viewId, int layoutId, HighLightInterface.OnPosCallback posCallback,
             HighLightInterface.LightShape shape) {
            this.viewId = viewId;
            this.layoutId = layoutId;
            this.posCallback = posCallback;
            this.shape = shape;
        }
    }

    /** The dark layer with holes; the tips are its children and are drawn over it. */
    private static class MaskView extends FrameLayout {
        final Path mHoles = new Path();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            mPaint.setColor(MASK_COLOR);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(mHoles, mPaint);
        }
    }
}
