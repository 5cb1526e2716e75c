package com.dradatro.tms.mobile.droid.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A fragment (usually a ViewPager page) that loads its data only when first shown: lazyLoad()
 * runs once its views are bound and it is visible to the user, whichever comes last, and again
 * after its view is re-created. The default lazyLoad() calls loadData().
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean mIsPrepared;
    private boolean mIsLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A ViewPager may set the visibility hint before the view exists; this flag holds the load
        // until both are true.
        mIsPrepared = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (mIsPrepared && !mIsLoaded && getUserVisibleHint()) {
            // Set before the call, so a hint that arrives during lazyLoad does not start a second
            // load.
            mIsLoaded = true;
            lazyLoad();
        }
    }

    protected void lazyLoad() {
        loadData();
    }

    /**
     * Loads the page's data; called from lazyLoad() when the page is first shown.
     */
    protected abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags reset here, so a re-created view loads its data again once it is visible.
        mIsPrepared = false;
        mIsLoaded = false;
    }
}
