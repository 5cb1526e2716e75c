/*
 * Looks up each annotated view of the location activity by ID and assigns it to the matching
 * field, then sets those fields back to null on unbind.
 */
package com.dradatro.tms.mobile.droid.module.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.dradatro.tms.mobile.droid.R;

public class StaticLocationActtivity_ViewBinding implements Unbinder {
    private StaticLocationActtivity target;

    @UiThread
    public StaticLocationActtivity_ViewBinding(StaticLocationActtivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaticLocationActtivity_ViewBinding(StaticLocationActtivity target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.mTitleView = Utils
                .findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'",
                        TextView.class);
        target.mMapView = Utils
                .findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'",
                        TextureMapView.class);
        target.mLocatorCode = Utils
                .findRequiredViewAsType(source, R.id.locator_code, "field 'mLocatorCode'",
                        TextView.class);
        target.mLlNoLocationHint = Utils
                .findRequiredViewAsType(source, R.id.ll_no_location_hint,
                        "field 'mLlNoLocationHint'", LinearLayout.class);
        target.mLocationinfo = Utils
                .findRequiredViewAsType(source, R.id.locationinfo, "field 'mLocationinfo'",
                        TextView.class);
        target.mLocationdate = Utils
                .findRequiredViewAsType(source, R.id.locationdate, "field 'mLocationdate'",
                        TextView.class);
        target.mLlLocationinfoReal = Utils
                .findRequiredViewAsType(source, R.id.ll_locationinfo_real,
                        "field 'mLlLocationinfoReal'", LinearLayout.class);
        target.mLlLocationinfo = Utils
                .findRequiredViewAsType(source, R.id.ll_locationinfo, "field 'mLlLocationinfo'",
                        LinearLayout.class);
        target.mLlLocation = Utils
                .findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'",
                        LinearLayout.class);
        target.mRlRatingView = Utils
                .findRequiredViewAsType(source, R.id.rl_rating_view, "field 'mRlRatingView'",
                        LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind call throws
        // instead of clearing twice.
        StaticLocationActtivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mMapView = null;
        target.mLocatorCode = null;
        target.mLlNoLocationHint = null;
        target.mLocationinfo = null;
        target.mLocationdate = null;
        target.mLlLocationinfoReal = null;
        target.mLlLocationinfo = null;
        target.mLlLocation = null;
        target.mRlRatingView = null;
    }
}
