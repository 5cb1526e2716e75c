package com.dradatro.tms.mobile.droid.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dradatro.tms.mobile.droid.BuildConfig;
import com.dradatro.tms.mobile.droid.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: a static handle for code without a Context, the list of open activities, and
 * the first-run flags that decide whether each list screen shows its one-time guide.
 */
public class TmsApplication extends Application {

    /**
     * Set in onCreate, which runs before any activity starts.
     */
    public static TmsApplication sTmsApplication;
    public static Context mContext;

    private static final String TMS_GUIDE = "tms_activity_guide";
    private static final String INVOICE_GUIDE = "invoice_activity_guide";
    private static final String INVOICE_ADD_GUIDE = "invoice_add_activity_guide";
    private static final String INVOICE_ACCEPT_GUIDE = "invoice_accept_activity_guide";
    private static final String INQUIRY_ADD_LIST_GUIDE = "inquiry_add_list_activity_guide";
    private static final String CAR_GUIDE = "car_activity_guide";

    /**
     * Holds strong references: each activity must remove itself when destroyed, or it stays listed
     * until finishAllActivity.
     */
    private static final List<Activity> sActivities = new ArrayList<>();
    /**
     * Read once at start-up. The home screen clears the stored guide tag when it shows its guide,
     * so the other screens still see a first run until the next launch.
     */
    private static boolean sIsFirstIn;

    @Override
    public void onCreate() {
        super.onCreate();
        sTmsApplication = this;
        mContext = getApplicationContext();
        sIsFirstIn = SpUtils.getGuideTag(this);
        // The me tab shows the version saved here.
        SpUtils.putVersionName(this, BuildConfig.VERSION_NAME);
    }

    public static TmsApplication getApplication() {
        return sTmsApplication;
    }

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * Finishes every open activity, e.g. before returning to the login screen.
     */
    public static void finishAllActivity() {
        // Iterates a copy, so an activity that removes itself while finishing does not throw a
        // ConcurrentModificationException here.
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
        sActivities.clear();
    }

    public static boolean getIsFirstIn() {
        return sIsFirstIn;
    }

    private static SharedPreferences prefs() {
        // Uses the login cache file, so the guide flags sit beside the login data; callable only
        // after onCreate has set sTmsApplication.
        return sTmsApplication.getSharedPreferences(SpUtils.sLOGIN_CACHE, Context.MODE_PRIVATE);
    }

    private static boolean isShown(String key) {
        // A missing key reads as false, so on a fresh install every guide counts as not yet shown.
        return prefs().getBoolean(key, false);
    }

    private static void setShown(String key, boolean isShow) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs().edit().putBoolean(key, isShow).apply();
    }

    public static boolean isTmsActivityGuideIsShow() {
        return isShown(TMS_GUIDE);
    }

    public static void setTmsActivityGuideIsShow(boolean isShow) {
        setShown(TMS_GUIDE, isShow);
    }

    public static boolean isInvoiceActivityGuideIsShow() {
        return isShown(INVOICE_GUIDE);
    }

    public static void setInvoiceActivityGuideIsShow(boolean isShow) {
        setShown(INVOICE_GUIDE, isShow);
    }

    public static boolean isInvoiceAddActivityGuideIsShow() {
        return isShown(INVOICE_ADD_GUIDE);
    }

    public static void setInvoiceAddActivityGuideIsShow(boolean isShow) {
        setShown(INVOICE_ADD_GUIDE, isShow);
    }

    public static boolean isInvoiceAcceptActivityGuideIsShow() {
        return isShown(INVOICE_ACCEPT_GUIDE);
    }

    public static void setInvoiceAcceptActivityGuideIsShow(boolean isShow) {
        setShown(INVOICE_ACCEPT_GUIDE, isShow);
    }

    public static boolean isInquiryAddListActivityGuideIsShow() {
        return isShown(INQUIRY_ADD_LIST_GUIDE);
    }

    public static void setInquiryAddListActivityGuideIsShow(boolean isShow) {
        setShown(INQUIRY_ADD_LIST_GUIDE, isShow);
    }

    public static boolean isCarActivityGuideIsShow() {
        return isShown(CAR_GUIDE);
    }

    public static void setCarActivityGuideIsShow(boolean isShow) {
        setShown(CAR_GUIDE, isShow);
    }
}
