// Stand-in for PRDownloader (not served): downloads a URL into a file on a background thread and reports on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static final class DownloadRequestBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }

    public static final class DownloadRequest {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private OnStartOrResumeListener onStartOrResume;

        DownloadRequest(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            onStartOrResume = listener;
            return this;
        }

        public int start(OnDownloadListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            if (onStartOrResume != null) onStartOrResume.onStartOrResume();
            new Thread(() -> {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    int code = conn.getResponseCode();
                    if (code / 100 != 2) {
                        main.post(() -> listener.onError(new Error("HTTP " + code)));
                        return;
                    }
                    File dir = new File(dirPath);
                    dir.mkdirs();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    main.post(listener::onDownloadComplete);
                } catch (Exception e) {
                    main.post(() -> listener.onError(new Error(String.valueOf(e))));
                }
            }).start();
            return url.hashCode();
        }
    }
}
