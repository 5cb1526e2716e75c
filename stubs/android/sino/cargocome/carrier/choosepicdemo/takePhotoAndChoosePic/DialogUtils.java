// Stand-in for the photo dialogs of the sino.cargocome.carrier photo library, which no registry
// here serves; written from this project's calls.
package sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.takephoto.TakePhotoHelper;
import sino.cargocome.carrier.choosepicdemo.takePhotoAndChoosePic.xiangce.CameraPhotoHelper;

/**
 * The choice between taking a photo and picking one from the gallery (and, when a picture is
 * already there, viewing it large), and the full-screen picture viewer.
 */
public class DialogUtils {

    public static DialogUtils newInstance() {
        return new DialogUtils();
    }

    /** Offers taking a photo or picking one from the gallery. */
    public void showSheetDialogWithoutPic(Activity activity, final TakePhotoHelper takePhotoHelper,
                                          final CameraPhotoHelper cameraPhotoHelper) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            takePhotoHelper.takePhoto();
                        } else {
                            cameraPhotoHelper.choosePhoto();
                        }
                    }
                })
                .show();
    }

    /** Offers viewing {@code imagePath} large, taking a photo or picking one from the gallery. */
    public void showSheetDialogWithPic(final Activity activity, final String imagePath,
                                       final TakePhotoHelper takePhotoHelper,
                                       final CameraPhotoHelper cameraPhotoHelper) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"查看大图", "拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            viewBigPic(activity, imagePath, null);
                        } else if (which == 1) {
                            takePhotoHelper.takePhoto();
                        } else {
                            cameraPhotoHelper.choosePhoto();
                        }
                    }
                })
                .show();
    }

    /**
     * Shows the picture at {@code imagePath} (a URL or a file path) full screen; a tap closes it.
     * The tapped thumbnail, when given, stands in while the picture loads.
     */
    public static void viewBigPic(Activity activity, String imagePath, ImageView imageView) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView bigImage = new ImageView(activity);
        bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bigImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(bigImage);
        if (imageView != null && imageView.getDrawable() != null) {
            Glide.with(activity).load(imagePath).placeholder(imageView.getDrawable()).into(bigImage);
        } else {
            Glide.with(activity).load(imagePath).into(bigImage);
        }
        dialog.show();
    }
}
