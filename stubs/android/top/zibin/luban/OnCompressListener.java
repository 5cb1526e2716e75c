// Stand-in for the callback of top.zibin:Luban, which no registry here serves; written from this
// project's calls.
package top.zibin.luban;

import java.io.File;

/** Reports the progress of a {@link Luban} compression; the results arrive on the main thread. */
public interface OnCompressListener {

    /** Called when compression starts, on the caller's thread. */
    void onStart();

    /** Called with the compressed JPEG file. */
    void onSuccess(File file);

    /** Called when the picture could not be read or written. */
    void onError(Throwable e);
}
