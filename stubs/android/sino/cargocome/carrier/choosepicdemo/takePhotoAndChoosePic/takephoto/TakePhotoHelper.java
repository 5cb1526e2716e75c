// Stand-in for the camera helper of the sino.cargocome.carrier photo library, which no registry
// here serves; written from this project's calls.
package sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.takephoto;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.xiangce.CameraPhotoHelper;

/**
 * Takes a photo with the system camera. The camera writes into a new MediaStore entry; the result
 * comes back to the caller's onActivityResult under request code {@value #REQUEST_CAMERA}, which
 * hands it to {@link #activityResult}; the photo is then copied into the cache folder, the entry
 * deleted and the copy's path returned. Missing permissions are asked for first, and the caller
 * passes their answer to {@link #requestPermissionResult}.
 */
public class TakePhotoHelper {

    public static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PERMISSIONS = 2;

    /** Receives the path of the photo's copy. */
    public interface CameraPhotoCallBack {
        void takePictureFromCamera(String picPath);
    }

    /**
     * The entry the camera writes to. Static, because the caller may be re-created while the
     * camera app is open.
     */
    private static Uri sPhotoUri;

    private final Activity mActivity;
    private final Fragment mFragment;

    /**
     * @param fragment the fragment whose onActivityResult should get the result, or null for the
     *                 activity's
     */
    public TakePhotoHelper(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    /** Opens the camera, asking for the permissions it needs first if they are missing. */
    public void takePhoto() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            String[] asked = missing.toArray(new String[0]);
            if (mFragment != null) {
                mFragment.requestPermissions(asked, REQUEST_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(mActivity, asked, REQUEST_PERMISSIONS);
            }
            return;
        }
        if (sPhotoUri != null) {
            // An entry left by a cancelled capture.
            mActivity.getContentResolver().delete(sPhotoUri, null, null);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        sPhotoUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, sPhotoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            mActivity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /** Opens the camera once the permissions asked for by {@link #takePhoto()} are granted. */
    public void requestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        takePhoto();
    }

    /** Hands the photo just taken to {@code callBack}; a cancelled capture calls nothing. */
    public void activityResult(int requestCode, int resultCode, CameraPhotoCallBack callBack) {
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || sPhotoUri == null) {
            return;
        }
        Uri uri = sPhotoUri;
        sPhotoUri = null;
        try {
            String path = CameraPhotoHelper.copyToCache(mActivity, uri).getAbsolutePath();
            mActivity.getContentResolver().delete(uri, null, null);
            callBack.takePictureFromCamera(path);
        } catch (IOException e) {
            Log.w("TakePhotoHelper", "Could not read the photo", e);
        }
    }

    /** The camera, and before Android 10 storage too, for the MediaStore entry. */
    private static String[] permissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.CAMERA};
    }
}
