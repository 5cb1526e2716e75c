/*
 * Empty subclass, so all of its behavior comes from WXCallbackActivity.
 */
package com.dradatro.tms.mobile.droid.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
