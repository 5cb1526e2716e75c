/*
 * Callback whose three arguments follow the same shape as Android's onActivityResult.
 */
package com.dradatro.tms.mobile.droid.event;

import android.content.Intent;

/**
 * 返回Fragment结果回调
 */
public interface OnFragmentResultListener {
    void onFragmentResult(int requestCode, int resultCode, Intent datas);
}
