/*
 * Downloads a file over HTTP with one shared OkHttp client and writes it into a folder under
 * external storage. download builds the request and enqueues it. The response callback streams the
 * body in 2 KB chunks to a file named after the last URL path segment, reports percentage
 * progress, then reports success or failure. Callbacks after enqueue arrive on OkHttp's worker
 * thread, so UI work must be posted by the listener.
 */
package com.fensazo.bookkeeping.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（安装包更新）
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  储存下载文件的SDCard目录
     * @param listener 下载监听（在子线程回调）
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request;
        // A malformed URL makes the builder throw. The failure is then reported at once on the
        // caller's own thread, and nothing is enqueued.
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            listener.onDownloadFailed(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                FileOutputStream fos = null;
                byte[] buf = new byte[2048];
                int len;
                try {
                    // A non-2xx status is turned into an IOException, so it reaches
                    // onDownloadFailed carrying the status code.
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败：" + response.code());
                    }
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    // contentLength is -1 when the server sends no length. The total > 0 check
                    // below then skips all progress callbacks.
                    long total = body.contentLength();
                    File file = new File(isExistDir(saveDir), getNameFromUrl(url));
                    // FileOutputStream truncates any file already at this path, so a repeated
                    // download replaces the old file.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Float math keeps the fraction. For example, 1024 of 4096 bytes gives
                            // 0.25 × 100 = 25. The same percentage can be reported for several
                            // consecutive chunks.
                            listener.onDownloading((int) (sum * 1.0f / total * 100));
                        }
                    }
                    fos.flush();
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // Stream-close errors are ignored so that response.close still runs and
                    // releases the connection.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException ignored) {
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Resolves saveDir against the external storage root and creates missing parents. mkdirs
     * returns false when the folder already exists, so isDirectory separates that case from a real
     * failure.
     */
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!downloadFile.mkdirs() && !downloadFile.isDirectory()) {
            throw new IOException("无法创建目录：" + downloadFile);
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * Takes the text after the last slash and drops any query string; for example, …/app.apk?x=1
     * gives app.apk. A URL ending in a slash yields an empty name, which falls back to
     * download.apk.
     */
    private String getNameFromUrl(String url) {
        String name = url.substring(url.lastIndexOf("/") + 1);
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        return name.isEmpty() ? "download.apk" : name;
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
