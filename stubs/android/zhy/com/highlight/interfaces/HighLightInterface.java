// Stand-in for the callback types of the zhy.com.highlight guide library, which no registry here
// serves; written from this project's calls.
package zhy.com.highlight.interfaces;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/** Callbacks and parts used by {@link zhy.com.highlight.HighLight}. */
public interface HighLightInterface {

    /** Called once, when the screen's views have their positions and highlights can be added. */
    interface OnLayoutCallback {
        void onLayouted();
    }

    /** Called when the user taps the mask. */
    interface OnClickCallback {
        void onClick();
    }

    /** Places a tip view next to a highlighted view. */
    interface OnPosCallback {
        /**
         * @param rect   the highlighted view's bounds, in the mask's coordinates
         * @param width  the mask's width
         * @param height the mask's height
         * @param lp     the tip's layout parameters, to fill in
         */
        void place(RectF rect, int width, int height, FrameLayout.LayoutParams lp);
    }

    /** The outline of the hole cut into the mask around a highlighted view. */
    interface LightShape {
        void addTo(Path path, RectF rect);
    }
}
