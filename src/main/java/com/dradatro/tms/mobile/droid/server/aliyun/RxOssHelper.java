/*
 * Uploads local files to an Aliyun OSS bucket through one shared OSS client and hands back a
 * presigned public URL for each upload as an RxJava OnSubscribe. instance() must run first,
 * because it creates both the singleton helper and the static client. getObservable uploads any
 * given file under a date-and-hash key ending in .png, while getApkPath uploads one fixed APK file
 * under a fixed key. Nothing runs until the returned OnSubscribe is subscribed, and the upload
 * then blocks the subscribing thread.
 */
package com.dradatro.tms.mobile.droid.server.aliyun;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dradatro.tms.mobile.droid.app.TmsConfig;
import com.dradatro.tms.mobile.droid.utils.Md5Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class RxOssHelper {
    /**
     * Endpoint given to the OSSClient when the singleton is first built.
     */
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * Key pair handed to OSSPlainTextAKSKCredentialProvider, read only inside instance().
     */
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    /**
     * Shared client, null until instance() has run once; both OnSubscribe bodies use it.
     */
    private static OSS sOSS;

    private static RxOssHelper sOssHelper;

    /**
     * Double-checked creation: only the first caller's context builds the client, and later calls
     * return the existing helper and ignore their context.
     */
    public static RxOssHelper instance(Context context) {
        if (sOssHelper == null) {
            synchronized (RxOssHelper.class) {
                if (sOssHelper == null) {
                    sOssHelper = new RxOssHelper();
                    OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID,
                            ACCESS_KEY_SECRET);
                    // The client keeps the application context rather than the passed one, so it
                    // does not hold on to a short-lived Activity.
                    sOSS = new OSSClient(context.getApplicationContext(), ENDPOINT, credentialProvider);
                }
            }
        }
        return sOssHelper;
    }

    /**
     * Path from the latest getObservable call; getObjectKey hashes it into the key.
     */
    private String mAFilePath;

    /**
     * Stores the path in mAFilePath for key building, while the upload itself reads the captured
     * aFilePath parameter.
     */
    public Observable.OnSubscribe<String> getObservable(String aFilePath) {
        mAFilePath = aFilePath;
        return new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                try {
                    // The key is computed per subscription, so subscribing twice to the same
                    // OnSubscribe uploads twice under two different random keys.
                    String objectKey = getObjectKey();
                    PutObjectRequest put = new PutObjectRequest(TmsConfig.BUCKETNAME, objectKey,
                            aFilePath);
                    // Blocking upload; a client or service failure throws here, so onNext never
                    // fires for a failed put.
                    sOSS.putObject(put);
                    String url = sOSS.presignPublicObjectURL(TmsConfig.BUCKETNAME, objectKey);
                    subscriber.onNext(url);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        };
    }

    /**
     * The APK path is resolved when getApkPath is called, not at subscribe time, and the file is
     * not checked for existence here.
     */
    public Observable.OnSubscribe<String> getApkPath() {
        String filePathstr = "/storage/emulated/0/mytms/zhiyuntong.apk";
        Uri aFilePath = Uri.parse(filePathstr);
        File file = new File(aFilePath.toString());
        String apkPath = file.getAbsolutePath();
        return new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                try {
                    // Same upload-then-URL flow as getObservable, but with the fixed key from
                    // getApkKey, so each upload replaces the previous object under that key.
                    String objectKey = getApkKey();
                    PutObjectRequest put = new PutObjectRequest(TmsConfig.BUCKETNAME, objectKey,
                            apkPath);
                    sOSS.putObject(put);
                    String url = sOSS.presignPublicObjectURL(TmsConfig.BUCKETNAME, objectKey);
                    subscriber.onNext(url);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        };
    }

    private String getApkKey() {
        String sb = "upload" +
                "/zhiyuntong.apk";
        return sb;
    }

    /**
     * objectKey= upload/yyyy/MM/dd/MD5.png
     */
    private String getObjectKey() {
        // The hash input is the file path, a UUID with its hyphens stripped and the current
        // millisecond time, so two uploads of the same file still get distinct names.
        String path = getTime(new Date()) + "/" +                                           //时间
                getMd5(mAFilePath + UUID.randomUUID().toString().replace("-", "") +
                                                                                            //随机字符串
                        System.currentTimeMillis());                                        //时间戳
        // The .png suffix is added whatever type the uploaded file is.
        String sb = "upload" +
                "/" +
                path +
                ".png";
        return sb;
    }

    /**
     * 根据日期获取时间
     */
    private String getTime(Date date) {
        // A new formatter per call, using the device's default time zone, so the date folder
        // follows local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * MD5加密
     */
    private String getMd5(String aStr) {
        return Md5Utils.getMD5(aStr);
    }

}
