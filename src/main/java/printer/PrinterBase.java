/*
 * Drives a printer over a Transport. The constructor installs a ReplyHandler bound to this object,
 * and connect stores the model name and opens the link. Image, density and feed methods turn their
 * input into byte commands that go out through write in slices of at most 1024 bytes. The model
 * name chooses between a compressed image format, built from Code.code output, and an uncompressed
 * raster format. The busy, paused and pendingCount fields are shared with ReplyHandler, which
 * reads and updates them through the static accessors as replies arrive, while subclasses supply
 * the received-data, connected and reset callbacks.
 */
package printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.example.sdk.Code;

public abstract class PrinterBase {
    public boolean enabled = false;
    public Transport connection = null;
    /**
     * Passed as the timeout argument to Transport.connect on every connect call; 3000 unless
     * changed.
     */
    public int timeout = 3000;
    /**
     * Read and cleared by ReplyHandler through isPaused/setPaused; while busy and paused, replies
     * are treated as print-progress messages instead of reaching onDataReceived.
     */
    public boolean paused = false;

    public boolean busy = false;
    /**
     * Number of further flush rounds ReplyHandler sends on acknowledgements; each round lowers it
     * by one until it reaches 0.
     */
    public int pendingCount = 0;
    /**
     * Set by connect and compared against the model lists in setDensity, printBitmap, printRaster
     * and flushForModel.
     */
    public String model = "";
    public Context context;

    /**
     * The transport is a ReplyHandler pointing back at this printer, so incoming bytes reach the
     * busy/paused logic or onDataReceived.
     */
    public PrinterBase(Context context, Options options) {
        connection = new ReplyHandler(this, options);
        this.context = context;
    }

    /**
     * Post-decrement: returns the count before lowering it, e.g. a count of 3 returns 3 and leaves
     * 2.
     */
    public static int decrementPendingCount(PrinterBase printer) {
        return printer.pendingCount--;
    }

    public static boolean isBusy(PrinterBase printer) {
        return printer.busy;
    }

    /**
     * Like setBusy, this returns the value just stored, not the previous one.
     */
    public static boolean setPaused(PrinterBase printer, boolean paused) {
        printer.paused = paused;
        return paused;
    }

    public static boolean isPaused(PrinterBase printer) {
        return printer.paused;
    }

    public static boolean setBusy(PrinterBase printer, boolean busy) {
        printer.busy = busy;
        return busy;
    }

    public static int getPendingCount(PrinterBase printer) {
        return printer.pendingCount;
    }

    public static Transport getConnection(PrinterBase printer) {
        return printer.connection;
    }

    public static Listener getListener(PrinterBase printer) {
        return null;
    }

    public abstract void onDataReceived(byte[] data);

    public abstract void onConnected();

    public abstract void onReset();

    /**
     * 清除状态后发送指令
     */
    public void resetSession() {
        // Does nothing unless the transport reports a live connection.
        if (!connection.connected) return;
        byte[] data = new byte[]{};
        // State is reset before the direct transport write, and commandPending is raised after it
        // whether or not that write succeeded.
        connection.resetState();
        connection.write(data, 0, 4);
        connection.commandPending = true;
    }

    public void setDensity(int density) {
        byte[] data;
        // Models matched by this list accept density up to 120; otherwise the cap is 80 when a
        // model name is set, and only the upper bound is limited.
        if (model.contains("WelveVio+")
                || model.contains("WelveVio_A8+")
                || model.contains("")
                || model.equals("WelveVio_A9+")
                || model.equals("WelveVio_A9Pro+")
                || model.equals("WelveVio_A9s")
                || model.equals("WelveVio_Q9s")
                || model.equals("WelveVio_A9sMAX")
                || model.equals("WelveVio_Q9Pro+")
                || model.equals("WelveVio_Q10s")
                || model.equals("WelveVio_A40")
                || model.equals("WelveVio_H2")
                || model.equals("WelveVio_H2+")
                || model.equals("WelveVio_P40")
                || model.equals("")
                || model.equals("WelveVio_A3X")
                || model.equals("WelveVio_A3X+")
        ) {
            if (density >= 120) density = 120;
        } else {
            if (!model.equals("") && density >= 80) density = 80;
        }
        // Four-byte command whose last byte carries the density, e.g. 150 on a listed model is
        // sent as 120 (0x78).
        data = new byte[]{
                0x10, (byte) 0xff, (byte)0x81, (byte) density};
        write(data);
    }

