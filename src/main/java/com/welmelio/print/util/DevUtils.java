/*
 * Keeps a list of known printers as one JSON array in SharedPreferences under SPKey.DEV_LIST, plus
 * the address of the last added device under SPKey.EQUITMENT. Each list method reads the whole
 * array, changes or reorders entries matched by address, and writes the whole array back through
 * SpUtil.put. As synchronized static methods they share the class lock, so these read-modify-write
 * passes do not interleave within the process. The address acts as the key: adding an address
 * already stored replaces its entry and moves it to the front. Other helpers pack a Bitmap into
 * 1-bit rows and scale print heights to the printer width.
 */
package com.welmelio.print.util;

import sdk.data.local.prefs.SpUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.welmelio.print.MPrintPP2;
import com.welmelio.print.model.DevInfo;
import com.welmelio.print.sp.SPKey;

import java.util.ArrayList;
import java.util.List;

public class DevUtils {




    /**
     * 添加设备
     */
    public synchronized static void addDevice(Context context, DevInfo devInfo) {
        // A null device or an empty address is ignored, so nothing is stored without a key.
        if (devInfo != null && !TextUtils.isEmpty(devInfo.getAddress())) {
            String key = SPKey.DEV_LIST.getKey();
            // Reads the stored array directly from the "ileadtekprintdata" preferences; an empty
            // string means no devices have been saved yet.
            String devJsonString = context.getSharedPreferences("ileadtekprintdata", Context.MODE_PRIVATE).getString(key, "");
            try {
                List<DevInfo> devInfoList = new ArrayList<>();
                if (!TextUtils.isEmpty(devJsonString)) {
                    devInfoList = JsonUtil.GsonToList(devJsonString, DevInfo.class);
                    // A null parse result is replaced by an empty list, so a stored value that
                    // fails to parse is overwritten by a list holding only this device.
                    if (devInfoList == null) {
                        devInfoList = new ArrayList<>();
                    }
                    if (devInfoList.size() > 0) {
                        for (DevInfo item : devInfoList) {
                            if (devInfo.getAddress().equals(item.getAddress())) {
                                if (!TextUtils.isEmpty(devInfo.getName())) {
                                    item.setName(devInfo.getName());
                                }
                                // Carries saved values over to the incoming object, which is what
                                // gets stored. nameTwo is always copied; battery and the update
                                // flag are copied only when the new battery is negative, e.g.
                                // incoming battery -1 with stored 80 saves 80.
                                devInfo.setNameTwo(item.getNameTwo());
                                if (devInfo.getBattery() < 0) {
                                    devInfo.setBattery(item.getBattery());
                                    if (!item.isUpdateSuccess()) {
                                        devInfo.setUpdateSuccess(false);
                                    } else {
                                        devInfo.setUpdateSuccess(true);
                                    }
                                }
                                // Removing while iterating works only because the loop breaks at
                                // once; another iteration would throw
                                // ConcurrentModificationException.
                                devInfoList.remove(item);
                                break;
                            }
                        }
                    }
                }

                // Inserting at index 0 keeps the list ordered most recent first, which
                // setFirmwareUpdate relies on when it is given no address.
                devInfoList.add(0, devInfo);
                SpUtil.put(context, key, JsonUtil.getJson(devInfoList));
                // Also records this address as the last used device.
                SpUtil.put(context, SPKey.EQUITMENT.getKey(), devInfo.getAddress());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 添加上次连接设备
     */
    public synchronized static void addEquitment(Context context, DevInfo devInfo) {
        // Same merge as addDevice, except the stored entry's name is never touched and a null
        // parse result is not replaced, so the add below throws and the catch leaves storage
        // unchanged.
        if (devInfo != null && !TextUtils.isEmpty(devInfo.getAddress())) {
            String key = SPKey.DEV_LIST.getKey();
            String devJsonString = context.getSharedPreferences("ileadtekprintdata", Context.MODE_PRIVATE).getString(key, "");
            try {
                List<DevInfo> devInfoList = new ArrayList<>();
                if (!TextUtils.isEmpty(devJsonString)) {
                    devInfoList = JsonUtil.GsonToList(devJsonString, DevInfo.class);
                    if (devInfoList != null && devInfoList.size() > 0) {
                        for (DevInfo item : devInfoList) {
                            if (devInfo.getAddress().equals(item.getAddress())) {
                                // Keeps the stored second name and, when the incoming battery is
                                // negative, the stored battery and update flag.
                                devInfo.setNameTwo(item.getNameTwo());
                                if (devInfo.getBattery() < 0) {
                                    devInfo.setBattery(item.getBattery());
                                    if (!item.isUpdateSuccess()) {
                                        devInfo.setUpdateSuccess(false);
                                    } else {
                                        devInfo.setUpdateSuccess(true);
                                    }
                                }
                                // Breaking right after remove avoids
                                // ConcurrentModificationException on the next iteration.
                                devInfoList.remove(item);
                                break;
                            }
                        }
                    }

                }

                devInfoList.add(0, devInfo);
                SpUtil.put(context, key, JsonUtil.getJson(devInfoList));
                SpUtil.put(context, SPKey.EQUITMENT.getKey(), devInfo.getAddress());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



    /**
     * 编辑设备电量
     */
    public synchronized static void editDevBattery(Context context, DevInfo devInfo) {
        // A null device or an empty address leaves storage untouched.
        if (devInfo != null && !TextUtils.isEmpty(devInfo.getAddress())) {
            try {
                // getDevices returns an empty list when nothing is stored; the loop is then
                // skipped and that list is written back unchanged.
                List<DevInfo> devInfoList = getDevices(context);
                //找到该设备
                if (devInfoList != null && devInfoList.size() > 0) {
                    for (DevInfo item : devInfoList) {
                        if (devInfo.getAddress().equals(item.getAddress())) {
                            // A non-empty incoming name refreshes the stored one; an empty name
                            // keeps it.
                            if (!TextUtils.isEmpty(devInfo.getName())) {
                                item.setName(devInfo.getName());
                            }
                            // Battery is copied as is, including negative values, unlike the merge
                            // in addDevice.
                            item.setBattery(devInfo.getBattery());
                            break;
                        }
                    }
                }
                // The whole list is written back even when no entry matched the address.
                SpUtil.put(context, SPKey.DEV_LIST.getKey(), JsonUtil.getJson(devInfoList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 编辑设备第二名称
     */
    public synchronized static void editDevName(Context context, DevInfo devInfo) {
        // Only nameTwo changes; name, battery and position in the list stay as stored.
        if (devInfo != null && !TextUtils.isEmpty(devInfo.getAddress())) {
            String key = SPKey.DEV_LIST.getKey();
            // Reads the raw string here rather than through getDevices; when nothing is stored, an
            // empty list is serialized and saved.
            String devJsonString = context.getSharedPreferences("ileadtekprintdata", Context.MODE_PRIVATE).getString(key, "");
            try {
                List<DevInfo> devInfoList = new ArrayList<>();
                if (!TextUtils.isEmpty(devJsonString)) {
                    devInfoList = JsonUtil.GsonToList(devJsonString, DevInfo.class);
                    //找到该设备
                    if (devInfoList != null && devInfoList.size() > 0) {
                        for (DevInfo item : devInfoList) {
                            if (devInfo.getAddress().equals(item.getAddress())) {
                                item.setNameTwo(devInfo.getNameTwo());
                                break;
                            }
                        }
                    }
                }
                SpUtil.put(context, key, JsonUtil.getJson(devInfoList));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 编辑设备版本信息
     */
    public synchronized static void editDevVersion(Context context, DevInfo devInfo) {
        // Stores the version for the matching address and refreshes the name when the incoming one
        // is non-empty; isFirmWareUpdate later judges this version.
        if (devInfo != null && !TextUtils.isEmpty(devInfo.getAddress())) {
            String key = SPKey.DEV_LIST.getKey();
            try {
                List<DevInfo> devInfoList = getDevices(context);
                //找到该设备
                if (devInfoList != null && devInfoList.size() > 0) {
                    for (DevInfo item : devInfoList) {
                        if (devInfo.getAddress().equals(item.getAddress())) {
                            if (!TextUtils.isEmpty(devInfo.getName())) {
                                item.setName(devInfo.getName());
                            }
                            item.setVersion(devInfo.getVersion());
                            break;
                        }
                    }
                }
                SpUtil.put(context, key, JsonUtil.getJson(devInfoList));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 编辑设备序列号
     */
    public synchronized static void editDevSN(Context context, DevInfo devInfo) {
        // Stores the serial number for the matching address, with the same non-empty name refresh
        // as the other edit methods.
        if (devInfo != null && !TextUtils.isEmpty(devInfo.getAddress())) {
            try {
                List<DevInfo> devInfoList = getDevices(context);
                //找到该设备
                if (devInfoList != null && devInfoList.size() > 0) {
                    for (DevInfo item : devInfoList) {
                        if (devInfo.getAddress().equals(item.getAddress())) {
                            if (!TextUtils.isEmpty(devInfo.getName())) {
                                item.setName(devInfo.getName());
                            }
                            item.setSn(devInfo.getSn());
                            break;
                        }
                    }
                }
                SpUtil.put(context, SPKey.DEV_LIST.getKey(), JsonUtil.getJson(devInfoList));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 更改A9打印宽度
     */
    public synchronized static void updateA9PrintWidth(Context context, DevInfo devInfo) {
        // Copies only the isA9576 flag onto the stored entry with the same address.
        if (devInfo != null && !TextUtils.isEmpty(devInfo.getAddress())) {
            try {
                List<DevInfo> devInfoList = getDevices(context);
                //找到该设备
                if (devInfoList != null && devInfoList.size() > 0) {
                    for (DevInfo item : devInfoList) {
                        if (devInfo.getAddress().equals(item.getAddress())) {
                            item.setA9576(devInfo.isA9576());
                            break;
                        }
                    }
                }
                SpUtil.put(context, SPKey.DEV_LIST.getKey(), JsonUtil.getJson(devInfoList));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取设备列表
     */
    public synchronized static List<DevInfo> getDevices(Context context) {
        // Returns an empty list when nothing is stored, but the result can be null when
        // JsonUtil.GsonToList returns null, so callers check for both.
        String key = SPKey.DEV_LIST.getKey();
        String devJsonString = context.getSharedPreferences("ileadtekprintdata", Context.MODE_PRIVATE).getString(key, "");
        List<DevInfo> devInfoList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(devJsonString)) {
                // Parse failures are caught inside JsonUtil, which returns null rather than
                // throwing.
                devInfoList = JsonUtil.GsonToList(devJsonString, DevInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return devInfoList;
    }


    /**
     * 获取某个设备
     */
    public synchronized static DevInfo getDevice(Context context, String mac) {
        // Linear search by address; returns the first match, or null when none matches.
        DevInfo devInfo = null;
        List<DevInfo> devInfoList = getDevices(context);
        //找到该设备
        if (devInfoList != null) {
            for (DevInfo item : devInfoList) {
                // Calls equals on each stored address, so stored entries need a non-null address;
                // addDevice and addEquitment store only devices whose address is non-empty.
                if (item.getAddress().equals(mac)) {
                    devInfo = item;
                    break;
                }
            }
        }
        return devInfo;
    }

    /**
     * bitmap 转成byte
     */
    public static byte[] bitmapToByte(Bitmap bitmap, int w, int h) {
        try {
            // Packs one bit per pixel, padding each row to whole bytes. rowBytes is w/8 rounded
            // up, e.g. w = 10 gives 2 bytes per row and 2*h bytes in all.
            int rowBytes = (w % 8 == 0) ? (w / 8) : (w / 8) + 1;
            int bytesLength = rowBytes * h;
            byte[] binaryBuffer = new byte[bytesLength];
            for (int i = 0; i < bytesLength; i++) {
                binaryBuffer[i] = 0;
            }
            int index = 0;
            int rows = 0;
            for(int r = 0; r < h; r++) {
                int[] bmpArr = new int[w];
                int bit = 0;
                // Reads one row of w pixels at a time; a w or h beyond the bitmap's bounds makes
                // getPixels throw, and the catch then returns null.
                bitmap.getPixels(bmpArr, 0, w, 0, r, w, 1);
                for(int i = 0; i < w; i ++) {
                    // bit counts from 1 to 8 within the current byte; on the ninth pixel, index
                    // moves to the next byte and bit restarts at 1.
                    bit = bit + 1;
                    int clr = bmpArr[i];
                    if (bit > 8) {
                        index ++;
                        bit = 1;
                    }
                    // Exact white is skipped. Other pixels set a bit only when the mean of red,
                    // green and blue is below 128, with alpha ignored, e.g. (100,100,100) sets a
                    // bit and (200,200,200) does not.
                    if (clr != Color.WHITE) {
                        // Most significant bit first: column 0 gives 0x80, and column 9 lands in
                        // the row's second byte as 0x40.
                        int n = 1 << (8 - bit);
                        int r1 = Color.red(clr);
                        int g = Color.green(clr);
                        int b = Color.blue(clr);
                        int t = (r1 + g + b) / 3;
                        if (t < 128) {
                            binaryBuffer[index] |= n;
                        }
                    }
                }
                rows ++;
                // Moves index to the start of the next row, so the padding bits at the end of each
                // row stay zero.
                index = rowBytes * rows;
            }
            return binaryBuffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * 查询是否担过升级失败的设备
     */
    public static boolean isFirmWareUpdate(DevInfo devInfo){
        if(devInfo != null){
            String version = devInfo.getVersion();
            // A missing version, or one containing "Error", counts as needing a firmware update; a
            // null device gives false.
            return TextUtils.isEmpty(version) || version.contains("Error");
        }
        return false;
    }

    /**
     * 成功标识
     */
    public synchronized static void setFirmwareUpdate(Context context, String address, boolean isUpdate) {
        // Sets the update-success flag on the entry with the given address, or on the first entry
        // when the address is empty.
        try {
            List<DevInfo> devInfoList = getDevices(context);
            //找到该设备
            if (devInfoList != null && devInfoList.size() > 0) {
                if (!TextUtils.isEmpty(address)) {
                    for (DevInfo item : devInfoList) {
                        if (address.equals(item.getAddress())) {
                            item.setUpdateSuccess(isUpdate);
                            break;
                        }
                    }
                } else {
                    // With no address, the first entry is the most recently added device, because
                    // addDevice inserts at index 0.
                    devInfoList.get(0).setUpdateSuccess(isUpdate);
                }
            }
            // Writes the list back even when no entry matched.
            SpUtil.put(context, SPKey.DEV_LIST.getKey(), JsonUtil.getJson(devInfoList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取打印高度（按打印宽度等比换算，并追加固定高度）
     */
    public static float getPrintHeight(Bitmap bitmap) {
        // Floats keep the scale fractional; a zero-width bitmap makes the division give Infinity
        // or NaN rather than throw.
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float printW = MPrintPP2.getInstance().getPrintW();
        // Scales the height by the ratio of printer width to bitmap width.
        float printH = h * printW / w;

        // Adds 144 at a 576 print width and 96 otherwise. E.g. a 400x600 bitmap gives 600*576/400
        // + 144 = 1008, and at width 384 it gives 576 + 96 = 672.
        if (printW == 576) {
            printH = printH + 144;
        }else {
            printH = printH + 96;
        }
        return printH;
    }

    /**
     * 获取打印高度（按打印宽度等比换算）
     */
    public static float getPrintHeight2(Bitmap bitmap) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float printW = MPrintPP2.getInstance().getPrintW();
        // Same scaling as getPrintHeight without the added margin: a 400x600 bitmap at width 576
        // gives 864.
        float printH = h * printW / w;
        return printH;
    }

    /**
     * 获取A9打印时间
     */
    public static int getA9PrintTime(float scale, int speed) {
        // Returns 100 whatever the scale and speed.
        return 100;

    }


    public static int getNullHeight() {
        // Returns the fixed value 100.
        return 100;
    }
}
