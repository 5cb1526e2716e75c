package com.dradatro.tms.mobile.droid.app;

/**
 * Server addresses and storage names. Everything derives from one setting, the system property
 * "tms.server" (default: a TMS server on this machine); Retrofit base URLs end in '/'.
 */
public class TmsConfig {
    /**
     * Read once when the class loads; setting the property later has no effect. The value must end
     * in '/', as the paths below are appended directly.
     */
    private static final String SERVER = System.getProperty("tms.server", "http://127.0.0.1:8686/");

    /**
     * Base of every API service.
     */
    public static final String BASE_URL = SERVER;
    /**
     * Base of the login service.
     */
    public static final String BASE_LOGIN = SERVER + "auth/";
    /**
     * OSS bucket that photos are uploaded to.
     */
    public static final String BUCKETNAME = "tms-mobile";
    /**
     * Where the update dialog downloads the newest APK.
     */
    public static final String TMS_APK_DOWNLOAD_PATH = SERVER + "download/tms.apk";
}
