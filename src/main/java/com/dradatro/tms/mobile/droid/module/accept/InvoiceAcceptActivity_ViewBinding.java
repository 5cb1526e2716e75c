/*
 * Connects InvoiceAcceptActivity's annotated fields and click handler to views looked up by id.
 * The constructor finds each view, casts it to the field's type and fails when one is missing.
 * Clicks on the four clickable views are routed through DebouncingOnClickListener to
 * onViewClicked. unbind reverses this: it nulls the fields and clears the listeners, and it can
 * run only once.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.CircleTextView;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;

/**
 * Keeps the target and the four clickable views so that unbind can detach their listeners.
 */
public class InvoiceAcceptActivity_ViewBinding implements Unbinder {
    private InvoiceAcceptActivity target;
    private View view2131296721;
    private View view2131297434;
    private View view2131296674;
    private View view2131296789;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window.
     */
    @UiThread
    public InvoiceAcceptActivity_ViewBinding(InvoiceAcceptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Required lookups throw with the given description when an id is absent, so the layout and
     * the fields must stay in step.
     */
    @UiThread
    public InvoiceAcceptActivity_ViewBinding(final InvoiceAcceptActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
        target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
        view2131296721 = view;
        // Forwards the clicked view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onViewClicked'");
        target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
        view2131297434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_view, "field 'mFilterView' and method 'onViewClicked'");
        target.mFilterView = Utils.castView(view, R.id.filter_view, "field 'mFilterView'", ImageView.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_accept_fab, "field 'mIvAcceptFab' and method 'onViewClicked'");
        target.mIvAcceptFab = Utils.castView(view, R.id.iv_accept_fab, "field 'mIvAcceptFab'", ImageView.class);
        view2131296789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCtvCount = Utils.findRequiredViewAsType(source, R.id.ctv_count, "field 'mCtvCount'", CircleTextView.class);
        target.mRlAcceptFab = Utils.findRequiredViewAsType(source, R.id.rl_accept_fab, "field 'mRlAcceptFab'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceAcceptActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeView = null;
        target.mTitleView = null;
        target.mSearchView = null;
        target.mFilterView = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mRefreshLayout = null;
        target.mIvAcceptFab = null;
        target.mCtvCount = null;
        target.mRlAcceptFab = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
        view2131297434.setOnClickListener(null);
        view2131297434 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
    }
}
