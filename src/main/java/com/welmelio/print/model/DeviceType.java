package com.welmelio.print.model;

/**
 * Integer codes for device types. DEV_A3_300 and DEV_A9_200 share the value 7, so a switch on
 * these codes cannot tell them apart, and two constant case labels of 7 will not compile.
 */
public class DeviceType {
    // 获取蓝牙设备类型的结果
    public static final int DEV_NONE = -1;
    // A6 200DPI
    public static final int DEV_A6_200 = 0;
    // A6 200DPI LOW
    public static final int DEV_A6_200_LOW = 1;
    // A6 300DPI
    public static final int DEV_A6_300 = 2;
    // A6 300DPI LOW
    public static final int DEV_A6_300_LOW = 3;
    //A8 200DPI
    public static final int DEV_A8_200 = 4;
    //A8 300DPI
    public static final int DEV_A8_300 = 5;
    //A3 200DPI
    public static final int DEV_A3_200 = 6;
    //A3 300DPI
    public static final int DEV_A3_300 = 7;
    // A9_200
    public static final int DEV_A9_200 = 7;
    // A9_200内置版
    public static final int DEV_A9_200_INNER = 8;
    // A9_300
    public static final int DEV_A9_300 = 9;
    // A9_300内置版
    public static final int DEV_A9_300_INNER = 10;
    // A9_灰度版
    public static final int DEV_A9_GRAY = 11;
    // A9_灰度内置版
    public static final int DEV_A9_GRAY_INNER = 12;
    //PRT300
    public static final int DEV_PRT_300 = 13;
    // A9S_300
    public static final int DEV_A9S_300 = 14;
    // A9S_200内置版
    public static final int DEV_A9S_200_INNER = 15;
    //Q9S 300
    public static final int DEV_Q9S_300 = 16;
    //Q9S_200内置版
    public static final int DEV_Q9S_200_INNER = 17;
    // Q7PRO_300
    public static final int DEV_Q7PRO_300 = 18;
    // Q7_200
    public static final int DEV_Q7_200 = 19;
    //C6_203
    public static final int DEV_C6_203 = 20;
    //L1PRO_203
    public static final int DEV_L1PRO_203 = 21;
    //L1_203
    public static final int DEV_L1_203 = 22;
    // A9SMAX_300
    public static final int DEV_A9SMAX_300 = 23;
    // A9SMAX_300内置版
    public static final int DEV_A9SMAX_300_INNER = 24;
    // A9SMAX_300外置版
    public static final int DEV_A9SMAX_300_OUTER = 25;
    // A9MAX_203
    public static final int DEV_A9MAX_203 = 26;
    // A9MAX_203内置版
    public static final int DEV_A9MAX_203_INNER = 27;
    // A9MAX_203外置版
    public static final int DEV_A9MAX_203_OUTER = 28;
}
