/*
 * Callback that passes a clicked item's model along with an int flag named isProvince.
 */
package com.dradatro.tms.mobile.droid.event;

public interface OnAreaItemClickListener<T> {
    void onItemCLick(T model, int isProvince);

}
