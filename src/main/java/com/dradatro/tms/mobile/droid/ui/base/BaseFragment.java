/*
 * The steps run in a fixed order: the layout is inflated, its views are bound, and then the
 * subclass's initViews runs. So initViews can already use the bound fields and the context kept in
 * onAttach.
 */
package com.dradatro.tms.mobile.droid.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates getLayoutResource(), binds the views with ButterKnife and calls
 * initViews(). The bindings are released when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment implements BaseInterface {

    /**
     * Set in onAttach and never cleared here, so it is non-null from attach onward.
     */
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container is passed only so the layout's root gets its layout
        // params.
        View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding must come before initViews, or initViews would see unbound (null) view fields.
        mUnbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where no binding was made.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
