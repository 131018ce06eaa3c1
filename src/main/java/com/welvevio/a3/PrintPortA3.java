package com.welvevio.a3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.welvevio.a3.ota.OtaUpdater;

/**
 * This is a thin facade: every method passes straight to a single PrintPortImpl.
 */
public class PrintPortA3 {
    /**
     * Global debug flag shared by every instance.
     */
    public static boolean isDebug = false;

    /**
     * Handler message codes sent during a firmware update, from 0xf1 to 0xf4.
     */
    public static final int MSG_UPDATE_PROGRESS_BAR_PRINTER = 0xf1;
    public static final int MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER = 0xf2;
    public static final int MSG_OTA_DATA_START_PRINTER = 0xf3;
    public static final int MSG_OTA_FINISHED_PRINTER = 0xf4;

    /**
     * The shared PrintPortImpl instance; the context and listener come from whichever call first
     * creates it.
     */
    public PrintPortImpl printPP;

    public PrintPortA3(Context context, OnPrinterListener onPrinterListener) {
        printPP = PrintPortImpl.getInstance(context, onPrinterListener);
    }

    /**
     * Volatile, so the double-checked locking below publishes a fully built instance to other
     * threads.
     */
    public static volatile PrintPortA3 mSingleInstance;

    /**
     * Arguments are used only on the first call; later calls return the existing instance and
     * ignore the context and listener they pass.
     */
    public static PrintPortA3 getInstance (Context context, OnPrinterListener onPrinterListener) {
        if (mSingleInstance == null) {
            // This locks PrintPortImpl.class rather than this class, so it shares its lock with
            // any code that also synchronizes on PrintPortImpl.
            synchronized (PrintPortImpl.class) {
                if (mSingleInstance == null) {
                    mSingleInstance = new PrintPortA3(context, onPrinterListener);
                }
            }
        }
        return mSingleInstance;
    }

    /**
     * Returns the result of the connection attempt reported by the implementation.
     */
    public boolean connect(String mac){
        return printPP.connect(mac);
    }

    public boolean connect(String name, String mac){
        return printPP.connect(name, mac);
    }

    public void disconnect() {
        printPP.disconnect();
    }

    public boolean isConnected() {
        return printPP.isConnected();
    }

    /**
     * 打印预处理
     *
     * @param height 标签高度
     * @param num    打印份数
     */
    public void pageSetup(int height, int num) {
        // This prepares a job with a label height and a copy count; the draw calls after it add
        // content to that job.
        printPP.pageSetup(height, num);
    }

    /**
     * 打印
     *
     * @param num   打印张数
     * @param delay 延迟
     */
    public String print(int num, int delay) {
        // Returns a String from the implementation rather than a success flag.
        return printPP.print(num, delay);
    }

    public void drawBarCode(int startX, int startY, String code, int codeType, int horizontalFactor, int height, int rate) {
        printPP.drawBarCode(startX, startY, code, codeType, horizontalFactor, height, rate);
    }

    /**
     * 画矩形框
     * @param startX
     * @param startY
     * @param width   宽度
     * @param height  高度
     * @param diameter 粗细
     */
    public void drawBox(int startX, int startY, int width, int height, int diameter) {
        printPP.drawBox(startX, startY, width, height, diameter);
    }

    /**
     * 灰度图片
     *
     * @param startX       起始坐标
     * @param startY       起始坐标
     * @param graphicWidth 图片的真实宽度
     * @param graphicHeight 图片的真实高度
     * @param data         图片数据
     */
    public void drawGraphic(int startX, int startY, int graphicWidth, int graphicHeight, byte[] data) {
        printPP.drawGraphic(startX, startY, graphicWidth, graphicHeight, data);
    }

    /**
     * 灰度图片
     * @param startX  起始坐标
     * @param startY  起始坐标
     * @param graphicWidth   图片的真实宽度
     * @param graphicHeight   图片的真实高度
     * @param bitmap
     */
    public void drawGraphic(int startX, int startY, int graphicWidth, int graphicHeight, Bitmap bitmap){
        printPP.drawGraphic(startX, startY, graphicWidth, graphicHeight, bitmap);
    }

    /**
     * 画横线或竖线
     *
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     * @param diameter
     * @param isShow   是否实心
     */
    public void drawLine(int startX, int startY, int endX, int endY, int diameter, boolean isShow) {
        printPP.drawLine(startX, startY, endX, endY, diameter, isShow);
    }

    /**
     * 画二维码
     *
     * @param startX
     * @param startY
     * @param code
     * @param size      二维码大小
     * @param errorCing 纠错等级
     * @param horizonFactor 角度
     */
    public void drawQrCode(int startX, int startY, String code, int size, int errorCing, int horizonFactor) {
        printPP.drawQrCode(startX, startY, code, size, errorCing, horizonFactor);
    }

