// Stand-in for a highlight shape of the zhy.com.highlight guide library, which no registry here
// serves; written from this project's calls.
package zhy.com.highlight.shape;

import android.graphics.Path;
import android.graphics.RectF;

import zhy.com.highlight.interfaces.HighLightInterface;

/** A round hole around the highlighted view, wide enough for its longer side. */
public class CircleLightShape implements HighLightInterface.LightShape {

    @Override
    public void addTo(Path path, RectF rect) {
        float radius = Math.max(rect.width(), rect.height()) / 2;
        path.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW);
    }
}
