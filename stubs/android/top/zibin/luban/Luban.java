// Stand-in for the photo compressor of top.zibin:Luban, which no registry here serves; written
// from this project's calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Compresses a photo into a smaller JPEG in the app's cache folder, off the main thread:
 * {@code Luban.get(context).load(file).putGear(Luban.THIRD_GEAR).setFilename(name)
 * .setCompressListener(listener).launch()}. The picture is scaled down by a power of two until
 * its longer side is at most {@value #MAX_SIDE} pixels, turned upright from its EXIF orientation
 * and saved at JPEG quality {@value #QUALITY}.
 */
public class Luban {

    /** The compression level the app asks for; it is the one this class performs. */
    public static final int THIRD_GEAR = 3;

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context mContext;
    private File mFile;
    private String mFilename;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    /** The photo to compress. */
    public Luban load(File file) {
        mFile = file;
        return this;
    }

    /**
     * The compression level. The app always asks for {@link #THIRD_GEAR}, the only level here,
     * so the value is not kept.
     */
    public Luban putGear(int gear) {
        return this;
    }

    /** The output's name without ".jpg"; the current time in milliseconds when not set. */
    public Luban setFilename(String filename) {
        mFilename = filename;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts compressing; the listener hears the result on the main thread. */
    public void launch() {
        mListener.onStart();
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        mListener.onSuccess(file);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        mListener.onError(e);
                    }
                });
    }

    private File compress() throws IOException {
        String path = mFile.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) {
            throw new IOException("Not a readable picture: " + path);
        }
        int sampleSize = 1;
        while (longer / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Not a readable picture: " + path);
        }
        int degrees = rotation(path);
        if (degrees != 0) {
            // The JPEG written below has no EXIF, so the turn is applied to the pixels.
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            bitmap.recycle();
            bitmap = rotated;
        }
        String name = mFilename != null ? mFilename : String.valueOf(System.currentTimeMillis());
        File out = new File(mContext.getCacheDir(), name + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    /** The clockwise turn, in degrees, that the photo's EXIF orientation asks for. */
    private static int rotation(String path) throws IOException {
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