    /**
     * 文本打印
     *
     * @param startX             起始坐标
     * @param startY             起始坐标
     * @param data               文本内容
     * @param rotation           旋转
     * @param horizontalFactor   字体的宽度
     * @param verticalFactor     字体的高度
     * @param isTurnover         反排
     * @param isLargeCharSpacing 宽行间距
     */
    public void drawText(int startX, int startY, String data, int rotation, int horizontalFactor, int verticalFactor, boolean isTurnover, boolean isLargeCharSpacing) {
        printPP.drawText(startX, startY, data, rotation, horizontalFactor, verticalFactor, isTurnover, isLargeCharSpacing);
    }

    /**
     * 文本框打印
     *
     * @param x             起始坐标
     * @param y             起始坐标
     * @param width         宽度
     * @param height        高度
     * @param data          文本内容
     * @param rotation      旋转
     * @param horizontalFactor 字体的宽度
     * @param verticalFactor   字体的高度
     * @param turnover      反排
     * @param largeLine     宽行间距
     */
    public void drawText(int x, int y, int width, int height, String data, int rotation, int horizontalFactor, int verticalFactor, boolean turnover, boolean largeLine) {
        printPP.drawText(x, y, width, height, data, rotation, horizontalFactor, verticalFactor, turnover, largeLine);
    }

    /**
     * Sends raw command bytes and returns whether the implementation reports success.
     */
    public boolean portSendCmd(byte[] cmd) {
        return printPP.portSendCmd(cmd);
    }

    /**
     * 发送指令
     *
     * @param cmd
     * @return
     */
    public boolean portSendCmd(String cmd) {
        return printPP.portSendCmd(cmd);
    }

    public void getPrinterStatus() {
        printPP.getPrinterStatus();
    }

    public void closeSendPort() {
        printPP.closeSendPort();
    }

    public void openSendPort() {
        printPP.openSendPort();
    }

    /**
     * 设置浓度
     */
    public void setThickness(int num) {
        printPP.setThickness(num);
    }

    /**
     * 学习标签
     *
     */
    public void learnLabel(){
        printPP.learnLabel();
    }

    /**
     * 进行走纸
     */
    public void feed(){
        printPP.feed();
    }

    /**
     * 停止打印
     */
    public void stopPrint(){
        printPP.stopPrint();
    }

    /**
     * 是否连接
     */
    public void setIsConnect(boolean isConnect){
        // Sets the connected flag directly, so isConnected can report a state that differs from
        // the real link.
        printPP.setIsConnect(isConnect);
    }

    /**
     * 获取打印机类型
     * @return
     */
    public String getPrinterType(){
        return printPP.getPrinterType();
    }

    /**
     * 设置关机时间
     * @param time
     */
    public void setPoweroffTime(int time){
        printPP.setPoweroffTime(time);
    }

    /**
     * 获取电压
     */
    public void getPrinterBatteryVol(){
        printPP.getPrinterBatteryVol();
    }

    /**
     * 获取蓝牙名称
     */
    public void getPrinterBtname(){
        printPP.getPrinterBtname();
    }

    /**
     * 获取MAC
     */
    public void getPrinterMac(){
        printPP.getPrinterMac();
    }

    /**
     * 获取蓝牙版本号
     */
    public void getPrinterBtVersion(){
        printPP.getPrinterBtVersion();
    }

    /**
     * 获取固件版本号
     */
    public void getPrinterVersion(){
        printPP.getPrinterVersion();
    }

    /**
     * 获取打印机SN
     */
    public void getPrinterSN(){
        printPP.getPrinterSN();
    }

    /**
     * 获取打印机型号
     */
    public void getPrinterModel(){
        printPP.getPrinterModel();
    }

    /**
     * 设置走纸模式
     * @param feedMode 走纸模式
     */
    public void setFeedMode(int feedMode) {
        printPP.setFeedMode(feedMode);
    }

    /**
     * 走纸
     * @param len 高度
     */
    public void setFeedLength(int len) {
        printPP.setFeedLength(len);
    }

    /**
     * 获取标签的高度
     */
    public void getLabelHeight(int timeouts){
        // The timeouts value is passed on unchanged; the result arrives through
        // OnPrinterListener.labelHeight.
        printPP.getLabelHeight(timeouts);
    }
    /**
     * 升级打印机固件
     */
    public void updatePrinter(byte[] file, Handler mUpdateHandler) {
        // Puts the printer into update mode before any firmware data is sent.
        printPP.prepareFirmwareUpdate();
        try {
            // Blocks the calling thread for 2000 ms, so this should not be called on the UI
            // thread. If the sleep is interrupted, the update still goes ahead at once and the
            // interrupt flag is cleared.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 等待打印机准备好后开始发送固件
        new OtaUpdater(printPP, file, mUpdateHandler).start();
    }
}
