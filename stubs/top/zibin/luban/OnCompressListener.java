// Stand-in for Luban (top.zibin.luban), which can't be had here (no registry serves it).
package top.zibin.luban;

import java.io.File;

/** Told, on the main thread, when a compression starts, what file it made, or why it failed. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
