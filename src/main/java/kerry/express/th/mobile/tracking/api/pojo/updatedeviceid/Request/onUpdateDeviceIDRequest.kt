/*
 * Moshi request body that sends a device identifier under the JSON key "deviceId".
 */
package kerry.express.th.mobile.tracking.api.pojo.updatedeviceid.Request

import com.squareup.moshi.Json

data class onUpdateDeviceIDRequest(
        @Json(name = "deviceId")
        val deviceId: String? = null)
