/*
 * Background thread that opens an insecure RFCOMM socket to one Bluetooth device and, once it is
 * connected, posts it to a Handler as message 53 with the socket in obj. On failure it closes the
 * socket, posts message 55 and, while shouldRun is set, starts a new ConnectThread for the same
 * device. cancel clears the flag and passes on down the chain of retry threads.
 */
package printer.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import logging.Logger;
import logging.LogUtil;

import java.io.IOException;
import java.util.UUID;

public class ConnectThread extends Thread {
    private static final String TAG = LogUtil.makeTag(ConnectThread.class);
    private BluetoothDevice device;
    private BluetoothAdapter adapter;
    private Handler handler;
    /**
     * Volatile so that run sees a cancel made on another thread.
     */
    private volatile boolean shouldRun;
    private BluetoothSocket socket = null;
    /**
     * The latest retry started by this thread; cancel follows this link down the chain.
     */
    private ConnectThread retryThread = null;

    public ConnectThread(BluetoothDevice device, BluetoothAdapter adapter, Handler handler) {
        this.shouldRun = true;
        this.device = device;
        this.handler = handler;
        this.adapter = adapter;
    }

    private void createSocket(BluetoothDevice device) {
        Log.i(TAG, "Zelvo initSOCKET");

        try {
            // On failure, message 55 is posted and socket keeps its old value, which is null on a
            // first attempt, so run skips connect.
            this.socket = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        } catch (IOException e) {
            Log.e(TAG, "Exception1: " + e.getMessage());
            e.printStackTrace();
            this.handler.sendEmptyMessage(55);
        }

    }

    private void closeSocket() {
        this.handler.sendEmptyMessage(55);
        Logger.logEvent("BT_DISCONNECT");

        try {
            this.socket.close();
            this.socket = null;
        } catch (IOException e) {
            Log.e(TAG, "Exception2 = " + e.toString());
            e.printStackTrace();
        }

    }

    public void reconnect() {
        if (this.device != null && this.adapter != null && this.handler != null) {
            this.shouldRun = true;
            ConnectThread thread = new ConnectThread(this.device, this.adapter, this.handler);
            this.retryThread = thread;
            thread.start();
        }

    }

    public void cancel() {
        // The flag and retryThread are used under the same lock as retry. So a retry either starts
        // first and is cancelled here, or sees the flag false and starts nothing.
        synchronized (this) {
            this.shouldRun = false;
            if (this.retryThread != null) {
                this.retryThread.cancel();
            }
        }
        this.interrupt();
    }

    private synchronized void retry() {
        if (this.shouldRun) {
            this.reconnect();
        }
    }

    @Override
    public void run() {
        this.adapter.cancelDiscovery();
        if (this.shouldRun) {
            try {
                this.createSocket(this.device);
                if (this.socket != null) {
                    // connect blocks until the link is up or it throws; on success, the return
                    // skips the retry path.
                    this.socket.connect();
                    Message message = new Message();
                    message.what = 53;
                    Log.w(TAG, "Zelvo CONNECTING");
                    message.obj = this.socket;
                    this.handler.sendMessage(message);
                    Log.w(TAG, "Zelvo CONNECTING -- socket: " + this.socket);
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception1 = " + e.toString());
                this.closeSocket();
                // Each failure starts another thread until cancel is called, with no limit or delay.
                this.retry();
            } finally {
                // Runs on every path, including the successful return.
                Log.w(TAG, "finally");
            }

        }
    }
}
