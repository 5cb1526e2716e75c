/*
 * Shows the signed-in user's profile page: the version label, real name and head image come from
 * SpUtils, and rows open the password, feedback, avatar and share screens, log out, or start an
 * update. initViews asks LoginMaster for version info for platform "2", and the reply shows or
 * hides a red dot, sets whether the version row is clickable and stores the update summary in
 * mUIData. A click on the version row later reads mUIData. If an APK file already sits at the
 * download cache path, the install dialog opens; otherwise the check-version dialog does. Neither
 * dialog appears until a version request has succeeded, since mUIData stays null before then.
 */
package com.dradatro.tms.mobile.droid.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.core.DownloadManager;
import com.allenliu.versionchecklib.utils.AppUtils;
import com.allenliu.versionchecklib.utils.FileHelper;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.TmsApplication;
import com.dradatro.tms.mobile.droid.dialog.CheckVersionDialog;
import com.dradatro.tms.mobile.droid.dialog.InstallDialog;
import com.dradatro.tms.mobile.droid.dialog.ShareDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.login.VersionCheck;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.LoginMaster;
import com.dradatro.tms.mobile.droid.ui.NewChangeHeadImageActivity;
import com.dradatro.tms.mobile.droid.ui.NewChangePasswordActivity;
import com.dradatro.tms.mobile.droid.ui.NewLoginActivity;
import com.dradatro.tms.mobile.droid.ui.SuggestionsActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.utils.GlideUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.umeng.socialize.utils.ContextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.io.File;

public class MeFragment extends BaseFragment {
    @BindView(R.id.ll_suggestions)
    LinearLayout mLlSuggestions;
    @BindView(R.id.ll_change_password)
    LinearLayout mLlChangePassword;
    @BindView(R.id.ll_logout)
    LinearLayout mLlLogout;
    @BindView(R.id.user_image)
    CircleImageView mUserImage;
    @BindView(R.id.tv_title_view)
    TextView mTvTitleView;
    @BindView(R.id.ll_upload_image)
    LinearLayout mLlUploadImage;
    @BindView(R.id.ll_qr_code_share)
    LinearLayout mLlQrCodeShare;
    @BindView(R.id.tv_current_version)
    TextView mTvCurrentVersion;
    /**
     * Red dot on the version row, visible only when the server reports a version newer than the
     * local constant.
     */
    @BindView(R.id.iv_red_point)
    ImageView mIvRedPoint;
    @BindView(R.id.ll_version_check)
    LinearLayout mLlVersionCheck;
    /**
     * Built from the latest successful version reply and null until then; install and
     * showCheckVersionDialog test it before showing anything.
     */
    private UIData mUIData;

