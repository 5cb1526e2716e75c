/*
 * Persists login, profile, permission and per-screen search-history values as key/value pairs in
 * one private SharedPreferences file named by sLOGIN_CACHE. Each put method opens that file,
 * writes one key and calls apply(), which updates the in-memory copy at once and saves to disk in
 * the background, so a later get in the same process already sees the value. Getters return a
 * fixed default when a key is absent. Some methods use the passed Context and others the
 * application object from TmsApplication, but all of them name the same file, so a value written
 * through one path is read back through the other.
 */
package com.dradatro.tms.mobile.droid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradatro.tms.mobile.droid.app.TmsApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, and each call fetches the preferences object again instead of keeping it
 * in a field.
 */
public class SpUtils {

    /**
     * The constants from here down are key names inside the preferences file, except sLOGIN_CACHE,
     * which is the file name itself.
     */
    public static final String GUIDETAG = "guidetag";
    /**
     * File name used by every method; changing it would point all reads at a new, empty file, so
     * values saved under the old name would no longer be found.
     */
    public static final String sLOGIN_CACHE = "login_cache";
    public static final String sUSERNAME = "userName";
    public static final String sPHONENUMBER = "phoneNumber";
    /**
     * Private key, reached only through putVersionName, getVersionName and removeVersionName.
     */
    private static final String sVersionName = "versionName";
    private static final String sACCEPTORDERITE = "accept_order_item";
    /**
     * Keys of the search-history entries; each one holds a single JSON string written by the
     * matching put...SearchHistory method.
     */
    public static final String REGISTER_SEARCH_HISTORY = "register_search_history";
    public static final String CHECK_SEARCH_HISTORY = "check_search_history";
    public static final String ACCEPT_SEARCH_HISTORY = "accept_search_history";
    public static final String ADD_SEARCH_HISTORY = "add_search_history";
    public static final String MANAGER_SEARCH_HISTORY = "manager_search_history";
    public static final String ORDER_SEARCH_HISTORY = "order_search_history";
    public static final String CAR_SEARCH_HISTORY = "car_search_history";
    public static final String RECEIVABLE_SEARCH_HISTORY = "receivable_search_history";
    public static final String PAYABLE_SEARCH_HISTORY = "payable_search_history";
    public static final String INQUIRY_ADD_HISTORY = "inquiry_add_history";
    public static final String INQUIRY_ACCEPT_HISTORY = "inquiry_accept_history";
    public static final String INQUIRY_RECEIVABLE_HISTORY = "inquiry_receivable_history";
    public static final String OPERATION_HISTORY = "operation_history";
    public static final String CSP_INVOICE_HISTORY = "csp_invoice_history";
    public static final String INQUIRY_VERIFY_HISTORY = "inquiry_verify_history";
    public static final String INQUIRY_MANAGER_HISTORY = "inquiry_manager_history";
    public static final String EXTERNAL_INQUIRY_HISTORY = "external_inquiry_history";
    /**
     * Holds an int, separate from the string kept under versionName.
     */
    public static final String VERSION = "version";
    public static final String IS_FIRST_SETTING = "is_first_setting";
    public static final String AVATERURI = "avaterUri";
    public static final String REALNAME = "realName";
    public static final String DEPARTMENT = "department";
    /**
     * Kept as a plain string in the private preferences file, like every other value here.
     */
    public static final String TOKEN = "token";
    public static final String IS_REGISTER_AUTH = "is_register_auth";
    public static final String IS_MANAGER_AUTH = "is_manager_auth";
    public static final String TOKENEXPIRATIONDATE = "tokenExpirationDate";
    public static final String USERID = "userId";
    /**
     * COMMISSIONERTYPE and ROLES each hold a list of strings serialized as one JSON array.
     */
    public static final String COMMISSIONERTYPE = "commissionerType";
    public static final String ROLES = "roles";

