/*
 * Hosts the app's main screen: three fragments sit in a pager with swiping turned off, and a
 * custom bottom bar switches between them. The bar's icons, label colours and toolbar contents all
 * follow mLastPosition. After setup, the activity asks the server for the latest version. It then
 * either offers to install an APK that is already downloaded or starts a download, silently on
 * Wi-Fi and with dialogs and a notification otherwise. It also stores two authorisation flags
 * through SpUtils, refreshes the unread-message badge on every resume, and jumps to the message
 * tab when the "HOME_MESSAGE" string arrives on EventBus.
 */
package com.dradatro.tms.mobile.droid.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.allenliu.versionchecklib.core.DownloadManager;
import com.allenliu.versionchecklib.utils.AllenEventBusUtil;
import com.allenliu.versionchecklib.utils.AppUtils;
import com.allenliu.versionchecklib.utils.FileHelper;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.PagerAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.TmsApplication;
import com.dradatro.tms.mobile.droid.app.TmsConfig;
import com.dradatro.tms.mobile.droid.dialog.InstallDialog;
import com.dradatro.tms.mobile.droid.dialog.VersionCheckBaseDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.VersionRecord;
import com.dradatro.tms.mobile.droid.model.login.VersionCheck;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.server.master.LoginMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.ui.fragment.MeFragment;
import com.dradatro.tms.mobile.droid.ui.fragment.MessageFragment;
import com.dradatro.tms.mobile.droid.ui.fragment.WorkFragment;
import com.dradatro.tms.mobile.droid.utils.GlideUtils;
import com.dradatro.tms.mobile.droid.utils.NetUtils;
import com.dradatro.tms.mobile.droid.utils.NetworkUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.ScrollableViewPager;
import com.umeng.socialize.UMShareAPI;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class NewTmsActivity extends BaseActivity {

    /**
     * Filled once in initViews in tab order (work, message, me). The pager adapter takes its pages
     * from this list, so the list order defines pager positions 0, 1 and 2.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_kefu)
    CircleImageView mIvKefu;
    @BindView(R.id.work_text)
    TextView mGoodsText;
    @BindView(R.id.rl_work)
    RelativeLayout mRlWork;
    @BindView(R.id.message_text)
    TextView mRobsText;
    @BindView(R.id.rl_message)
    RelativeLayout mRlMessage;
    @BindView(R.id.me_text)
    TextView mBillsText;
    @BindView(R.id.rl_me)
    RelativeLayout mRlMe;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.viewPager)
    ScrollableViewPager mViewPager;
    @BindArray(R.array.array_title)
    String[] mArrayTitle;
    /**
     * The order of these ids must match the tab positions, because mViewIcon compares each view's
     * list index with mLastPosition.
     */
    @BindViews({R.id.iv_work_icon, R.id.iv_message_icon, R.id.iv_me_icon})
    List<ImageView> mImageViews;
    /**
     * Same ordering rule as mImageViews: mTextColor colours the entry whose index equals
     * mLastPosition.
     */
    @BindViews({R.id.work_text, R.id.message_text, R.id.me_text})
    List<TextView> mTextViews;
    @BindColor(R.color.colorText)
    int mColorText;
    @BindColor(R.color.colorPrimary)
    int mColorBlue;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_username)
    TextView mTvUserName;
    @BindView(R.id.divider_line)
    View mDividerLine;
    @BindView(R.id.tv_message_count)
    TextView mTvMessageCount;
    private WorkFragment mWorkFragment;
    private MessageFragment mMessageFragment;
    /**
     * These values serve both as pager positions and as indices into the bound icon and label
     * lists.
     */
    public static final int POSITION_0 = 0;//工作
    public static final int POSITION_1 = 1;//消息
    public static final int POSITION_2 = 2;//我的
    /**
     * Index of the selected tab. It starts at 0, so the first apply calls in initViews highlight
     * the work tab, and updataCurrentItem ignores a request equal to it.
     */
    private int mLastPosition = 0;

    /**
     * Selects only the icon whose list index equals mLastPosition. With mLastPosition 1, the
     * message icon becomes selected and the other two are deselected.
     */
    final ButterKnife.Action<ImageView> mViewIcon = (view, index) -> view.setSelected(mLastPosition == index);

    /**
     * Gives the selected tab label the primary colour and every other label colorText.
     */
    final ButterKnife.Action<TextView> mTextColor = (view, index) -> view.setTextColor(mLastPosition == index ? mColorBlue : mColorText);
    /**
     * Kept in a field because the layout and click callbacks created in showNotice call back into
     * this same overlay.
     */
    private HighLight mHightLight;
    private boolean mPushExtra;

    /**
     * Launches the activity with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewTmsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The version record is sent only when READ_PHONE_STATE is already granted. Nothing here
        // requests the permission, so without it no record is sent.
        if (AppHelper.isHavPermission(Manifest.permission.READ_PHONE_STATE)) {
            verionRecord();
        }
    }

    @OnPageChange(value = R.id.viewPager, callback = OnPageChange.Callback.PAGE_SELECTED)
    void onPageSelected(int position) {
        // Only selecting the work page triggers a refresh; the message and me pages are not
        // refreshed here.
        if (position == 0 && mWorkFragment != null) {
            mWorkFragment.startRefresh();
        }
    }

    /**
     * 记录版本号。
     */
    private void verionRecord() {
        // The body carries the id from AppHelper.getMyUUID, a fixed OS name and a version string
        // fixed in code rather than read from the package.
        VersionRecord body = new VersionRecord();
        body.setMobileId(AppHelper.getMyUUID());
        body.setMobileOs("Android");
        body.setVersion("2.2.5");
        // Both callbacks only defer to TmsSubscriber; the response itself is not inspected.
        LoginMaster.makeVersionRecord(body, new TmsSubscriber<Resp>(this) {
            @Override
            public void onNext(Resp resp) {
                super.onNext(resp);
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_new_tms;
    }

    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        // Paired with unregister in onDestroy. While registered, message(String) receives posted
        // strings on the main thread.
        EventBus.getDefault().register(this);
        mWorkFragment = WorkFragment.newInstance();
        mMessageFragment = MessageFragment.newInstance();
        MeFragment meFragment = MeFragment.newInstance();
        // Insertion order fixes the page positions that POSITION_0, POSITION_1 and POSITION_2
        // refer to.
        mFragments.add(mWorkFragment);
        mFragments.add(mMessageFragment);
        mFragments.add(meFragment);

        // With swiping disabled, pages change only through setCurrentItem calls, mainly in
        // updataCurrentItem.
        mViewPager.setScrollable(false);
        mViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), mArrayTitle, mFragments));
        // A limit of 3 with only three pages keeps every page alive, so switching tabs does not
        // recreate fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(POSITION_0);

        mToolbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbarbg));
        // mLastPosition is still 0 here, so this stays on the work page. The two apply calls then
        // paint the initial highlight to match.
        mViewPager.setCurrentItem(mLastPosition);
        ButterKnife.apply(mImageViews, mViewIcon);
        ButterKnife.apply(mTextViews, mTextColor);
        // The guide appears only on a first launch when it has not yet been shown. showNotice sets
        // the shown flag, so the guide does not appear again.
        if (TmsApplication.getIsFirstIn() && !TmsApplication.isTmsActivityGuideIsShow()) {
            SpUtils.putGuideTag(getApplicationContext(), false);
            showNotice();
        }
        LoginMaster.getVersionInfo("2", new TmsSubscriber<VersionCheck>(this) {
            @Override
            public void onNext(VersionCheck versionCheck) {
                super.onNext(versionCheck);
                // The server version string is parsed as an int and compared with a fixed value.
                // Only a strictly greater number triggers the update path.
                int newVersion = Integer.valueOf(versionCheck.getVersion());
                int oldVersion = 20180426;
                // mUIData must be assigned before installOrDownloadNewVersion runs, because that
                // method reads its title, content and download URL.
                mUIData = crateUIData(versionCheck);
                if (newVersion > oldVersion) {
                    installOrDownloadNewVersion();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        // The Boolean carried in extData is stored as the manager authorisation flag; nothing is
        // stored on error.
        CommonMaster.isAuth("E1E66B69062DC211E35112D1ECBF0171E7B7A4A82DDD7BB2", new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                Boolean isAuth = (Boolean) extraResp.getExtData();
                SpUtils.putIsManagerAuth(getApplicationContext(), isAuth);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        // Same request shape as above, but the result is stored as the register authorisation
        // flag.
        CommonMaster.isAuth("E1E66B69062DC2112C9A374BBA20710E0078097D9DE7C71C", new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                Boolean isAuth = (Boolean) extraResp.getExtData();
                SpUtils.putIsRegisterAuth(getApplicationContext(), isAuth);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    private void getMessageCount() {
        // Called from onResume, so the badge is re-fetched for the stored user id every time the
        // screen returns to the foreground.
        CommonMaster.getMessageCount(SpUtils.getUserId(this), new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                // extData is cast to a boxed Double and truncated, so 12.0 becomes 12.
                double d = (double) extraResp.getExtData();
                int messageCount = (int) d;
                showMessageCount(messageCount);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the badge is hidden rather than left showing an older count.
                mTvMessageCount.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 0 hides the badge, 1 to 99 are shown as the number itself, and anything larger shows "99+",
     * so 150 displays as "99+".
     */
    public void showMessageCount(int messageCount) {
        if (messageCount == 0) {
            mTvMessageCount.setVisibility(View.GONE);
        } else {
            mTvMessageCount.setVisibility(View.VISIBLE);
            if (messageCount > 99) {
                mTvMessageCount.setText("99+");
            } else {
                mTvMessageCount.setText(String.valueOf(messageCount));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(String tag) {
        // Any other posted string is ignored by this subscriber.
        if (TextUtils.equals(tag, "HOME_MESSAGE")) {
            // Mirrors a tap on the message tab, including the toolbar colour, then expands and
            // refreshes the message list.
            updataCurrentItem(POSITION_1);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            mMessageFragment.expandGroup();
            if (mMessageFragment != null) {
                mMessageFragment.startRefresh();
            }
        }
    }

    public void hideMessageCount() {
        mTvMessageCount.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The avatar and name are refreshed on every resume, so changes made elsewhere (for
        // example after the avatar screen opened from iv_kefu) show on return.
        if (SpUtils.getHeadImage(this) != null) {
            GlideUtils.setFitCenter(this, SpUtils.getHeadImage(this), mIvKefu);
        }
        // The check is on the stored user name, but the view is filled with the stored real name.
        if (SpUtils.getUserName(this) != null) {
            mTvUserName.setText(SpUtils.getRealName(this));
        }
        getMessageCount();
    }

    private void installOrDownloadNewVersion() {
        // The path combines the library's APK cache directory with a package-specific file name.
        // If a file exists there, an install prompt is shown instead of downloading.
        String downloadAPKPath = FileHelper.getDownloadApkCachePath() + getString(R.string.versionchecklib_download_apkname, getPackageName());
        if (DownloadManager.checkAPKIsExists(getApplicationContext(), downloadAPKPath)) {
            InstallDialog installDialog = InstallDialog.newInstance(mUIData.getTitle(), mUIData.getContent());
            installDialog.show(getSupportFragmentManager(), "tag");
            // Installing uses the same cached path. The dismiss listener closes the dialog without
            // installing.
            installDialog.setOnInstallListener(() -> {
                AppUtils.installApk(getApplicationContext(), new File(downloadAPKPath));
            });
            installDialog.setOnDismissListener(() -> {
                installDialog.dismiss();
            });
        } else {
            // Without a network nothing happens, and the check runs again only the next time
            // initViews runs.
            if (NetUtils.isNetworkAvailable()) {
                // On Wi-Fi the download runs silently, with no progress dialog or notification. On
                // other network types the user sees a version dialog, a progress dialog, a
                // notification and, on failure, a failure dialog.
                if (NetworkUtils.getNetworkType(getApplicationContext()) == ConnectivityManager.TYPE_WIFI) {
                    builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(mUIData)
                            .setSilentDownload(true)
                            .setForceRedownload(false)
                            .setShowDownloadingDialog(false)
                            .setShowNotification(false)
                            .setCustomVersionDialogListener(createSilentCustomVersionCheckDialog());
                    // The builder is kept in a field; it is reassigned on each download path.
                    builder.excuteMission(getApplicationContext());
                } else {
                    builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(mUIData)
                            .setSilentDownload(false)
                            .setForceRedownload(false)
                            .setShowDownloadingDialog(true)
                            .setShowNotification(true)
                            .setNotificationBuilder(createCustomNotification())
                            .setShowDownloadFailDialog(true)
                            .setCustomVersionDialogListener(createCustomVersionCheckDialog())
                            .setCustomDownloadingDialogListener(createCustomDownloadingDialog())
                            .setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
                    builder.excuteMission(getApplicationContext());
                }
            }
        }
    }

    /**
     * Only the summary comes from the response. The title is fixed and the download URL is always
     * TmsConfig.TMS_APK_DOWNLOAD_PATH.
     */
    private UIData crateUIData(VersionCheck data) {
        UIData uiData = UIData.create();
        uiData.setTitle("更新内容");
        uiData.setDownloadUrl(TmsConfig.TMS_APK_DOWNLOAD_PATH);
        uiData.setContent(data.getVersionSummary());
        return uiData;
    }


    /**
     * Used only on the non-Wi-Fi path, where setShowNotification is true.
     */
    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("智运通")
                .setContentTitle("智运通新版本努力下载中")
                .setContentText(getString(R.string.custom_content_text));
    }

    /**
     * Builds the version dialog from the context and UIData that the library supplies, copying the
     * title and content into the silent-download layout. A touch outside the dialog cancels it.
     */
    private CustomVersionDialogListener createSilentCustomVersionCheckDialog() {
        return (context, versionBundle) -> {
            VersionCheckBaseDialog baseDialog = new VersionCheckBaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_slient_download);
            TextView contentText = baseDialog.findViewById(R.id.tv_msg);
            TextView titleText = baseDialog.findViewById(R.id.tv_title);
            titleText.setText(versionBundle.getTitle());
            contentText.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }


    /**
     * Same construction as the silent variant but with the regular version-check layout; used only
     * on the non-Wi-Fi path.
     */
    private CustomVersionDialogListener createCustomVersionCheckDialog() {
        return (context, versionBundle) -> {
            VersionCheckBaseDialog baseDialog = new VersionCheckBaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_version_check_layout);
            TextView contentText = baseDialog.findViewById(R.id.tv_msg);
            TextView titleText = baseDialog.findViewById(R.id.tv_title);
            titleText.setText(versionBundle.getTitle());
            contentText.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }


    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // Width is set to 80% of the screen width, so a 1080 px wide display gives an 864
                // px dialog.
                VersionCheckBaseDialog baseDialog = new VersionCheckBaseDialog(context, R.style.BaseDialog, R.layout.custom_downloading_dialog);
                WindowManager.LayoutParams lp = baseDialog.getWindow().getAttributes();
                DisplayMetrics d = context.getResources().getDisplayMetrics();
                lp.width = (int) (d.widthPixels * 0.8);
                baseDialog.getWindow().setAttributes(lp);
                TextView cancel = baseDialog.findViewById(R.id.tv_cancel_download);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel stops every library mission, closes the dialog and posts 102
                        // through the library's event bus helper.
                        AllenVersionChecker.getInstance().cancelAllMission(getApplicationContext());
                        baseDialog.dismiss();
                        AllenEventBusUtil.sendEventBus(102);
                    }
                });
                return baseDialog;

            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }


    /**
     * The failure dialog shows its layout as is; no text from versionBundle is bound.
     */
    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        return (context, versionBundle) -> {
            VersionCheckBaseDialog baseDialog = new VersionCheckBaseDialog(context, R.style.BaseDialog, R.layout.custom_download_failed_dialog);
            return baseDialog;
        };
    }

    private DownloadBuilder builder;
    /**
     * Set in the version callback before any download or install path reads it.
     */
    private UIData mUIData;

    private void showNotice() {
        // autoRemove(false) with enableNext keeps the overlay up, and each click advances one step
        // through next(). The four steps anchor on the same tv_pic view with different info
        // layouts and are added in the layout callback, once the view has been laid out.
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .enableNext()
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        mHightLight.addHighLight(R.id.tv_pic, R.layout.info_1, new OnBottomPosCallback(), new CircleLightShape())
                                .addHighLight(R.id.tv_pic, R.layout.info_2, new OnBottomPosCallback(), new CircleLightShape())
                                .addHighLight(R.id.tv_pic, R.layout.info_3, new OnBottomPosCallback(), new CircleLightShape())
                                .addHighLight(R.id.tv_pic, R.layout.info_4, new OnBottomPosCallback(), new CircleLightShape());
                        mHightLight.show();
                    }
                })
                .setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        mHightLight.next();
                    }
                });
        // The flag is set as soon as the overlay is configured, not when the user finishes the
        // steps.
        TmsApplication.setTmsActivityGuideIsShow(true);
    }


    /**
     * iv_kefu opens the avatar screen. The work tab gets the toolbarbg drawable as toolbar
     * background, and the other two tabs get the primary colour.
     */
    @OnClick({R.id.iv_kefu, R.id.rl_work, R.id.rl_message, R.id.rl_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kefu:
                NewChangeHeadImageActivity.start(this);
                break;
            case R.id.rl_work:
                updataCurrentItem(POSITION_0);
                mToolbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbarbg));
                break;
            case R.id.rl_message:
                updataCurrentItem(POSITION_1);
                mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;
            case R.id.rl_me:
                updataCurrentItem(POSITION_2);
                mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    /**
     * A tap on the tab already selected does nothing. mLastPosition must be updated before the
     * apply calls, because both Actions read it.
     */
    private void updataCurrentItem(int position) {
        if (position != mLastPosition) {
            mLastPosition = position;
            changeToolbar(position);
            ButterKnife.apply(mImageViews, mViewIcon);
            ButterKnife.apply(mTextViews, mTextColor);
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * The work tab shows the avatar and user name and hides the title. The other tabs hide both
     * and show a fixed title text.
     */
    private void changeToolbar(int position) {
        if (position == POSITION_0) {
            mTvTitle.setVisibility(View.GONE);
            mIvKefu.setVisibility(View.VISIBLE);
            mTvUserName.setVisibility(View.VISIBLE);
        } else if (position == POSITION_1) {
            mIvKefu.setVisibility(View.GONE);
            mTvUserName.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText("消息");
        } else if (position == POSITION_2) {
            mIvKefu.setVisibility(View.GONE);
            mTvUserName.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText("我");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish the activity: it opens the home screen in a new task and consumes
        // the event. Every other key takes the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that flows it started from this activity receive
        // their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance for this activity and ends the EventBus registration
        // made in initViews.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }
}
