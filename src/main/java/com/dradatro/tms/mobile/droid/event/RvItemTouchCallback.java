/*
 * Turns ItemTouchHelper drag and swipe gestures into two plain calls on an OnItemTouchListener.
 * The helper asks getMovementFlags and the two enable getters what is allowed, then calls onMove
 * during a drag and onSwiped once a swipe completes; each one forwards adapter positions to the
 * listener. This class never touches the adapter or its data, so the listener must reorder or
 * remove items and notify the adapter itself. The setters can switch either gesture on or off at
 * runtime.
 */
package com.dradatro.tms.mobile.droid.event;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class RvItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Both gestures start enabled; the helper reads these flags through the overriding getters
     * below, so a setter call takes effect on the next gesture.
     */
    private boolean isItemViewSwipeEnabled = true;
    private boolean isLongPressDragEnabled = true;
    private OnItemTouchListener mOnItemTouchListener;

    public RvItemTouchCallback(OnItemTouchListener onItemTouchListener) {
        mOnItemTouchListener = onItemTouchListener;

    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        isItemViewSwipeEnabled = itemViewSwipeEnabled;

    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        isLongPressDragEnabled = longPressDragEnabled;

    }

    @Override
    public boolean isItemViewSwipeEnabled() {

        return isItemViewSwipeEnabled;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDragEnabled;

    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//设置拖拽方向为上下左右
        // Uses START and END rather than LEFT and RIGHT, so the swipe directions follow the layout
        // direction in right-to-left locales.
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses the move without calling the listener, so rows of different view
        // types never swap.
        if (viewHolder.getItemViewType() != target.getItemViewType())//设置无法交换的item的类型
            return false;
        // The boolean that onItemMove returns is ignored; the helper is always told the move
        // succeeded.
        mOnItemTouchListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is not forwarded, so the listener gets the same call for a start
        // swipe and an end swipe.
        mOnItemTouchListener.onItemSwiped(viewHolder.getAdapterPosition());
    }


    public interface OnItemTouchListener {
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemSwiped(int position);
    }

}
