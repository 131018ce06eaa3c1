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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PRDownloader {
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    /** Stops reporting a started download: its listener is not called any more. */
    public static void cancel(int downloadId) {
        // Unlike the library's cancel, which stops the transfer, this only drops the listener: the
        // thread keeps downloading and still writes the file.
        RUNNING.remove(downloadId);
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
            // The id comes from the URL alone, while the library derives it from URL, folder and
            // file name. So two requests for one URL share an id, and the later one replaces and
            // silences the earlier.
            int id = url.hashCode();
            RUNNING.put(id, this);
            Handler looper = new Handler(Looper.getMainLooper());
            // A report reaches the listener only while the download is still listed, not after cancel().
            java.util.function.Consumer<Runnable> main = report -> looper.post(() -> {
                if (RUNNING.remove(id, this)) report.run();
            });
            if (onStartOrResume != null) onStartOrResume.onStartOrResume();
            new Thread(() -> {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    int code = conn.getResponseCode();
                    if (code / 100 != 2) {
                        main.accept(() -> listener.onError(new Error("HTTP " + code)));
                        return;
                    }
                    File dir = new File(dirPath);
                    dir.mkdirs();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    main.accept(listener::onDownloadComplete);
                } catch (Exception e) {
                    main.accept(() -> listener.onError(new Error(String.valueOf(e))));
                }
            }).start();
            return id;
        }
    }
}