    /**
     * The Bundle is empty, so getArguments returns an empty bundle rather than null, but the
     * fragment carries no real arguments.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_me;
    }

    @Override
    public void initViews() {
        // The stored version name gets a "v" prefix, so "1.2" is shown as "v1.2".
        mTvCurrentVersion.setText("v" + SpUtils.getVersionName(getActivity()));
        mTvTitleView.setText(SpUtils.getRealName(getActivity()));
        // The request is sent each time initViews runs, and both callbacks write to the bound
        // views mIvRedPoint and mLlVersionCheck.
        LoginMaster.getVersionInfo("2", new TmsSubscriber<VersionCheck>(getActivity()) {
            @Override
            public void onNext(VersionCheck versionCheck) {
                super.onNext(versionCheck);
                // Versions compare as plain integers: a reply of "20180500" parses to 20180500,
                // which exceeds oldVersion, so the dot shows; a non-numeric string makes
                // Integer.valueOf throw NumberFormatException.
                int newVersion = Integer.valueOf(versionCheck.getVersion());
                int oldVersion = 20180426;
                // Equal counts as not newer, so a reply equal to oldVersion hides the dot and
                // disables the row.
                if (newVersion > oldVersion) {
                    mIvRedPoint.setVisibility(View.VISIBLE);
                    mLlVersionCheck.setClickable(true);
                } else {
                    mIvRedPoint.setVisibility(View.GONE);
                    mLlVersionCheck.setClickable(false);
                }
                // 升级信息
                mUIData = crateUIData(versionCheck);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the dot is hidden and the row disabled, while mUIData keeps whatever
                // an earlier successful reply left, or null.
                mIvRedPoint.setVisibility(View.GONE);
                mLlVersionCheck.setClickable(false);
            }
        });
    }

    @Override
    public void onResume() {
        // The head image is reloaded on every resume rather than in initViews, so an image saved
        // to SpUtils while another screen was open appears when this fragment comes back.
        super.onResume();
        // With no stored head image the view keeps whatever it already shows.
        if (SpUtils.getHeadImage(getActivity()) != null) {
            GlideUtils.setFitCenter(getActivity(), SpUtils.getHeadImage(getActivity()), mUserImage);
        }
    }

    /**
     * One handler serves all six rows; each id listed here needs a case below, and an id without
     * one falls to default and does nothing.
     */
    @OnClick({R.id.ll_upload_image, R.id.ll_suggestions, R.id.ll_change_password, R.id.ll_qr_code_share, R.id.ll_logout, R.id.ll_version_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change_password:
                //修改密码
                NewChangePasswordActivity.start(getActivity());
                break;
            case R.id.ll_logout:
                // 退出登录
                ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.confirm_logoff));
                // Nothing is cleared until the user confirms in the dialog.
                toastDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // The session, identity and search-history keys are removed one by one;
                        // any key not named here survives logout in SpUtils.
                        SpUtils.remove(getActivity(), "commissionerType");
                        SpUtils.remove(getActivity(), "realName");
                        SpUtils.remove(getActivity(), "roles");
                        SpUtils.remove(getActivity(), "token");
                        SpUtils.remove(getActivity(), "tokenExpirationDate");
                        SpUtils.remove(getActivity(), "userId");
                        SpUtils.remove(getActivity(), "department");
                        SpUtils.remove(getActivity(), "register_search_history");
                        SpUtils.remove(getActivity(), "manager_search_history");
                        SpUtils.remove(getActivity(), "order_search_history");
                        SpUtils.remove(getActivity(), "car_search_history");
                        SpUtils.remove(getActivity(), "phoneNumber");
                        // This also ends the RongIM session, so messaging is not left signed in as
                        // the old user.
                        RongIM.getInstance().logout();
                        NewLoginActivity.start(getActivity());
                        TmsApplication.finishAllActivity();
                    }
                });
                toastDialog.show(getFragmentManager(), "TAG");
                break;
            case R.id.ll_qr_code_share:
                // 二维码分享
                ShareDialog.newInstance().show(getFragmentManager(), "share");
                break;
            case R.id.ll_suggestions:
                // 意见反馈
                SuggestionsActivity.start(getActivity());
                break;
            case R.id.ll_upload_image:
                // 更换头像
                NewChangeHeadImageActivity.start(getActivity());
                break;
            // The version reply sets whether this row is clickable; if a click arrives before any
            // successful reply, mUIData is null and neither dialog opens.
            case R.id.ll_version_check:
                installOrDownload();
                break;
            default:
                break;
        }
    }

    private void installOrDownload() {
        // The path is the library's APK cache folder plus the library's APK file name string
        // filled in with this app's package name; the same path is later handed to install.
        String downloadAPKPath = FileHelper.getDownloadApkCachePath()
                + getString(R.string.versionchecklib_download_apkname, ContextUtil.getPackageName());
        // A file already at that path is offered for install instead of being downloaded again.
        if (DownloadManager.checkAPKIsExists(getActivity(), downloadAPKPath)) {
            install(downloadAPKPath);
        } else {
            showCheckVersionDialog();
        }
    }

    private void addVersionInfo() {
        String content = "1、发货单登记新版UI上线；\n";
        VersionCheck versionCheck = new VersionCheck();
        versionCheck.setPlatform("2");
        versionCheck.setVersion("20180419");
        versionCheck.setVersionSummary(content);
        LoginMaster.addVersionInfo(versionCheck, new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                ToastUtils.showSuccessToast("版本信息更新成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showFailureToast("版本信息更新失败");
            }
        });
    }

    /**
     * 安装确认提示框
     */
    private void install(final String downloadAPKPath) {
        // Without mUIData there is no update text to show, so the click does nothing.
        if (mUIData != null) {
            InstallDialog installDialog = InstallDialog.newInstance("更新内容", mUIData.getContent());
            installDialog.show(getFragmentManager(), "tag");
            installDialog.setOnInstallListener(new InstallDialog.OnInstallListener() {
                @Override
                public void onInstall() {
                    // downloadAPKPath is the path installOrDownload found on disk; it is final so
                    // this callback can still read it after install returns.
                    AppUtils.installApk(getActivity(), new File(downloadAPKPath));
                }
            });
            installDialog.setOnDismissListener(new InstallDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    installDialog.dismiss();
                }
            });
        }
    }

    /**
     * Only the summary comes from the reply; the title and download link are fixed, so every
     * UIData built here points at the same APK.
     */
    private UIData crateUIData(VersionCheck versionCheck) {
        UIData uiData = UIData.create();
        uiData.setTitle("更新内容");
        String url = "https://storage.example/upload/client.apk";
        uiData.setDownloadUrl(url);
        uiData.setContent(versionCheck.getVersionSummary());
        return uiData;
    }

    private void showCheckVersionDialog() {
        if (mUIData != null) {
            // Shown only when no cached APK exists; its install button opens a link with
            // ACTION_VIEW, which hands the download to whatever app handles that link.
            CheckVersionDialog checkVersionDialog = CheckVersionDialog.newInstance("更新内容", mUIData.getContent());
            checkVersionDialog.show(getFragmentManager(), "tag");
            checkVersionDialog.setOnInstallListener(new CheckVersionDialog.OnInstallListener() {
                @Override
                public void onInstall() {
                   switch (3){
                       case 0:
                       case 1:
                       case 2:
                           Uri uri = Uri.parse("https://apps.example/release");
                           Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                           startActivity(intent);
                           break;
                       case 3:
                           Uri uri1 = Uri.parse("https://apps.example/latest");
                           Intent master = new Intent(Intent.ACTION_VIEW, uri1);
                           startActivity(master);
                           break;
                       default:
                           break;
                   }
                }
            });
            checkVersionDialog.setOnDismissListener(new CheckVersionDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    checkVersionDialog.dismiss();
                }
            });
        }
    }
}
