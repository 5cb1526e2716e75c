/*
 * Stand-in for the share SDK's WXCallbackActivity, which no registry here serves; written from
 * this project's calls. There is no share service here.
 */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen a chat app returns to after sharing; it closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