    public void printBitmap(Bitmap bitmap, int mode) {
        // Matching models receive the compressed format from printCompressedBitmap; every other
        // model gets the uncompressed raster from printBitmapRaster.
        if (model.contains("WelveVio_A8_")
                ||model.contains("WelveVio_A8+")
                || model.contains("")
                || model.equals("WelveVio_A9")
                || model.equals("WelveVio_A9+")
                || model.equals("WelveVio_A9Pro+")
                || model.equals("WelveVio_A9s")
                || model.equals("WelveVio_Q9s")
                || model.equals("WelveVio_A9sMAX")
                || model.equals("WelveVio_A9MAX")
                || model.equals("WelveVio_Q9Pro+")
                || model.equals("WelveVio_Q10s")
                || model.equals("WelveVio_A40")
                || model.equals("WelveVio_H2")
                || model.equals("WelveVio_H2+")
                || model.equals("WelveVio_P40")
                || model.equals("WelveVio_P9")
                || model.equals("")
                || model.equals("")
                || model.equals("WelveVio_A3X")
                || model.equals("WelveVio_A3X+")
                || model.equals("WelveVio_A40+")
                ){
            printCompressedBitmap(bitmap, mode);
        } else {
            printBitmapRaster(bitmap, mode);
        }
    }

    /**
     * Packs the bitmap at 1 bit per pixel, most significant bit first, with each row padded to
     * whole bytes, setting a bit for pixels that read as dark after blending onto white; returns
     * null if any step throws.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, int width, int height) {
        try {
            int lineSize;
            // Rounds the width up to whole bytes, e.g. 10 pixels need 2 bytes per row.
            if ((width % 8) == 0) {
                lineSize = width / 8;
            }else {
                lineSize = (width /8) + 1;
            }
            byte[] bytes = new byte[lineSize * height];
            //读取图片每个像素点的颜色
            for(int k = 0; k < bytes.length; k++){
                bytes[k] = 0x00;
            }

            int index = 0;
            for (int y = 0; y < height; y++) {
                int[] lines = new int[width];
                bitmap.getPixels(lines, 0, width, 0, y, width, 1);

                // 取出像素点中黑色的像素，置位，保存
                int bitindex = 0;
                // bitindex runs 1 to 8 within the current byte, and the ninth pixel advances
                // index: with width 10, pixels 0–7 fill byte 0 and pixels 8–9 take the top two
                // bits of byte 1.
                for ( int x = 0; x < lines.length; x++) {
                    bitindex++;
                    int pixel = lines[x];
                    if (bitindex > 8) {
                        index++;
                        bitindex = 1;
                    }
                    // Opaque white skips the colour maths and its bit stays 0.
                    if (pixel == 0xFFFFFFFF) {
                        continue;
                    }
                    int bitvalue = 0x01 << (8 - bitindex);
                    int alpha = 0xFF & (pixel >> 24);
                    int grey = 0;
                    // Channels are scaled by alpha and 255 - alpha is added back, which blends
                    // onto white: opaque black gives grey 0 and prints, fully transparent gives
                    // 255 and does not, and black at alpha 128 gives 127 and still prints.
                    int R = alpha * (0xFF & Color.red(pixel)) / 0xFF;
                    int G = alpha * (0xFF & Color.green(pixel)) / 0xFF;
                    int B = alpha * (0xFF & Color.blue(pixel)) / 0xFF;
                    grey = (R + G + B) / 3 + 0xFF - alpha;

                    if (grey < 0x80) {
                        bytes[index] |= bitvalue;
                    }
                }
                // Jumps to the start of the next row, so the unused low bits of a partial last
                // byte stay 0 as padding.
                index = (y+1) * lineSize;
            }

            return bytes;
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public void printCompressedBitmap(Bitmap bitmap, int mode) {
        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();
        int lineSize;
        if ((bmWidth % 8) != 0) {
            lineSize = bmWidth / 8 + 1;
        }else {
            lineSize = bmWidth / 8;
        }

        // The packed rows are compressed with Code.code, and the first two bytes of its output are
        // never sent.
        byte[] bytes = bitmapToBytes(bitmap, bmWidth, bmHeight);
        //压缩数据
        byte[] n = Code.code(bytes);

        // Ten-byte header with big-endian fields: 31, 0, bytes per row, row count, then the 4-byte
        // payload length. E.g. width 384 gives 0x00 0x30, height 300 gives 0x01 0x2C, and a
        // 1002-byte Code.code result gives length 1000 (0x00 0x00 0x03 0xE8).
        byte[] data = new byte[]{
                (byte)31, (byte)0, (byte)(lineSize/256), (byte)(lineSize%256), (byte)(bmHeight/256), (byte)(bmHeight%256),
                (byte)(((n.length-2)>>24)&0xff), (byte)(((n.length-2) >>16)&0xff), (byte)(((n.length-2)>>8)&0xff), (byte)((n.length-2)&0xff)};

        // Header plus payload: 1002 + 10 - 2 = 1010 bytes, handed to write as one array that it
        // slices as needed.
        byte[] newData = new byte[n.length + data.length - 2];
        System.arraycopy(data,0,newData,0,10);
        System.arraycopy(n,2,newData,10,n.length-2);
        write(newData);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public boolean connect(String model123, String address) {
        // The model is stored before the checks, so it changes even when the call returns false.
        this.model = model123;
        if (isEmpty(address) || isEmpty(model)) return false;

        // An open link is closed first, so the new address replaces it.
        if (this.connection.connected) this.connection.disconnect();
        boolean connected = this.connection.connect(address, this.timeout);
        // onConnected runs only after a successful connect, before true is returned.
        if (connected) {
            onConnected();
            return true;
        }

        return false;
    }

    /**
     * Sends data in slices of at most 1024 bytes with a 1 ms sleep before each slice. Returns the
     * last slice's result, or false when not connected or when an earlier slice failed. E.g. 2500
     * bytes go as 1024 at offset 0, 1024 at 1024, then 452 at 2048.
     */
    public   boolean write(byte[] data) {
        if (this.connection.connected) {
            int n1 = data.length;
            while (true) {
                try {
                    // An interrupt during the pause is logged and sending carries on.
                    Thread.sleep(1);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }

                //一包一包的发送数据
                if (n1 > 1024) {
                    // data.length - n1 is the offset of the first unsent byte.
                    boolean success = this.connection.write(data, data.length - n1, 1024) != false;
                    if (!success) {
                        // Leaving the loop falls through to return false, and later slices are not
                        // sent.
                        break;
                    }
                    n1 -= 1024;
                } else {
                    return this.connection.write(data, data.length - n1, n1);
                }
            }
        }

        return false;
    }


