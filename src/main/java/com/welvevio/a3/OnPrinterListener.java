package com.welvevio.a3;

/**
 * Every method is abstract, so an implementer must provide all of them even if unused.
 */
public interface OnPrinterListener {
    /**
     * Called when the printer link is up.
     */
    void onConnected();

    /**
     * 打印机设置密度成功
     */
    void setDensitySuccessful();

    /**
     * 打印机电量低
     */
    void onLowVal();
    /**
     * 打印机不在线
     */
    void ondisConnected();
    /**
     * 打印机纸张用完
     */
    void onOutPaper();
    /**
     * 打印机舱盖打开
     */
    void onOpenCover();
    /**
     * 打印机过热
     */
    void onOverHeat();
    /**
     * 发送完成，callback
     */
    void sendOver();
    /**
     * 打印完成，callback
     */
    void printOver();
    /**
     * 打印机电量
     * @param i
     */
    void printerVol(int i);
    /**
     * 打印机序列号
     * @param sn
     */
    void printerSN(String sn);
    /**
     * 打印机MAC
     * @param mac
     */
    void printerMac(String mac);
    /**
     * 打印机蓝牙版本
     * @param ver
     */
    void printerBtVersion(String ver);
    /**
     * 打印机FRAM版本
     * @param ver
     */
    void printerFramVer(String ver);
    /**
     * 打印机型号
     * @param name
     */
    void printerModel(String name);
    /**
     * 打印机名称
     * @param name
     */
    void printerBTName(String name);
    /**
     * 打印机状态
     * @param status
     */
    void printerStatus(String status);
    /**
     * 标签高度
     * @param height
     */
    void labelHeight(int height);
}
