// Stand-in for the round image view of the io.bugtags SDK, which no registry here serves;
// written from this project's calls. It hands the work on to hdodenhof's CircleImageView.
package io.bugtags.ui.view.rounded;

import android.content.Context;
import android.util.AttributeSet;

/** An image view cropped to a circle. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
