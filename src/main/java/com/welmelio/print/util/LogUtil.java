/*
 * Wraps android.util.Log with one static on/off flag per level. The flags are false by default, so
 * only printLog writes anything until a flag is set. Level methods build their tag from the
 * calling class, method and line, prefixed by tagPrefix; bt uses the fixed tag "Bluetooth" and
 * printLog uses "print".
 */
package com.welmelio.print.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    /**
     * 用于全局控制是否打印Log日志
     */
    public static boolean showD;
    public static boolean showE;
    public static boolean showI;
    public static boolean showV;
    public static boolean showW;
    public static boolean showWTF;
    /**
     * Setting this to empty or null drops the prefix and its colon from built tags.
     */
    public static String tagPrefix = "ileadtekprint";

    // 以调用者的类名、方法名和行号生成日志标签
    public static String buildTag() {
        // On Android, index 4 is the caller of the public logging method: the runtime's two
        // getStackTrace frames come first, then buildTag, then the level method. Reaching buildTag
        // by any other path picks a different frame.
        StackTraceElement targetStack = Thread.currentThread().getStackTrace()[4];
        String callerClazzName = targetStack.getClassName();
        String className = String.format("%s.%s(L:%d)",
                callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1),
                targetStack.getMethodName(), Integer.valueOf(targetStack.getLineNumber()));
        if (!TextUtils.isEmpty(tagPrefix)) {
            return tagPrefix + ":" + className;
        } else {
            return className;
        }
    }

    public static void bt( String msg) {
        // Gated by the error flag rather than a flag of its own.
        if (showE) {
            Log.e("Bluetooth", msg);
        }
    }

    public static void printLog( String msg) {
        // Always logs at debug level, ignoring every flag.
        Log.d("print", msg);
    }

    public static void v( String msg) {
        if (showV) {
            // Checking the flag first skips the stack walk in buildTag when the level is off.
            Log.v(buildTag(), msg);
        }
    }


    public static void v( String msg, Throwable tr) {
        if (showV) {
            Log.v(buildTag(), msg, tr);
        }
    }


    public static void d( String msg) {
        if (showD) {
            Log.d(buildTag(), msg);
        }
    }


    public static void d( String msg, Throwable tr) {
        if (showD) {
            Log.d(buildTag(), msg, tr);
        }
    }


    public static void i( String msg) {
        if (showI) {
            Log.i(buildTag(), msg);
        }
    }


    public static void i( String msg, Throwable tr) {
        if (showI) {
            Log.i(buildTag(), msg, tr);
        }
    }


    public static void w( String msg) {
        if (showW) {
            Log.w(buildTag(), msg);
        }
    }


    public static void wtf( String msg) {
        if (showWTF) {
            Log.wtf(buildTag(), msg);
        }
    }


    public static void w( String msg, Throwable tr) {
        if (showW) {
            Log.w(buildTag(), msg, tr);
        }
    }

    public static void wtf( String msg, Throwable tr) {
        if (showWTF) {
            Log.wtf(buildTag(), msg, tr);
        }
    }


    public static void e( String msg) {
        if (showE) {
            Log.e(buildTag(), msg);
        }
    }


    public static void e( String msg, Throwable tr) {
        if (showE) {
            Log.e(buildTag(), msg, tr);
        }
    }
}
