package com.lanlavo.sdk.client.code;

/**
 * Values run from 0 for normal down to -6 for too cold, and the deprecated upper-case names alias
 * the mixed-case ones. Both too-cold constants are private, so callers can receive -6 without a
 * public name for it.
 */
public final class DevWorkStatus {
    //Power is about to be exhausted, abandon printing
    @Deprecated
    public static final int DEVICE_ALMOST_POWER_OFF = -2;
    //Power is about to be exhausted, abandon printing
    public static final int Device_Almost_Power_Off = -2;
    /**
     * <p>
     *     Low power, continue printing, it is recommended to prompt the user to charge
     * </p>
     */
    @Deprecated
    public static final int DEVICE_LOW_BATTERY = -1;
    /**
     * <p>
     *     Low power, continue printing, it is recommended to prompt the user to charge
     * </p>
     */
    public static final int Device_Low_Battery = -1;
    /**
     * Paper out, with the same value as Device_Lack_Of_Paper.
     */
    @Deprecated
    public static final int DEVICE_LACK_OF_PAPER = -3;
    public static final int Device_Lack_Of_Paper = -3;
    /**
     * Over heat, with the same value as Device_Over_Heat.
     */
    @Deprecated
    public static final int DEVICE_OVER_HEAT = -4;
    public static final int Device_Over_Heat = -4;
    /**
     * Device cap open
     */
    @Deprecated
    public static final int DEVICE_CAP_OPEN = -5;
    /**
     * Device cap open
     */
    public static final int Device_Cap_Open = -5;
    /**
     * This private constant is kept only so the -6 value stays reserved.
     */
    @Deprecated
    @SuppressWarnings("unused")
    private static final int DEVICE_TOO_COLD = -6;
    /**
     * The device is working normally
     */
    @Deprecated
    public static final int DEVICE_WORK_NORMALLY = 0;
    /**
     * The device is working normally
     */
    public static final int Device_Work_Normally = 0;
    /**
     * Too cold environment
     */
    @SuppressWarnings("unused")
    private static final int Device_Too_Cold = -6;
}