    public void printBitmapRaster(Bitmap bitmap, int mode) {
        // The byte cast keeps the low 8 bits as a signed value, then anything outside 0–3 becomes
        // 0: 257 becomes 1, 200 becomes -56 and then 0, and 5 becomes 0.
        mode = (byte) mode;
        if (mode < 0 || mode > 3) {
            mode = 0;
        }
        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();
        int lineSize;
        if ((bmWidth % 8) != 0) {
            lineSize = bmWidth / 8 + 1;
        }else {
            lineSize = bmWidth / 8;
        }

        // Eight-byte header: three fixed bytes, the mode, then bytes per row and row count, each
        // low byte first, e.g. width 384 gives 0x30 0x00.
        byte[] data = new byte[]{
                (byte) 0x1d,
                (byte) 'v',
                (byte) 0x30, (byte) (mode & 0x0f),
                (byte) (lineSize % 256), (byte)(lineSize / 256),
                (byte)(bmHeight % 256), (byte)(bmHeight / 256)
        };

        byte[] bytes =  new byte[lineSize * bmHeight];
        //读取图片每个像素点的颜色
        //按照打印机要求的格式来组装数据
        int index = 0;
        for (int y= 0; y < bmHeight; y++) {
            for (int x = 0; x < lineSize; x++) {
                byte saveByte = 0x00;
                for (int i = 0; i < 8; i++) {
                    int ix = x * 8 + i;
                    // Bit positions past the bitmap width stay 0 as row padding.
                    if (ix >= bmWidth) {
                        continue;
                    }
                    int pixel = bitmap.getPixel(ix, y);
                    // Every pixel except opaque white and fully transparent black prints, so light
                    // grey or coloured pixels come out black here, unlike the threshold in
                    // bitmapToBytes.
                    if (pixel == 0xFFFFFFFF || pixel== 0) {
                        continue;
                    }
                    // Bit i is 0x80 >> i, so the leftmost pixel takes the high bit. Each bit is
                    // added at most once per byte, so adding equals OR-ing, even though 0x80 is
                    // -128 as a byte.
                    byte bitvalue = (byte) (0x80 >> i);
                    saveByte += bitvalue;

                }
                bytes[index] = saveByte;
                index++;
            }
        }
        // Header and pixel data go out as two separate write calls.
        write(data);
        write(bytes);
    }



