// Stand-in for the AWS Android SDK (cloud service, not served): follows one transfer; a listener set late still hears the outcome.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;
    private final String bucket;
    private final String key;
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private long bytesTransferred;
    private long bytesTotal;
    private Exception error;

    TransferObserver(int id, String bucket, String key) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public TransferState getState() {
        return state;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public synchronized void setTransferListener(TransferListener listener) {
        this.listener = listener;
        if (listener != null && state != TransferState.WAITING) report();
    }

    /**
     * The state goes straight from WAITING to COMPLETED or FAILED with one progress report, while
     * the SDK passes through IN_PROGRESS and reports progress as bytes are sent.
     */
    synchronized void finish(long total, Exception failure) {
        bytesTotal = total;
        bytesTransferred = failure == null ? total : 0;
        error = failure;
        state = failure == null ? TransferState.COMPLETED : TransferState.FAILED;
        if (listener != null) report();
    }

    private void report() {
        listener.onProgressChanged(id, bytesTransferred, bytesTotal);
        if (error != null) listener.onError(id, error);
        listener.onStateChanged(id, state);
    }
}
