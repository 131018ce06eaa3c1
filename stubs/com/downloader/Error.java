// Stand-in for PRDownloader (not served): why a download failed, a server answer or a connection fault.
package com.downloader;

public class Error {
    private final String reason;

    public Error(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