    public void printRaster(byte[] data, int width, int lineByte, int mode) {
        // Same model list as printBitmap: matching models get printCompressedData and others get
        // printRasterData, with data passed through unchanged.
        if (model.contains("WelveVio_A8_")
                || model.contains("WelveVio_A8+")
                || model.contains("")
                || model.equals("WelveVio_A9")
                || model.equals("WelveVio_A9+")
                || model.equals("WelveVio_A9Pro+")
                || model.equals("WelveVio_A9s")
                || model.equals("WelveVio_Q9s")
                || model.equals("WelveVio_A9sMAX")
                || model.equals("WelveVio_A9MAX")
                || model.equals("WelveVio_Q9Pro+")
                || model.equals("WelveVio_Q10s")
                || model.equals("WelveVio_A40")
                || model.equals("WelveVio_H2")
                || model.equals("WelveVio_H2+")
                || model.equals("WelveVio_P40")
                || model.equals("WelveVio_P9")
                || model.equals("")
                || model.equals("")
                || model.equals("WelveVio_A3X")
                || model.equals("WelveVio_A3X+")
                || model.equals("WelveVio_A40+")
                ) {
            printCompressedData(data, width, lineByte, mode);
        } else {
            printRasterData(data, width, lineByte, mode);
        }
    }

    public void printRasterData(byte[] data, int width, int lineByte, int mode) {
        mode = (byte) mode;
        if (mode < 0 || mode > 3) {
            mode = 0;
        }

        // lineByte is divided by 8 and rounded up, so it acts as a dot count: 380 gives 47
        // remainder 4, so 48 bytes per row.
        int xl = lineByte % 8;
        int lineSize;
        int w  = lineByte / 8;
        if (xl != 0) {
            lineSize = w + 1;
        }else {
            lineSize = lineByte / 8;
        }

        // width fills the row-count field. data is written as given, so it must already hold
        // packed rows that match these sizes.
        byte[] rasterData = new byte[]{
                (byte) 0x1d,
                (byte) 'v',
                (byte) 0x30, (byte) (mode & 0x0f),
                (byte) (lineSize % 256), (byte)(lineSize / 256),
                (byte)(width % 256), (byte)(width / 256)
        };
        write(rasterData);
        write(data);
    }

    public void printCompressedData(byte[] data, int width, int lineByte, int mode) {
        int xl = lineByte % 8;
        int lineSize;
        int w  = lineByte / 8;
        if (xl != 0) {
            lineSize = w + 1;
        }else {
            lineSize = lineByte / 8;
        }

        // As in printCompressedBitmap, Code.code output minus its first two bytes follows a
        // big-endian header, here carrying bytes per row, width as the row count, and the payload
        // length.
        byte[] n = Code.code(data);

        byte[] datas = new byte[]{
                (byte)31, (byte)0, (byte)(lineSize/256), (byte)(lineSize%256), (byte)(width/256), (byte)(width%256),
                (byte)(((n.length-2)>>24)&0xff), (byte)(((n.length-2) >>16)&0xff), (byte)(((n.length-2)>>8)&0xff), (byte)((n.length-2)&0xff)};

        byte[] newData = new byte[n.length + datas.length - 2];
        System.arraycopy(datas,0,newData,0,10);
        System.arraycopy(n,2,newData,10,n.length-2);
        write(newData);
    }

    /**
     * 发送打印指令/发送数据
     */
    public void flush() {
        // Goes through write, which itself returns false when the transport is disconnected.
        byte[] DRAWER_PIN2 = new byte[]{};
        write(DRAWER_PIN2);
    }

    /**
     * 发送打印指令/发送数据
     */
    public void flushWithFeed(int paperlength) {
        // Sends the same command as flush.
        byte[] DRAWER_PIN2 = new byte[]{};
        write(DRAWER_PIN2);
    }

    /**
     * 返回是否已连接
     */
    public boolean isConnected() {
        return this.connection.connected;
    }

    /**
     * 清除状态后发送指令
     */
    public void openSession() {
        boolean connected = this.connection.connected;
        if (connected) {
            // Writes directly to the transport, with no slicing or 1 ms pause, between resetting
            // its state and setting commandPending.
            byte[] DRAWER_PIN2 = new byte[]{};
            this.connection.resetState();
            this.connection.write(DRAWER_PIN2, 0, 4);
            this.connection.commandPending = true;
        }
    }

