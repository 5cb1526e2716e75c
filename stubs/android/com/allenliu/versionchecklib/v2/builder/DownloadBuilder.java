/*
 * Stand-in for the version-check library's DownloadBuilder, which no registry here serves;
 * written from this project's calls.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import com.allenliu.versionchecklib.core.DownloadManager;
import com.allenliu.versionchecklib.utils.AppUtils;
import com.allenliu.versionchecklib.utils.FileHelper;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One update mission. A normal mission shows the version dialog, downloads the APK when it is
 * confirmed (with the progress dialog and notification if asked) and opens the installer; on
 * failure it shows the failed dialog, whose retry starts the download again. A silent mission
 * downloads first and then shows the version dialog, whose confirm opens the installer. With
 * forceRedownload off, an APK already at the download path is used as it is.
 */
public class DownloadBuilder {
    private static final int NOTIFICATION_ID = 1;
    private final UIData uiData;
    private boolean silentDownload;
    private boolean forceRedownload;
    private boolean showDownloadingDialog;
    private boolean showNotification;
    private boolean showDownloadFailDialog;
    private NotificationBuilder notificationBuilder;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private CustomDownloadFailedListener downloadFailedListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkPath;
    private Activity host;
    private Dialog dialog;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notification;
    private boolean downloaded;
    private volatile boolean cancelled;

    /**
     * Every switch starts off here and no notification builder is set, so the downloading dialog,
     * the notification and the failed dialog appear only when the app turns them on; in the
     * library itself these three default to on and a default notification builder is given.
     */
    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.downloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener listener) {
        this.downloadFailedListener = listener;
        return this;
    }

    /**
     * Starts the mission. The APK goes to the download folder under the name the app's
     * {@code versionchecklib_download_apkname} string gives for its package name.
     */
    public void excuteMission(Context context) {
        this.context = context.getApplicationContext();
        int nameId = this.context.getResources().getIdentifier("versionchecklib_download_apkname", "string",
                this.context.getPackageName());
        apkPath = FileHelper.getDownloadApkCachePath() + this.context.getString(nameId, this.context.getPackageName());
        if (silentDownload) {
            download();
        } else {
            openHost();
        }
    }

    /** Stops the download and closes the mission's dialogs, notification and screen. */
    public void cancel() {
        cancelled = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        cancelNotification();
        finish();
    }

    private void openHost() {
        VersionDialogActivity.mission = this;
        context.startActivity(new Intent(context, VersionDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void showVersionDialog(Activity activity) {
        host = activity;
        if (versionDialogListener == null) {
            onConfirm();
            return;
        }
        final Dialog versionDialog = versionDialogListener.getCustomVersionDialog(activity, uiData);
        dialog = versionDialog;
        wire(versionDialog, "versionchecklib_version_dialog_commit", new Runnable() {
            @Override
            public void run() {
                onConfirm();
            }
        });
        wire(versionDialog, "versionchecklib_version_dialog_cancel", null);
        versionDialog.show();
    }

    private void onConfirm() {
        if (downloaded) {
            AppUtils.installApk(context, new File(apkPath));
            finish();
        } else {
            download();
        }
    }

    /** Clicking the view with that id dismisses the dialog and runs the action, or ends the mission. */
    private void wire(final Dialog target, String idName, final Runnable action) {
        target.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                finish();
            }
        });
        View view = target.findViewById(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target.dismiss();
                    if (action != null) {
                        action.run();
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    private void download() {
        cancelled = false;
        if (!forceRedownload && DownloadManager.checkAPKIsExists(context, apkPath)) {
            onDownloaded();
            return;
        }
        if (showDownloadingDialog && downloadingDialogListener != null && host != null) {
            dialog = downloadingDialogListener.getCustomDownloadingDialog(host, 0, uiData);
            dialog.show();
        }
        if (showNotification && notificationBuilder != null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notification = notificationBuilder.newBuilder(context, notificationManager);
            notificationManager.notify(NOTIFICATION_ID, notification.setProgress(100, 0, false).build());
        }
        // The download runs on a plain thread owned by this object, where the library hands the
        // mission to a service of its own.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch();
            }
        }).start();
    }

    /** Runs on the download thread: writes the body to the APK path, reporting whole percents. */
    private void fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
            long total = connection.getContentLength();
            File file = new File(apkPath);
            file.getParentFile().mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgress(progress);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
                connection.disconnect();
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        onDownloaded();
                    }
                }
            });
        } catch (IOException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        onFailed();
                    }
                }
            });
        }
    }

    private void onProgress(int progress) {
        if (cancelled) {
            return;
        }
        if (dialog != null && downloadingDialogListener != null && dialog.isShowing()) {
            downloadingDialogListener.updateUI(dialog, progress, uiData);
        }
        if (notification != null) {
            notificationManager.notify(NOTIFICATION_ID, notification.setProgress(100, progress, false).build());
        }
    }

    private void onDownloaded() {
        closeProgress();
        downloaded = true;
        if (silentDownload) {
            openHost();
        } else {
            onConfirm();
        }
    }

    private void onFailed() {
        closeProgress();
        if (!showDownloadFailDialog || downloadFailedListener == null || host == null) {
            finish();
            return;
        }
        Dialog failedDialog = downloadFailedListener.getCustomDownloadFailed(host, uiData);
        dialog = failedDialog;
        wire(failedDialog, "versionchecklib_failed_dialog_retry", new Runnable() {
            @Override
            public void run() {
                download();
            }
        });
        wire(failedDialog, "versionchecklib_failed_dialog_cancel", null);
        failedDialog.show();
    }

    private void closeProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        cancelNotification();
    }

    private void cancelNotification() {
        if (notification != null) {
            notificationManager.cancel(NOTIFICATION_ID);
            notification = null;
        }
    }

    private void finish() {
        if (host != null) {
            host.finish();
            host = null;
        }
        dialog = null;
    }
}
