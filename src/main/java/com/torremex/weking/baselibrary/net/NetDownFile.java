/*
 * Singleton that downloads one URL into a file with OkHttp. download enqueues the call, so the
 * response is read on an OkHttp worker thread; every listener call goes through post, which hands
 * it to a main-thread Handler and drops it if the call is cancelled by the time it runs. Progress
 * calls come before the final complete or error call of a download.
 */
package com.torremex.weking.baselibrary.net;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder. Listener calls come on the main thread; a cancelled call reports
 * nothing more.
 */
public class NetDownFile {
    /**
     * volatile lets the double-checked lock in builder publish a fully built instance to other
     * threads.
     */
    private volatile static NetDownFile netDownFile;
    /**
     * One client is shared by every download.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so every listener call runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadComplete();
        void onDownLoadErr(Throwable throwable);
        void onDownloadProgress(long consumed, long total);
    }

    private NetDownFile() {

    }

    public static NetDownFile builder() {
        if (netDownFile == null) {
            synchronized (NetDownFile.class) {
                if (netDownFile == null) {
                    netDownFile = new NetDownFile();
                }
            }
        }
        return netDownFile;
    }

    /**
     * Starts the download of url into dirPath/fileName, creating the folder; total is -1 when the
     * server sends no length. The returned call cancels it.
     */
    public Call download(String url, String fileName, String dirPath, OnDownloadListener listener) {
        Call call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Failure before any response arrives, cancellation included; post drops the
                // cancelled case.
                post(call, () -> listener.onDownLoadErr(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A status outside 2xx is thrown into the shared catch below, so it reaches
                    // onDownLoadErr like any I/O error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    File dir = new File(dirPath);
                    // isDirectory is checked first because mkdirs returns false for a folder that
                    // already exists.
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dirPath);
                    }
                    // Read once before streaming, so every progress call gets the same total.
                    long total = response.body().contentLength();
                    long consumed = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            consumed += read;
                            // consumed changes on every pass, so a final copy is captured for the
                            // lambda; after reads of 8192 and 1000 bytes the listener sees 8192,
                            // then 9192.
                            long progress = consumed;
                            // One progress post per read, so a large file posts many progress
                            // calls.
                            post(call, () -> listener.onDownloadProgress(progress, total));
                        }
                    }
                    // Posted after try-with-resources has closed the file, so the file is complete
                    // when onDownloadComplete runs.
                    post(call, listener::onDownloadComplete);
                } catch (IOException e) {
                    // Also catches the IOException a mid-read cancel causes; post then drops it
                    // because the call is cancelled.
                    post(call, () -> listener.onDownLoadErr(e));
                } finally {
                    // Closes the response on every path, error and success alike.
                    response.close();
                }
            }
        });
        return call;
    }

    private void post(Call call, Runnable runnable) {
        handler.post(() -> {
            // Checked when the runnable runs on the main thread, so a cancel made after posting
            // still stops delivery.
            if (!call.isCanceled()) {
                runnable.run();
            }
        });
    }
}
