/*
 * Static helpers used across the app's screens. Search history is trimmed and converted to and
 * from JSON with Gson, and resources and display metrics are read through the TmsApplication
 * instance. Server date strings are reparsed into display patterns with 年/月/日 labels, decimals are
 * rounded and stripped of trailing zeros, and EditText InputFilters cap how many integer and
 * decimal digits can be typed. The screen-waking methods share one static wake lock, which
 * initWakeScrenUnlock creates and wakeScreen creates only when absent. The remaining methods
 * derive a device UUID, check a permission, and map between string-array positions and their
 * values.
 */
package com.dradatro.tms.mobile.droid.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class AppHelper {

    private static final String TAG = AppHelper.class.getSimpleName();

    /**
     * Upper bound on how many history entries searchList2Json serializes; longer lists keep only
     * their first three items.
     */
    private static final int SEARCH_HISTORY_COUNT = 3;

    /**
     * Shared by initWakeScrenUnlock and wakeScreen so the second can reuse a lock built earlier;
     * once set it is never cleared.
     */
    private static PowerManager.WakeLock wakeLock;

    /**
     * 保存历史搜索 数据类型转换list ==  Json
     */
    public static String searchList2Json(List<String> list) {
        String searchJson = null;
        // Null or empty input yields null rather than "[]", so callers must read null as no
        // history. A list of five entries is cut to its first three through a subList view before
        // Gson writes the JSON array.
        if (list != null && list.size() != 0) {
            List<String> subList;
            if (list.size() > SEARCH_HISTORY_COUNT) {
                subList = list.subList(0, SEARCH_HISTORY_COUNT);
            } else {
                subList = list;
            }
            searchJson = new Gson().toJson(subList);
        }
        return searchJson;
    }

    /**
     * 获取历史搜索 数据类型转换json == list
     */
    public static List<String> searchJson2List(String json) {
        List<String> list = null;
        // Null or empty text yields null instead of an empty list. The anonymous TypeToken
        // subclass carries the List<String> element type, so Gson builds strings rather than
        // generic objects.
        if (json != null && !json.equals("")) {
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return list;
    }

    // 获取手机总宽度
    public static int getScreenWidth() {
        // Width in pixels as reported by the application's resources, not tied to any Activity
        // window.
        DisplayMetrics dm = TmsApplication.getApplication().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    // 获取手机总高度
    public static int getScreenHeight() {
        DisplayMetrics dm = TmsApplication.getApplication().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * These four lookups resolve ids against the application's resources, so they work from code
     * with no Activity at hand; an unknown id makes Resources throw.
     */
    public static int getColor(@ColorRes int id) {
        return TmsApplication.getApplication().getResources().getColor(id);
    }

    public static String getString(@StringRes int id) {
        return TmsApplication.getApplication().getResources().getString(id);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return TmsApplication.getApplication().getResources().getStringArray(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return TmsApplication.getApplication().getResources().getDrawable(id);
    }

    /**
     * 格式化时间
     * 解析失败时使用当前时间
     *
     * @param date          即将格式化的对象
     * @param originPattern origin 格式化
     * @param finalPattern  final 格式化 pattern
     * @return 格式化后的日期字符串
     */
    private static String formatDateWithPattern(String date, String originPattern, String finalPattern) {
        // Empty or null input returns the four-letter text "null", not a Java null, so the result
        // can be shown directly.
        if (date == null || date.equals("")) {
            return "null";
        }
        // Both formats use Locale.CHINA and the default time zone. Fresh instances per call mean
        // no SimpleDateFormat is shared between threads.
        SimpleDateFormat originFormat = new SimpleDateFormat(originPattern, Locale.CHINA);
        SimpleDateFormat finalFormat = new SimpleDateFormat(finalPattern, Locale.CHINA);
        // Starts as the current time, so a string that fails to parse under originPattern is shown
        // as now instead of throwing; the exception is only printed.
        Date parsed = new Date();
        try {
            parsed = originFormat.parse(date);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return finalFormat.format(parsed);
    }

    /**
     * 格式化时间
     *
     * @param date 即将格式化的对象
     * @return 格式化实例
     */
    public static String formatDateMmDdHhMm(String date) {
        // Each public wrapper fixes a pair of patterns. The input form has a space or a literal
        // 'T' before the time, and the display form drops the year, the seconds, both or neither.
        return formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
    }

    /**
     * 格式化时间
     *
     * @param date 即将格式化的对象
     * @return 格式化实例
     */
    public static String formatDateAll(String date) {
        return formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss");
    }

    public static String formatDateNoSs(String date) {
        return formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
    }

    /**
     * 格式化服务器给的 yyyy-MM-dd HH:mm:ss  de 时间戳
     */
    public static String formatDateNoYySs(String date) {
        String pattern_1 = "yyyy-MM-dd HH:mm:ss";
        String pattern_2 = "MM月dd日 HH:mm";
        return formatDateWithPattern(date, pattern_1, pattern_2);
    }

    public static String formatDateWithT(String date) {
        // Input without the literal 'T' between date and time fails to parse here and so shows the
        // current time.
        String pattern_1 = "yyyy-MM-dd'T'HH:mm:ss";
        String pattern_2 = "MM月dd日 HH:mm";
        return formatDateWithPattern(date, pattern_1, pattern_2);
    }

    public static String formatDateWithT2(String date) {
        String pattern_1 = "yyyy-MM-dd'T'HH:mm:ss";
        String pattern_2 = "yyyy年MM月dd日 HH:mm";
        return formatDateWithPattern(date, pattern_1, pattern_2);
    }

    /**
     * 获取当前的时间
     */
    public static String getCurrentTimeStr() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        return format;
    }


    /**
     * 根据下标获取码值
     */
    public static String getValueByIndex(int index, String[] strings) {
        // Out-of-range positions give an empty string instead of throwing.
        if (index > 0 && index < strings.length) {
            return strings[index];
        }
        return "";
    }

    /**
     * 货号 小数点后面的零  4位
     */
    public static String formatZero(Double articleNumber) {
        if (articleNumber == null) {
            return null;
        }
        // US symbols force '.' as the decimal separator, which formatZero(String) looks for. With
        // DecimalFormat's default HALF_EVEN rounding, 12.5 becomes "12.5000" and then "12.5".
        DecimalFormat df = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US));
        String format = df.format(articleNumber);
        return formatZero(format);
    }

    /**
     * 货号 小数点后面的零  2位
     */
    public static String format2Zero(Double articleNumber) {
        if (articleNumber == null) {
            return null;
        }
        // Same steps at two places: 3.14159 becomes "3.14", and 2.0 becomes "2.00" and then "2".
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        String format = df.format(articleNumber);
        return formatZero(format);
    }

    // 去掉末尾的零及多余的小数点
    public static String formatZero(String format) {
        if (format == null) {
            return null;
        }

        if (TextUtils.isEmpty(format)) {
            return null;
        }
        // Text with no decimal point has no trailing zeros to drop: "3000" stays "3000".
        if (format.indexOf('.') < 0) {
            return format;
        }
        // Walks back from the end over '0' characters; the loop stops at the latest at the '.'
        // found above. If it lands on the point, that is dropped too: "0.0000" stops at index 1,
        // steps to 0 and returns "0", while "1.2500" returns "1.25".
        int i = format.length() - 1;
        for (; format.charAt(i) == '0'; i--) {
        }
        if (format.charAt(i) == '.') {
            i--;
        }
        format = format.substring(0, i + 1);
        return format;
    }

    /**
     * 价格 小数点后面两位
     * 获取价格 后 二位 小数点
     *
     * @return two
     */
    public static InputFilter[] pointFilterToTwo() {
        // Returning "" discards the typed text and returning null accepts it unchanged.
        InputFilter[] filter = {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String dValue = dest.toString();
                        // 第一个字符为 0 时候 只能输入 .
                        if (dValue.equals("0") && !source.equals(".")) {
                            return "";
                        }
                        // Once the text holds a point followed by two digits, substring(index) has
                        // length 3 ("9.99" gives ".99") and further input is refused.
                        if (dValue.contains(".")) {
                            int index = dValue.indexOf(".");
                            int length = dValue.substring(index).length();
                            if (length == 3) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        };
        return filter;
    }


    /**
     * 小数点之后输入
     * 限制输入格式 如 999.99
     */
    public static InputFilter[] pointFilter() {
        // Together these checks allow up to six integer digits and two decimals, such as
        // 999999.99.
        InputFilter[] inputFilters = {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String dValue = dest.toString();
                        // 第一个字符为 0 时候 只能输入 .
                        if (dValue.equals("0") && !source.equals(".")) {
                            return "";
                        }

                        // 第一个字符 不能以.开头
                        if (source.equals(".") && dest.toString().length() == 0) {
                            // The lone point is replaced by "0.", so the field reads "0." after
                            // one keystroke.
                            return "0.";
                        }

                        // 最多只能输入6个字符
                        if (dValue.length() == 6 && source.equals(".")) {
                            // At six characters only the point is still accepted; the length check
                            // below would refuse it otherwise.
                            return ".";
                        }
                        if (dValue.contains(".")) {
                            int index = dValue.indexOf(".");
                            int length = dValue.substring(index).length();
                            if (length == 3) {
                                return "";
                            }
                        } else {
                            // Without a point, six characters is the cap: "123456" refuses a
                            // seventh digit.
                            if (dValue.length() > 5) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        };
        return inputFilters;
    }


    /**
     * 小数点之后输入  四位  货号
     * 限制输入格式 如 999.9999
     */
    public static InputFilter[] pointFilterFour() {
        // Same rules as pointFilter but with four decimal places, so substring(index) reaches
        // length 5 (".9999") before input stops; the integer part still caps at six digits.
        InputFilter[] inputFilters = {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String dValue = dest.toString();
                        // 第一个字符为 0 时候 只能输入 .
                        if (dValue.equals("0") && !source.equals(".")) {
                            return "";
                        }

                        // 第一个字符 不能以.开头
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }

                        // 最多只能输入6个字符
                        if (dValue.length() == 6 && source.equals(".")) {
                            return ".";
                        }

                        if (dValue.contains(".")) {
                            int index = dValue.indexOf(".");
                            int length = dValue.substring(index).length();
                            if (length == 5) {
                                return "";
                            }
                        } else {
                            if (dValue.length() > 5) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        };
        return inputFilters;
    }


    /**
     * 获取列表
     */
    public static List<String> searchFilter(List<String> searchHistories, String searchHistory) {
        // Drops every entry equal to the new term, keeps the others in order and writes them back
        // into the caller's list in place. The term itself is not added here.
        List<String> distinctSearch = new ArrayList<>();
        // 循环去重
        for (String search : searchHistories) {
            if (!search.equals(searchHistory)) {
                distinctSearch.add(search);
            }
        }

        // 数据放入
        searchHistories.clear();
        searchHistories.addAll(distinctSearch);

        // At most two entries come back as a subList view backed by searchHistories, so later
        // changes to that list show through: [a, b, c] with term b gives [a, c], and [a, b, c, d]
        // with term x gives [a, b].
        if (searchHistories.size() > 2) {
            return searchHistories.subList(0, 2);
        }
        return searchHistories;
    }

    public static String formatPhoneNumber(String phoneNumber) {
        String result = "";
        if (phoneNumber == null) {
            return "";
        }

        // A space is added when the builder reaches 3 and 8 characters, counting the first space,
        // so "12345678901" becomes "123 4567 8901"; shorter input gets only the spaces it reaches.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            sb.append(phoneNumber.charAt(i));
            if (sb.length() == 3 || sb.length() == 8) {
                sb.append(" ");
            }
        }

        // Copies the builder into result one character at a time; the outcome equals
        // sb.toString().
        for (int i = 0; i < sb.length(); i++) {
            result += sb.charAt(i);
        }
        return result;
    }


    /**
     * 格式化 时间
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    public static void closeKeyBoard(Activity activity) {
        // The decor view's window token hides the keyboard whichever view in the window has focus;
        // a missing service makes this a no-op.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    /**
     * 判断相应的Activity 是否处于栈顶
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        // 拿到栈顶的 Activity
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested. Its top activity's fully qualified class name
        // must equal className exactly, so a simple class name never matches.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            // 获取当前运行的 Activity name
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 格式化 name phone
     */
    public static String formatWithDot(String name, String phone) {
        String format = null;
        if (name != null && phone != null) {
            // Names over five characters keep their first five and gain "..."; the parts are
            // joined by a full-width comma, so ("ABCDEFG", "123") gives "ABCDE...，123". If either
            // argument is null, the result is null.
            if (name.length() > 5) {
                name = name.substring(0, 5);
                format = String.format("%s...，%s", name, phone);
            } else {
                format = String.format("%s，%s", name, phone);
            }
        }
        return format;
    }


    /**
     * 检查屏幕是否锁屏
     */
    public static final boolean isScreenLocked(Context c) {
        KeyguardManager km = (KeyguardManager) c
                .getSystemService(Context.KEYGUARD_SERVICE);
        // True while the keyguard restricts input, as when the lock screen is showing.
        return km.inKeyguardRestrictedInputMode();
    }


    /**
     * 保持屏幕常亮并点亮屏幕
     */
    public static void initWakeScrenUnlock(Activity activity) {

        // FLAG_KEEP_SCREEN_ON holds the screen on only while this Activity's window is visible.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 电源管理器对象
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        @SuppressWarnings("deprecation")

        // 获取PowerManager.WakeLock对象
                PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
        // Each call builds a new lock and replaces the shared one that wakeScreen later reuses.
        wakeLock = mWakelock;
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time; the window flag keeps it on,
        // so the lock is released at once.
        wakeLock.acquire();
        wakeLock.release();
    }

    /**
     * 设置 唤醒 解锁 屏幕
     */
    public static void wakeScreen(Activity activity) {
        // A new KeyguardLock is made on each call and not kept, so this method holds no handle to
        // re-enable the keyguard it disables.
        KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        kl.disableKeyguard(); //解锁屏幕

        // The lock is built only when initWakeScrenUnlock or an earlier call has not built it. The
        // acquire and release pair then turns the screen on through ACQUIRE_CAUSES_WAKEUP.
        if (wakeLock == null) {
            // 电源管理器对象
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            @SuppressWarnings("deprecation")

            // 获取PowerManager.WakeLock对象
                    PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
            wakeLock = mWakelock;
        }
        wakeLock.acquire();
        wakeLock.release();
    }

    /**
     * 获取手机唯一标识
     */
    public static String getMyUUID() {
        final TelephonyManager tm = (TelephonyManager) TmsApplication.sTmsApplication.getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        // String concatenation turns a null id into the text "null", so hashCode below is never
        // called on null.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(TmsApplication.sTmsApplication.getContentResolver(), Settings.Secure.ANDROID_ID);


        // The ANDROID_ID hash fills the most significant 64 bits. The device id hash shifted 32
        // bits left and ORed with the SIM serial hash fills the least significant half, so equal
        // inputs give the same UUID on every call.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();
        Log.d("debug", "uuid=" + uniqueId);
        return uniqueId;
    }


    /**
     * 检查是否有相应权限
     */
    public static boolean isHavPermission(String permName) {
        PackageManager pm = TmsApplication.sTmsApplication.getPackageManager();
        // Checks the named permission against a fixed package name rather than the running
        // package, and returns true only when it is granted.
        return pm.checkPermission(permName, "com.dradatro.tms.mobile.droid") == PackageManager.PERMISSION_GRANTED;
    }

    public static String getValueByIndex(String index, @ArrayRes int id) {
        String result = "";
        String[] stringArray;
        if (TextUtils.isEmpty(index)) {
            return "未知";
        } else {
            // Empty index gives "未知". Otherwise the text must be a decimal integer or parseInt
            // throws NumberFormatException, and a position at or past the array's length also
            // gives "未知". For "2" and a four-entry array the third entry is returned.
            int parseInt = Integer.parseInt(index);
            stringArray = AppHelper.getStringArray(id);
            if (parseInt < stringArray.length) {
                result = stringArray[parseInt];
            } else {
                result = "未知";
            }
        }
        return result;
    }

    public static String getIndexByValue(String value, @ArrayRes int id) {
        String result = null;
        // Inverse of getValueByIndex: returns the position of the first exact match as decimal
        // text, such as "2" for the third entry. Empty or absent value gives null.
        if (!TextUtils.isEmpty(value)) {
            String[] stringArray = AppHelper.getStringArray(id);
            for (int i = 0; i < stringArray.length; i++) {
                if (TextUtils.equals(value, stringArray[i])){
                    return String.valueOf(i);
                }
            }
        }
        return result;
    }
}
