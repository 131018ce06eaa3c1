/*
 * Wraps one private SharedPreferences file, KEApp, opened once through the Contextor context when
 * the singleton is first requested. Each setting pairs a setter that writes with apply(), which
 * updates memory at once and writes to disk asynchronously, with a getter that returns a fixed
 * default when the key is absent. getVersion instead reads the installed version name from the
 * package manager.
 */
package kerry.express.th.mobile.tracking.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SharedPreferenceManager {

    private Context mContext;
    private static SharedPreferenceManager instance;
    private SharedPreferences sharedPreferences;

    public static SharedPreferenceManager getInstance()
    {
        if(instance == null)
        {
            instance = new SharedPreferenceManager();
        }

        return instance;
    }

    private SharedPreferenceManager()
    {
        mContext = Contextor.getInstance().getContext();
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
        sharedPreferences = mContext.getSharedPreferences("KEApp", 0);
    }

    public void setStatusLogin(boolean status)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("statusLogin", status);
        editor.apply();
    }

    public boolean getStatusLogin()
    {
        // Defaults to false, so a user counts as logged out until setStatusLogin(true).
        return this.sharedPreferences.getBoolean("statusLogin", false);
    }

    public void setGCM(String strGCM)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("GCM", strGCM);
        editor.apply();
    }

    public String getGCM()
    {
        // Empty string when no token is stored; RequestBookingManager sends this value as regId.
        return this.sharedPreferences.getString("GCM", "");
    }



    /**
     * Reads the device id from TelephonyManager, which needs the phone-state permission. A null id
     * passed to putString removes the key, so getIMEI then returns an empty string.
     */
    public void setIMEI()
    {
        TelephonyManager mngr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE );

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("IMEI", mngr.getDeviceId());
        editor.apply();
    }

    public void setIMEI(String imei)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("IMEI", imei);
        editor.apply();
    }

    public String getIMEI()
    {
        return this.sharedPreferences.getString("IMEI", "");
    }

    public void setLang(String lang)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LANG", lang);
        editor.apply();
    }

    public String getLang()
    {
        // Defaults to th, so a fresh install takes the Thai branches in LocationFromLatLngSender
        // and RequestBookingManager.
        return this.sharedPreferences.getString("LANG", "th");
    }

    public void setMid(String mid)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Mid", mid);
        editor.apply();
    }

    public String getMid()
    {
        // Empty when unset; it is sent as mid in both the zone check and the booking info.
        return this.sharedPreferences.getString("Mid", "");
    }

    public void setEmail(String email)
    {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Email", email);
        editor.apply();
    }

    public String getEmail()
    {
        return this.sharedPreferences.getString("Email", "");
    }

    public void setName(String name)
    {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Name", name);
        editor.apply();
    }

    public String getName()
    {
        return this.sharedPreferences.getString("Name", "");
    }

    public void setMobile(String mobile)
    {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Mobile", mobile);
        editor.apply();
    }

    public String getMobile()
    {
        return this.sharedPreferences.getString("Mobile", "");
    }

    public void setStatusTutorial(boolean status)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("Tutorial", status);
        editor.apply();
    }

    public boolean getStatusTutorial()
    {
        // The tutorial flag and the four dialog flags below all default to true and read true
        // until set to false.
        return this.sharedPreferences.getBoolean("Tutorial", true);
    }

    public void setCountDialogDoorStep(boolean status)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("DoorStep", status);
        editor.apply();
    }

    public boolean getCountDialogDoorStep()
    {
        return this.sharedPreferences.getBoolean("DoorStep", true);
    }

    public void setCountDialogShop(boolean status)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("Shop", status);
        editor.apply();
    }

    public boolean getCountDialogShop()
    {
        return this.sharedPreferences.getBoolean("Shop", true);
    }

    public void setCountDialogBTS(boolean status)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("BTS", status);
        editor.apply();
    }

    public boolean getCountDialogBTS()
    {
        return this.sharedPreferences.getBoolean("BTS", true);
    }

    public void setCountDialogLockers(boolean status)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("Lockers", status);
        editor.apply();
    }

    public boolean getCountDialogLockers()
    {
        return this.sharedPreferences.getBoolean("Lockers", true);
    }

    public String getVersion() {
        String version ;
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // If the package lookup throws, a hard-coded version string is returned in place of
            // the installed one.
            version = "3.1.0";
        }

        return version;
    }

    public void setOpenGCM(boolean isOpen)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isOpenGCM", isOpen);
        editor.apply();
    }

    public boolean isOpenGCM()
    {
        // Defaults to true until setOpenGCM(false) is called.
        return this.sharedPreferences.getBoolean("isOpenGCM", true);
    }

    /**
     * Two separate badge counters; any int, including negative values, is stored as given.
     */
    public void setBottomBarBadgeCount(int count)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("bottomBarBadge", count);
        editor.apply();
    }

    public int getBottomBarBadgeCount()
    {
        // Both badge counters read 0 when never set.
        return this.sharedPreferences.getInt("bottomBarBadge", 0);
    }

    public void setBottomBarBadgeCountShipment(int count)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("bottomBarBadgeShipment", count);
        editor.apply();
    }

    public int getBottomBarBadgeCountShipment()
    {
        return this.sharedPreferences.getInt("bottomBarBadgeShipment", 0);
    }



}
