package com.welmelio.print.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonUtil {

    /**
     * 获取 Json
     */
    public static String getJson(Object obj) {
        // Serialized with fastjson, even though the list reader below is named for Gson.
        return JSON.toJSONString(obj);
    }

    /**
     * json 转成 object
     */
    public static <T> T fromJson(String str, Class<T> cls) {
        // Returns null instead of throwing when parsing fails.
        try {
            return JSON.parseObject(str, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * json 转成 list
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        // Returns null instead of throwing when parsing fails.
        try {
            return JSON.parseArray(gsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 将 "&amp;" 还原为 "&"
    public static String decodeUnicode(String theString) {
        if (!TextUtils.isEmpty(theString)) {
            // Only the &amp; entity is replaced; null or empty input is returned as is.
            return  theString.replace("&amp;", "&");
        }
        return theString;
    }
}