    /**
     * Overwrites any earlier guide tag; because of apply(), the disk write may still be pending
     * when this returns.
     */
    public static void putGuideTag(Context mPackageContext, boolean guidetag) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putBoolean(GUIDETAG, guidetag).apply();
    }

    public static boolean getGuideTag(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install or cleared data reads as if the flag had been set.
        return spf.getBoolean(GUIDETAG, true);
    }


    /**
     * getUserName returns null until this has been called.
     */
    public static void putUserName(Context mPackageContext, String userName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(sUSERNAME, userName).apply();
    }

    public static String getUserName(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(sUSERNAME, null);
    }

    /**
     * The value passed as userName is saved under the phoneNumber key.
     */
    public static void putPhoneNumber(Context mPackageContext, String userName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(sPHONENUMBER, userName).apply();
    }

    public static String getPhoneNumber(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(sPHONENUMBER, null);
    }

    /**
     * Stores the string version name only; the int under VERSION is a separate key that this
     * neither reads nor changes.
     */
    public static void putVersionName(Context mPackageContext, String versionName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(sVersionName, versionName).apply();
    }

    /**
     * Returns null when nothing has been stored or after removeVersionName.
     */
    public static String getVersionName(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(sVersionName, null);
    }

    /**
     * Deletes only this key, so getVersionName returns null again while every other entry stays.
     */
    public static void removeVersionName(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().remove(sVersionName).apply();
    }

    public static void putVersion(Context mPackageContext, int version) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putInt(VERSION, version).apply();
    }

    public static int getVersion(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        // Returns 0 when no version has been stored, which cannot be told apart from a stored 0.
        return spf.getInt(VERSION, 0);
    }

    /**
     * The search-history setters all take a ready-made JSON string and store it verbatim without
     * parsing it; passing null removes the key, so a later get returns null.
     */
    public static void putRegisterSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(REGISTER_SEARCH_HISTORY, json).apply();
    }

    /**
     * json is unboxed into a primitive boolean, so a null argument throws NullPointerException
     * before anything is written.
     */
    public static void putIsFirstSetting(Boolean json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putBoolean(IS_FIRST_SETTING, json).apply();
    }

    public static boolean getIsFirstSetting() {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        // Returns true until false has been stored, so the first-run case needs no setup.
        return spf.getBoolean(IS_FIRST_SETTING, true);
    }

    public static void putCheckSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(CHECK_SEARCH_HISTORY, json).apply();
    }

    public static void putAcceptSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(ACCEPT_SEARCH_HISTORY, json).apply();
    }

    public static void putAddSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(ADD_SEARCH_HISTORY, json).apply();
    }

    public static void putManagerSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(MANAGER_SEARCH_HISTORY, json).apply();
    }

    public static void putOrderSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(ORDER_SEARCH_HISTORY, json).apply();
    }

    public static void putCarSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(CAR_SEARCH_HISTORY, json).apply();
    }

    public static void putReceivableSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(RECEIVABLE_SEARCH_HISTORY, json).apply();
    }

    public static void putPayableSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(PAYABLE_SEARCH_HISTORY, json).apply();
    }

    public static void putInquiryAddSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(INQUIRY_ADD_HISTORY, json).apply();
    }

    public static void putInquiryAcceptSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(INQUIRY_ACCEPT_HISTORY, json).apply();
    }

    public static void putInquiryReceivableSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(INQUIRY_RECEIVABLE_HISTORY, json).apply();
    }

    public static void putOperationSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(OPERATION_HISTORY, json).apply();
    }

    public static void putCspInvoiceSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(CSP_INVOICE_HISTORY, json).apply();
    }

    public static void putInquiryVerifySearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(INQUIRY_VERIFY_HISTORY, json).apply();
    }

    public static void putInquiryManagerSearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(INQUIRY_MANAGER_HISTORY, json).apply();
    }

    public static void putExternalInquirySearchHistory(String json) {
        SharedPreferences spf = TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(EXTERNAL_INQUIRY_HISTORY, json).apply();
    }

    /**
     * Each history getter returns exactly the string stored by its matching setter, or null when
     * nothing was saved; turning that string back into a list is up to the caller.
     */
    public static String getExternalInquirySearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(EXTERNAL_INQUIRY_HISTORY, null);
    }

    public static String getRegisterSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(REGISTER_SEARCH_HISTORY, null);
    }

    public static String getCheckSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(CHECK_SEARCH_HISTORY, null);
    }

    public static String getAcceptSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(ACCEPT_SEARCH_HISTORY, null);
    }

    public static String getAddSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(ADD_SEARCH_HISTORY, null);
    }

    public static String getManagerSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(MANAGER_SEARCH_HISTORY, null);
    }

    public static String getOrderSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(ORDER_SEARCH_HISTORY, null);
    }

    public static String getCarSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(CAR_SEARCH_HISTORY, null);
    }

    public static String getReceivableSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(RECEIVABLE_SEARCH_HISTORY, null);
    }

    public static String getPayableSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(PAYABLE_SEARCH_HISTORY, null);
    }

    public static String getInquiryAddSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(INQUIRY_ADD_HISTORY, null);
    }

    public static String getInquiryAcceptSearchHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(INQUIRY_ACCEPT_HISTORY, null);
    }

    /**
     * The getters from here to getInquiryManagerHistory leave "Search" out of their names but read
     * the same keys their setters write; for example, getOperationHistory returns what
     * putOperationSearchHistory stored.
     */
    public static String getInquiryReceivableHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(INQUIRY_RECEIVABLE_HISTORY, null);
    }

    public static String getOperationHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(OPERATION_HISTORY, null);
    }

    public static String getCspInvoiceHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(CSP_INVOICE_HISTORY, null);
    }

    public static String getInquiryVerifyHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(INQUIRY_VERIFY_HISTORY, null);
    }

    public static String getInquiryManagerHistory() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(INQUIRY_MANAGER_HISTORY, null);
    }

    /**
     * Removes any single key from the file; passing one of the public key constants clears that
     * entry, and an unknown key changes nothing.
     */
    public static void remove(Context mPackageContext, String key) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().remove(key).apply();
    }

    /**
     * Any string is stored as given; nothing checks that it forms a valid URI.
     */
    public static void putHeadImage(Context mPackageContext, String headImage) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(AVATERURI, headImage).apply();
    }

    /**
     * Returns null when no head image has been stored.
     */
    public static String getHeadImage(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(AVATERURI, null);
    }

    /**
     * The parameter named versionName, here and in the setters below, carries whatever value the
     * method's key names; it has no link to the versionName key.
     */
    public static void putRealName(Context mPackageContext, String versionName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(REALNAME, versionName).apply();
    }

    public static String getRealName(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(REALNAME, null);
    }

    public static void putDepartment(Context mPackageContext, String versionName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(DEPARTMENT, versionName).apply();
    }

    public static String getDepartment(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(DEPARTMENT, null);
    }

    /**
     * Written through the caller's context but read back by getToken through the application
     * object; both open the same file name.
     */
    public static void putToken(Context mPackageContext, String versionName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(TOKEN, versionName).apply();
    }

    /**
     * Needs no context, so it can be called where none is at hand; returns null when no token has
     * been stored.
     */
    public static String getToken() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(TOKEN, null);
    }

    /**
     * isAuth is unboxed, so it must be non-null.
     */
    public static void putIsRegisterAuth(Context mPackageContext, Boolean isAuth) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putBoolean(IS_REGISTER_AUTH, isAuth).apply();
    }

    /**
     * Reads through the application object rather than a passed context, like getToken.
     */
    public static boolean getIsRegisterAuth() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        // The flag reads false until true has been stored.
        return spf.getBoolean(IS_REGISTER_AUTH,false);
    }

    public static void putIsManagerAuth(Context mPackageContext, Boolean isAuth) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putBoolean(IS_MANAGER_AUTH, isAuth).apply();
    }

    public static boolean getIsManagerAuth() {
        SharedPreferences spf =
                TmsApplication.getApplication().getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        // Defaults to false, in the same way as the register flag.
        return spf.getBoolean(IS_MANAGER_AUTH,false);
    }

    /**
     * The expiration date is kept as whatever string the caller passes; nothing here parses it or
     * compares it with the current time.
     */
    public static void putTokenExpirationDate(Context mPackageContext, String versionName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(TOKENEXPIRATIONDATE, versionName).apply();
    }

    public static String getTokenExpirationDate(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(TOKENEXPIRATIONDATE, null);
    }

    public static void putUserId(Context mPackageContext, String versionName) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        spf.edit().putString(USERID, versionName).apply();
    }

    /**
     * Reads through TmsApplication.sTmsApplication rather than mPackageContext, so the argument
     * does not affect the result.
     */
    public static String getUserId(Context mPackageContext) {
        SharedPreferences spf =
                TmsApplication.sTmsApplication.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        return spf.getString(USERID, null);
    }

    /**
     * Serializes the list to a JSON array with Gson; for example, a list of a and b is stored as
     * the string ["a","b"].
     */
    public static void putCommissionerType(Context mPackageContext, List<String> commissionerType) {
        SharedPreferences spf = mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        // A null or empty list writes nothing, so the previously stored list stays in place rather
        // than being cleared.
        if (commissionerType != null && commissionerType.size() != 0) {
            Gson gson = new Gson();
            String json = gson.toJson(commissionerType);
            spf.edit().putString(COMMISSIONERTYPE, json).apply();
        }
    }

    public static List<String> getCommissionerType(Context mPackageContext) {
        SharedPreferences spf =
                mPackageContext.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        String data = spf.getString(COMMISSIONERTYPE, null);
        // Stays null when nothing has been stored, so callers get null rather than an empty list
        // and must check before iterating.
        List<String> databeanList = null;
        if (data != null) {
            Gson gson = new Gson();
            // The TypeToken carries the List<String> type so that Gson builds a list of strings
            // rather than untyped objects.
            databeanList = gson.fromJson(data, new TypeToken<List<String>>() {
            }.getType());
        }
        return databeanList;
    }

    /**
     * Same serialization as putCommissionerType, but the file is opened through
     * TmsApplication.sTmsApplication and the mPackageContext argument is not used.
     */
    public static void putRoles(Context mPackageContext, List<String> commissionerType) {
        SharedPreferences spf = TmsApplication.sTmsApplication.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        // As with commissioner types, a null or empty list leaves the stored roles unchanged.
        if (commissionerType != null && commissionerType.size() != 0) {
            Gson gson = new Gson();
            String json = gson.toJson(commissionerType);
            spf.edit().putString(ROLES, json).apply();
        }
    }

    public static List<String> getRoles(Context mPackageContext) {
        SharedPreferences spf =
                TmsApplication.sTmsApplication.getSharedPreferences(sLOGIN_CACHE, Context.MODE_PRIVATE);
        String data = spf.getString(ROLES, null);
        // Starts as an empty list, so with no stored roles the result is empty rather than null,
        // unlike getCommissionerType.
        List<String> databeanList = new ArrayList<>();
        if (data != null) {
            Gson gson = new Gson();
            databeanList = gson.fromJson(data, new TypeToken<List<String>>() {
            }.getType());
        }
        return databeanList;
    }
}
