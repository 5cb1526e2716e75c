/*
 * Stand-in for the share SDK's UMShareAPI, which no registry here serves; written from this
 * project's calls. There is no share service here: the calls do nothing.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The share client.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Ignores the result here, whereas the Umeng SDK passes it to the share callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
