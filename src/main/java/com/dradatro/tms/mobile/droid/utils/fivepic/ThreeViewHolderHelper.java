package com.dradatro.tms.mobile.droid.utils.fivepic;

import android.view.ViewGroup;

/**
 * Helper tied to one ThreeRecyclerViewHolder and the RecyclerView that shows it.
 */
public class ThreeViewHolderHelper {

    protected ViewGroup mAdapterView;
    protected ThreeRecyclerViewHolder mRecyclerViewHolder;

    /**
     * Both references are kept for subclasses; neither is checked for null.
     */
    public ThreeViewHolderHelper(ViewGroup adapterView, ThreeRecyclerViewHolder recyclerViewHolder) {
        mAdapterView = adapterView;
        mRecyclerViewHolder = recyclerViewHolder;
    }
}
