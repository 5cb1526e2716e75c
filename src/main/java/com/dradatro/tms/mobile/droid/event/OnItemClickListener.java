/*
 * Generic click callback that passes the item model, its position and the clicked View.
 */
package com.dradatro.tms.mobile.droid.event;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemCLick(T model, int position, View view);

}
