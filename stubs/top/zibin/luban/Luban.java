// Stand-in for Luban (top.zibin.luban), which can't be had here (no registry serves it).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Image compression: {@code Luban.with(context).load(path).setCompressListener(l).launch()} decodes each
 * picture scaled down (a power-of-two sample size, longer side at most {@link #MAX_SIDE} px), writes it as a
 * JPEG into the cache dir on a background thread, and reports on the main thread.
 */
public final class Luban {
    static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "luban");
            t.setDaemon(true);
            return t;
        }
    });

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private OnCompressListener mListener;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /** Compresses every loaded picture in the background, one after the other. */
    public void launch() {
        for (final String path : mPaths) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onStart();
                    }
                }
            });
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compress(path);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onSuccess(result);
                                }
                            }
                        });
                    } catch (final Exception e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private void post(Runnable r) {
        mMain.post(r);
    }

    private File compress(String path) throws IOException {
        // Every file is recompressed here, even a small one, unlike Luban, which by default hands
        // back files under its ignore size unchanged.
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no image file at " + path);
        }
        byte[] data = Files.readAllBytes(new File(path).toPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        // The sample size only halves until the longer side fits, unlike Luban, which picks its
        // sample size from the picture's aspect ratio and size.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // The EXIF orientation is not applied, so a rotated JPEG comes out as stored, unlike
        // Luban, which turns JPEGs by their orientation tag.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, jpeg)) {
                throw new IOException("JPEG compression failed for " + path);
            }
        } finally {
            bitmap.recycle();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            jpeg.writeTo(os);
        }
        return out;
    }
}
