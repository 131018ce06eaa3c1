package app.util

import co.th.common.base_response.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    fun <T> fromJson2(json: String, type: Class<T>): T {
        // A new Gson instance is created on every call.
        return Gson().run { fromJson(json, type) }
    }

    /**
     * Reads an error body in the BaseResponse shape, as the remote data sources do when it is not
     * in the ErrorDetails shape; null for an empty body.
     */
    fun fromJson(gson: Gson, json: String): BaseResponse<*>? = gson.fromJson(json, BaseResponse::class.java)

    inline fun <reified T> Gson.toJson(value: T): String = toJson(value)
    /**
     * Usage:
     * @usage
     * `val string: List<String> = fromJsonType<List<String>>(jsonString)`
     * `val datas: ArrayList<UserData> = fromJsonType<ArrayList<UserData>>(jsonString)`
     * `val data: TemplateResponse<MyData> = fromJsonType<TemplateResponse<MyData>>(jsonString)`
     */
    inline fun <reified T> Gson.fromJsonType(json: String): T {
        // The anonymous TypeToken subclass keeps the reified generic arguments, so element types
        // are not lost.
        return fromJson(json, object : TypeToken<T>() {}.type)
    }
}
