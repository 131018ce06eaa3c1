/*
 * Reader and writer for a Bluetooth socket that is already connected, posting to a Handler under
 * the bundle key recv. run posts message 54 and then reads up to 1024 bytes at a time. Marker
 * chunks go out at once as message 51; other bytes gather in pendingBytes until
 * ByteUtils.frameLength shows a whole frame, which goes out as message 50. cancel ends the loop by
 * clearing running and closing the socket.
 */
package printer.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import config.RuntimeConfig;
import logging.Logger;
import logging.LogUtil;
import protocol.PacketConstants;
import packet.ByteUtils;
import bytes.ByteArrayUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class ConnectedThread extends Thread {
    private final BluetoothSocket socket;
    private final InputStream input;
    private final OutputStream output;
    /**
     * Cleared by cancel, which also closes the socket, so a blocked read throws and the loop ends.
     */
    private boolean running;
    private Handler handler;
    // Bytes collected until a whole frame has arrived
    private byte[] pendingBytes;

    static {
        LogUtil.makeTag(ConnectedThread.class);
    }

    public ConnectedThread(BluetoothSocket socket, Handler handler) {
        this.socket = socket;
        this.handler = handler;
        OutputStream out = null;
        InputStream in = null;

        // If a stream can't be obtained, the error is only printed and that field stays null; run
        // then skips reading.
        try {
            in = socket.getInputStream();
            out = socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.input = in;
        this.output = out;
    }

    private void closeSocket() {
        try {
            this.socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    // Passes on one frame and hands the remainder to a new thread
    private byte[] splitAndSend(final byte[] data) {
        // The frame length uses the packet mode from RuntimeConfig. For example, 30 bytes with a
        // frame length of 12 post the first 12 now, and a new thread splits the other 18 the same
        // way, so those frames are posted after this call returns. A length of zero or less, or
        // one not below the array length, posts the whole array.
        final int total = data.length;
        int mode = RuntimeConfig.getInstance().getPacketMode();
        int frameLength = ByteUtils.frameLength(data, mode);
        if (frameLength > 0 && total > frameLength) {
            final byte[] head = new byte[frameLength];
            System.arraycopy(data, 0, head, 0, frameLength);
            this.notifyRead(head);
            (new Thread() {
                @Override
                public void run() {
                    int remaining = total - head.length;
                    byte[] rest = new byte[remaining];
                    System.arraycopy(data, head.length, rest, 0, remaining);
                    splitAndSend(rest);
                }
            }).start();
            return head;
        } else {
            this.notifyRead(data);
            return data;
        }
    }

    /**
     * Arrays of four or more bytes count as markers when their first four bytes equal the prefix;
     * shorter arrays must equal one of the two short replies exactly.
     */
    private boolean isMarker(byte[] data) {
        boolean matches = false;
        int length = data.length;
        if (length >= 4) {
            return Arrays.equals(ByteArrayUtils.subArray(data, 0, 4), PacketConstants.Markers.prefix);
        } else {
            if (!Arrays.equals(data, PacketConstants.Markers.shortReply)) {
                if (Arrays.equals(data, PacketConstants.Markers.otherShortReply)) {
                    matches = true;
                }

                return matches;
            } else {
                return true;
            }
        }
    }

    private void accumulate(byte[] data) {
        Logger.log("SendMsg --> compositeData bytes = " + ByteArrayUtils.format(data));
        // Chunks of at most 5 bytes are only stored or appended and never measured here; only a
        // longer chunk makes the gathered bytes be checked against their frame length.
        if (data.length <= 5) {
            Logger.log("Zelvo --> SendMsg - compositeData (bytes<=5) = " + ByteArrayUtils.format(data));
            if (this.pendingBytes == null) {
                Logger.log("Zelvo --> SendMsg - compositeData - tmpBytes = null");
                this.pendingBytes = data;
            } else {
                this.pendingBytes = ByteArrayUtils.concat(this.pendingBytes, data);
                Logger.log("Zelvo --> SendMsg - compositeData - tmpBytes = " + ByteArrayUtils.format(this.pendingBytes));
            }
        } else {
            Logger.log("Zelvo --> SendMsg - compositeData (bytes>5) = " + ByteArrayUtils.format(data));
            this.pendingBytes = ByteArrayUtils.concat(this.pendingBytes, data);

            byte[][] parts;
            int totalIn = this.pendingBytes.length;
            // Here the packet mode is read from the gathered bytes themselves, not from
            // RuntimeConfig as in splitAndSend.
            int frameLength = ByteUtils.frameLength(this.pendingBytes, ByteUtils.packetMode(this.pendingBytes));
            // A length of zero or less gives no frame boundary, so everything gathered is
            // discarded.
            if (frameLength <= 0) {
                Logger.log("Zelvo --> SendMsg - compositeData(frameLength=" + frameLength + "), dropping tmpBytes = " + ByteArrayUtils.format(this.pendingBytes));
                this.pendingBytes = null;
                return;
            }

            // The frame is not complete yet, so the bytes stay gathered until a later chunk
            // arrives.
            if (frameLength > totalIn) {
                Logger.log("Zelvo --> SendMsg - compositeData(" + totalIn + "<" + frameLength + "), tmpBytes = " + ByteArrayUtils.format(this.pendingBytes));
                return;
            }

            // For example, 20 gathered bytes with a frame length of 12 split into 12 and 8. The 12
            // are posted, and the buffer is cleared first so the 8 start a new frame. Since 8 is
            // over 5, they are measured at once; a 3-byte remainder would only be stored.
            if (frameLength < totalIn) {
                Logger.log("Zelvo --> SendMsg - compositeData(" + totalIn + ">" + frameLength + "), tmpBytes = " + ByteArrayUtils.format(this.pendingBytes));
                parts = ByteArrayUtils.split(this.pendingBytes, 0, frameLength);
                this.splitAndSend(parts[0]);
                this.pendingBytes = null;
                this.accumulate(parts[1]);
                return;
            }

            if (frameLength == totalIn) {
                Logger.log("Zelvo --> SendMsg - compositeData(" + totalIn + "=" + frameLength + "), splitBytes(" + ByteArrayUtils.format(this.pendingBytes) + ")");
                this.splitAndSend(this.pendingBytes);
                this.pendingBytes = null;
            }
        }
    }

    /**
     * Same bundle layout as notifyRead; only the message code differs, 51 for markers against 50
     * for frames.
     */
    private void notifyReceived(byte[] data) {
        Bundle bundle = new Bundle();
        Message message = new Message();
        bundle.putByteArray("recv", data);
        message.what = 51;
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    private void notifyRead(byte[] data) {
        Bundle bundle = new Bundle();
        Message message = new Message();
        bundle.putByteArray("recv", data);
        message.what = 50;
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    /**
     * Closing the socket is what unblocks a pending read, since interrupt alone doesn't stop a
     * blocking stream read.
     */
    public void cancel() {
        this.running = false;
        this.interrupt();
        this.closeSocket();
    }

    /**
     * Runs on the caller's thread; an IOException is only printed, so the caller gets no sign of
     * failure.
     */
    public void write(byte[] data) {
        try {
            this.output.write(data);
            this.output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void run() {
        this.running = true;
        byte[] readBuffer = new byte[1024];
        Message message;
        message = new Message();
        message.what = 54;
        this.handler.sendMessage(message);

        while(this.running) {
            try {
                if (this.input != null) {
                    // At end of stream read returns -1, which ends the loop.
                    int readCount = this.input.read(readBuffer);
                    if (readCount < 0) {
                        break;
                    }
                    byte[] receivedBytes = ByteArrayUtils.subArray(readBuffer, 0, readCount);
                    if (receivedBytes.length > 0) {
                        // Marker chunks bypass pendingBytes entirely, so one can arrive in the
                        // middle of a partly gathered frame without disturbing it.
                        if (this.isMarker(receivedBytes)) {
                            this.notifyReceived(receivedBytes);
                            continue;
                        }

                        this.accumulate(receivedBytes);
                    }
                }
            } catch (IOException e) {
                // An IOException, for example after cancel closes the socket, ends the loop.
                e.printStackTrace();
                break;
            }
        }

    }
}
