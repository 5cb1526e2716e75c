/*
 * Shows the user's account details and lets them replace their avatar. Tapping the round image
 * opens a sheet for the camera or the gallery, and the chosen picture comes back through
 * onActivityResult. It is then compressed with Luban, shown at once in the round image and
 * uploaded to object storage, and the returned path is sent to the server through
 * CommonMaster.uploadHeadPic and saved locally. Two fields carry state between these asynchronous
 * steps: mUploadBlobDialog is created when a picture arrives and closed when compression fails or
 * the storage upload ends, and mHeadImagePath holds the storage result that the final server call
 * reads.
 */
package com.dradatro.tms.mobile.droid.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.aliyun.RxOssHelper;
import com.dradatro.tms.mobile.droid.server.azure.BlobBean;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.GlideUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.DialogUtils;
import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.takephoto.TakePhotoHelper;
import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.xiangce.CameraPhotoHelper;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NewChangeHeadImageActivity extends BaseBackActivity {
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;
    @BindView(R.id.circle_image_view)
    CircleImageView mCircleImageView;
    private DialogUtils mDialogUtils;
    private TakePhotoHelper mTakePhotoHelper;
    private CameraPhotoHelper mCameraPhotoHelper;
    /**
     * Loading dialog that spans compression and storage upload; it is created in the result
     * callbacks and closed either in compressWithLs's error path or in uploadPictureToOss.
     */
    private Dialog mUploadBlobDialog;
    /**
     * Name passed as the first BlobBean argument for every avatar upload.
     */
    private final String HEADIMAGEPATH = "head_image_path";
    /**
     * Path emitted by the storage upload; it stays null until one upload has succeeded, and
     * uploadImageToServer refuses to run while it is null.
     */
    private String mHeadImagePath;

    /**
     * Plain launch with no extras and no result expected.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewChangeHeadImageActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_change_head_image;
    }

    @Override
    public void initViews() {
        mTitleView.setText("账户信息");
        mTvUsername.setText(SpUtils.getUserName(this));
        mTvRealName.setText(SpUtils.getRealName(this));
        mTvDepartment.setText(SpUtils.getDepartment(this));
        mTvPhoneNumber.setText(SpUtils.getPhoneNumber(this));
        // The helpers are built here, so onViewClicked, onActivityResult and
        // onRequestPermissionsResult all rely on initViews having run first.
        mDialogUtils = DialogUtils.newInstance();
        mTakePhotoHelper = new TakePhotoHelper(this, null);
        mCameraPhotoHelper = new CameraPhotoHelper(this, null);
        // Only a stored avatar is loaded; otherwise the round image keeps what the layout gives
        // it.
        if (SpUtils.getHeadImage(this) != null) {
            GlideUtils.setFitCenter(this, SpUtils.getHeadImage(this), mCircleImageView);
        }

    }


    @OnClick(R.id.circle_image_view)
    public void onViewClicked() {
        // The sheet is handed both helpers, so whichever source the user picks is carried out by
        // one of them.
        mDialogUtils.showSheetDialogWithoutPic(this, mTakePhotoHelper, mCameraPhotoHelper);
    }

    /**
     * Final step of the chain: reports the uploaded avatar to the server for the stored user id,
     * using the part of mHeadImagePath after its last slash as the file name. On success the path
     * is saved as the user's avatar, and on error a failure toast is shown; the loading dialog is
     * dismissed in both cases.
     */
    private void uploadImageToServer() {
        if (mHeadImagePath != null) {
            String userId = SpUtils.getUserId(this);
            String fileName = getPicName(mHeadImagePath);
            final Dialog loadingDialog = LoadingDialog.createLoadingDialog(NewChangeHeadImageActivity.this, getString(R.string.loading));
            CommonMaster.uploadHeadPic(userId, mHeadImagePath, fileName, new TmsSubscriber<ExtraResp>(NewChangeHeadImageActivity.this) {
                @Override
                public void onNext(ExtraResp extraRespResp) {
                    super.onNext(extraRespResp);
                    loadingDialog.dismiss();
                    SpUtils.putHeadImage(mContext, mHeadImagePath);
                    ToastUtils.showSuccessToast(getString(R.string.uploadSuccess));
                }

                @Override
                public void onError() {
                    super.onError();
                    ToastUtils.showFailureToast(getString(R.string.uploadFailed));
                    loadingDialog.dismiss();
                }
            });
        } else {
            // Reached only if this runs before any storage upload has set mHeadImagePath.
            ToastUtils.showWarnToast("请先选择图片");
        }
    }

    /**
     * Returns the text after the last '/'. For "dir/sub/a.jpg", lastIndexOf gives 7, start is 8
     * and the result is "a.jpg"; with no slash, lastIndexOf is -1, start is 0 and the whole string
     * comes back.
     */
    private String getPicName(String headImagePath) {
        int start = headImagePath.lastIndexOf("/") + 1;
        String substring = headImagePath.substring(start);
        return substring;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera helper is told about permission results, and super is not called.
        mTakePhotoHelper.requestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: photo taken with the camera, 10001: picture picked from the gallery
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mTakePhotoHelper.activityResult(requestCode, resultCode, new TakePhotoHelper.CameraPhotoCallBack() {
                @Override
                public void takePictureFromCamera(String picPath) {
                    // The dialog is created before compression so that both a compression failure
                    // and the later storage upload can close it.
                    mUploadBlobDialog = LoadingDialog.createLoadingDialog(mContext, null);
                    File file = new File(Uri.parse(picPath).toString());
                    compressWithLs(file);
                }
            });
        } else if (requestCode == 10001) {
            mCameraPhotoHelper.onActivityResult(requestCode, resultCode, data, new CameraPhotoHelper.CameraPhotoCallBack() {
                @Override
                public void takePictureFromGallery(String picPath) {
                    mUploadBlobDialog = LoadingDialog.createLoadingDialog(mContext, null);
                    File file = new File(Uri.parse(picPath).toString());
                    compressWithLs(file);
                }
            });
        }
    }


    /**
     * Compresses the picked image at Luban's THIRD_GEAR level and names the output after the
     * current time in milliseconds, so each compression writes a new file name; the result path
     * goes to setPicTakePhoto.
     */
    private void compressWithLs(File file) {
        Luban.get(this)
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setFilename(System.currentTimeMillis() + "")
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String absolutePath = file.getAbsolutePath();
                        setPicTakePhoto(absolutePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the chain stops here: a toast is shown, the dialog from
                        // onActivityResult is dismissed and mHeadImagePath is left unchanged.
                        ToastUtils.showFailureToast(getString(R.string.getImageError));
                        mUploadBlobDialog.dismiss();
                    }
                }).launch();

    }

    /**
     * Starts the storage upload and, without waiting for it, shows the compressed local file in
     * the round image.
     */
    private void setPicTakePhoto(String picPath) {
        BlobBean blobBean = new BlobBean(HEADIMAGEPATH, picPath);
        uploadPictureToOss(blobBean);
        GlideUtils.setFitCenter(this, picPath, mCircleImageView);
    }

    /**
     * Runs the storage upload on an io thread and delivers its result on the main thread, so the
     * callbacks can touch views and start the server call. The emitted string becomes
     * mHeadImagePath before uploadImageToServer reads it; on error the dialog is closed and
     * nothing else changes.
     */
    private void uploadPictureToOss(BlobBean blobBean) {
        Observable.create(RxOssHelper.instance(this).getObservable(blobBean.getPicPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TmsSubscriber<String>(this) {
                    @Override
                    public void onNext(String picPath) {
                        super.onNext(picPath);
                        LoadingDialog.closeDialog(mUploadBlobDialog);
                        mHeadImagePath = picPath;
                        uploadImageToServer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.closeDialog(mUploadBlobDialog);
                    }
                });

    }
}
