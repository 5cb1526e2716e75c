// Stand-in for a tip position of the zhy.com.highlight guide library, which no registry here
// serves; written from this project's calls.
package zhy.com.highlight.position;

import android.graphics.RectF;
import android.view.Gravity;
import android.widget.FrameLayout;

import zhy.com.highlight.interfaces.HighLightInterface;

/** Puts the tip to the right of the highlighted view, level with its top. */
public class OnRightPosCallback implements HighLightInterface.OnPosCallback {

    @Override
    public void place(RectF rect, int width, int height, FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.leftMargin = (int) rect.right;
        lp.topMargin = (int) rect.top;
    }
}
