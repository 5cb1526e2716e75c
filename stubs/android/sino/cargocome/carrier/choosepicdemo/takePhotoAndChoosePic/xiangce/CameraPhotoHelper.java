// Stand-in for the gallery helper of the sino.cargocome.carrier photo library, which no registry
// here serves; written from this project's calls.
package sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.xiangce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the gallery through the system's picker. The result comes back to the
 * caller's onActivityResult under request code {@value #REQUEST_GALLERY}, which hands it to
 * {@link #onActivityResult}; the picture is copied into the cache folder and its path returned.
 */
public class CameraPhotoHelper {

    public static final int REQUEST_GALLERY = 10001;

    /** Receives the path of the picked picture's copy. */
    public interface CameraPhotoCallBack {
        void takePictureFromGallery(String picPath);
    }

    private final Activity mActivity;
    private final Fragment mFragment;

    /**
     * @param fragment the fragment whose onActivityResult should get the result, or null for the
     *                 activity's
     */
    public CameraPhotoHelper(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    /** Opens the system's picture picker. */
    public void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, REQUEST_GALLERY);
        } else {
            mActivity.startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    /** Hands a picked picture to {@code callBack}; a cancelled pick calls nothing. */
    public void onActivityResult(int requestCode, int resultCode, Intent data, CameraPhotoCallBack callBack) {
        if (requestCode != REQUEST_GALLERY || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        try {
            callBack.takePictureFromGallery(copyToCache(mActivity, data.getData()).getAbsolutePath());
        } catch (IOException e) {
            Log.w("CameraPhotoHelper", "Could not read the picked picture", e);
        }
    }

    /** Copies the picture at {@code uri} into a new JPEG file in the cache folder. */
    public static File copyToCache(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }
}
