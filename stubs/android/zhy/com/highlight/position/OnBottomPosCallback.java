// Stand-in for a tip position of the zhy.com.highlight guide library, which no registry here
// serves; written from this project's calls.
package zhy.com.highlight.position;

import android.graphics.RectF;
import android.view.Gravity;
import android.widget.FrameLayout;

import zhy.com.highlight.interfaces.HighLightInterface;

/**
 * Puts the tip below the highlighted view, lined up with its left edge, or with its right edge
 * when the view is in the right half of the screen.
 */
public class OnBottomPosCallback implements HighLightInterface.OnPosCallback {

    @Override
    public void place(RectF rect, int width, int height, FrameLayout.LayoutParams lp) {
        lp.topMargin = (int) rect.bottom;
        if (rect.centerX() > width / 2f) {
            lp.gravity = Gravity.TOP | Gravity.RIGHT;
            lp.rightMargin = (int) (width - rect.right);
        } else {
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.leftMargin = (int) rect.left;
        }
    }
}
