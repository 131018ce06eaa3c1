// Stand-in for PRDownloader (not served): called as the download starts.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