    /**
     * 清除状态后发送指令
     */
    public void startSession() {
        boolean connected = this.connection.connected;
        if (connected) {
            // Same sequence as openSession.
            byte[] DRAWER_PIN2 = new byte[]{};
            this.connection.resetState();
            this.connection.write(DRAWER_PIN2, 0, 4);
            this.connection.commandPending = true;
        }
    }

    /**
     * 清除状态后发送指令
     */
    public void beginSession() {
        Boolean connected = this.connection.connected;
        if (connected) {
            // Same sequence as openSession; the Boolean is unboxed in the test.
            byte[] DRAWER_PIN2 = new byte[]{};
            this.connection.resetState();
            this.connection.write(DRAWER_PIN2, 0, 4);
            this.connection.commandPending = true;
        }
    }

    /**
     * 断开连接并通知重置
     */
    public void restart() {
        boolean connected = this.connection.connected;
        if (connected) {
            try {
                // Pauses before disconnecting and again after onReset; an interrupt during the
                // first pause skips both the disconnect and onReset.
                Thread.sleep(100);
                this.connection.disconnect();
                this.onReset();
                Thread.sleep(300 );
            } catch (final InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * 打印纸张空白
     */
    public void feedPaper(int v) {
        // v is cast to a byte, so only 0–255 pass unchanged, e.g. 300 is sent as 44.
        byte[] data = new byte[]{0x1b,74, (byte) (v)};

        write(data);
    }


    /**
     * 发送打印指令/发送数据
     */
    public void flushForModel() {
        boolean connected = this.connection.connected;
        if(connected) {
            byte[] DRAWER_PIN2 = new byte[]{};
            // Every connected model gets this write; models in the list get a second copy through
            // flushIfConnected.
            write(DRAWER_PIN2);
            if(model.contains("WelveVio_A8_")
                    || model.contains("WelveVio_A8+")
                    || model.contains("")
                    || model.equals("WelveVio_A9")
                    || model.equals("WelveVio_A9+")
                    || model.equals("WelveVio_A9Pro+")
                    || model.equals("WelveVio_A9s")
                    || model.equals("WelveVio_Q9s")
                    || model.equals("WelveVio_A9sMAX")
                    || model.equals("WelveVio_A9MAX")
                    || model.equals("WelveVio_Q9Pro+")
                    || model.equals("WelveVio_Q10s")
                    || model.equals("WelveVio_A40")
                    || model.equals("WelveVio_H2")
                    || model.equals("WelveVio_H2+")
                    || model.equals("WelveVio_P40")
                    || model.equals("WelveVio_P9")
                    || model.equals("")
                    || model.equals("")
                    || model.equals("WelveVio_A3X")
                    || model.equals("WelveVio_A3X+")
            ) {
                this.flushIfConnected();
            }
        }
    }

    /**
     * 发送打印指令/发送数据
     */
    public void flushIfConnected() {
        boolean connected = this.connection.connected;
        if (connected) {
            byte[] DRAWER_PIN2 = new byte[]{};
            // Same behavior as flushBuffered and flushQuiet.
            write(DRAWER_PIN2);
        }
    }

    /**
     * 发送打印指令/发送数据
     */
    public  void flushBuffered() {
        boolean connected = this.connection.connected;
        if (connected) {
            byte[] DRAWER_PIN2 = new byte[]{};
            // Same behavior as flushIfConnected.
            write(DRAWER_PIN2);
        }
    }

    /**
     * 发送打印指令/发送数据
     */
    public void flushSafe() {
        boolean connected = this.connection.connected;
        if (connected) {
            byte[] DRAWER_PIN2 = new byte[]{};
            // Same behavior as flushIfConnected.
            write(DRAWER_PIN2);
        }
    }

    /**
     * 发送打印指令/发送数据
     */
    public  void flushData() {
        byte[] DRAWER_PIN2 = new byte[]{};
        // No connection check here; write returns false when disconnected.
        write(DRAWER_PIN2);
    }

    /**
     * 发送打印指令/发送数据
     */
    public void flushQuiet() {
        boolean connected = this.connection.connected;
        if (connected) {
            byte[] DRAWER_PIN2 = new byte[]{};
            // Same behavior as flushIfConnected.
            write(DRAWER_PIN2);
        }
    }

}
