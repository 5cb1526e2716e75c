// Stand-in for a highlight shape of the zhy.com.highlight guide library, which no registry here
// serves; written from this project's calls.
package zhy.com.highlight.shape;

import android.graphics.Path;
import android.graphics.RectF;

import zhy.com.highlight.interfaces.HighLightInterface;

/** A rectangular hole matching the highlighted view's bounds. */
public class RectLightShape implements HighLightInterface.LightShape {

    @Override
    public void addTo(Path path, RectF rect) {
        path.addRect(rect, Path.Direction.CW);
    }
}
