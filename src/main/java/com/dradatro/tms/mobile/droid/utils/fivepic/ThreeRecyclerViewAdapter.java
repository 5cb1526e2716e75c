package com.dradatro.tms.mobile.droid.utils.fivepic;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapter whose items are ThreeRecyclerViewHolders.
 */
public abstract class ThreeRecyclerViewAdapter extends RecyclerView.Adapter<ThreeRecyclerViewHolder> {
}
