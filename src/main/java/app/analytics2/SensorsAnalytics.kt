package app.analytics2

import android.content.Context
import android.util.Log
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * Object for initializing and tracking events with Sensors Analytics SDK.
 */
object SensorsAnalytics {

    /**
     * Initializes the Sensors Analytics SDK with the provided context and super properties callback.
     *
     * @param context The context used to start the SDK.
     * @param addSuperProperties Lambda function to add super properties.
     */
    fun initAnalytics(context: Context, addSuperProperties: (JSONObject) -> Unit) {
        val saConfigOptions = SAConfigOptions("https://analytics.example/sa?project=PROJECT_NAME").apply {
            enableLog(false)
            enableTrackPageLeave(true, true)
        }

        // The SDK must be started before sharedInstance is used below, otherwise the configuration
        // is not applied to it.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
        val sensorsDataInstance = SensorsDataAPI.sharedInstance()

        // Enable auto-track events
        val autoTrackEvents = mutableListOf<SensorsDataAPI.AutoTrackEventType>().apply {
            add(SensorsDataAPI.AutoTrackEventType.APP_START)
            add(SensorsDataAPI.AutoTrackEventType.APP_END)
            add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)
        }
        sensorsDataInstance.enableAutoTrack(autoTrackEvents)
        // Auto-tracked screen views are also reported for fragments, not just activities.
        sensorsDataInstance.trackFragmentAppViewScreen()

        // Register super properties
        val properties = JSONObject().apply {
            put("system_code", "SYS-MOBILEAPP")
            put("platform_type", "Android")
            put("platform_name", "MOBILEAPP")
            // The callback runs after the fixed keys are put, so it can overwrite any of them.
            addSuperProperties(this)
        }
        // Super properties are attached to every later event, including those sent by trackEvent.
        sensorsDataInstance.registerSuperProperties(properties)
    }

    /**
     * Tracks an event using the provided analytic model.
     *
     * @param analytic The analytic model containing event details.
     */
    fun track2(analytic: AnalyticModel) {
        trackEvent(analytic.eventName, analytic.properties)
    }

    /**
     * Tracks an event with the provided name and properties.
     * If properties are null or empty, it tracks the event without any properties.
     *
     * @param eventName The name of the event to track.
     * @param properties The properties of the event.
     */
    fun trackEvent(eventName: String, properties: Map<String, Any?>?) {
        // Null and empty maps both send the event with no custom properties instead of an empty
        // JSON object.
        if (properties.isNullOrEmpty()) {
            SensorsDataAPI.sharedInstance().track(eventName)
            return
        }
        // The map is turned into pairs so the vararg overload below does the null handling and
        // JSON building.
        val list: List<Pair<String, Any?>> = properties.map {
            Pair(
                it.key,
                it.value
            )
        }
        trackEventWithProperties(
            eventName, *list.toTypedArray()
        )
    }

    /**
     * Tracks an event with the provided name and properties.
     *
     * @param eventName The name of the event to track.
     * @param properties The properties of the event.
     */
    fun trackEventWithProperties(eventName: String, vararg properties: Pair<String, Any?>) {
        try {
            val jsonObject = JSONObject().apply {
                for ((key, value) in properties) {
                    // Replace null with JSONObject.NULL
                    put(key, value ?: JSONObject.NULL)
                }
            }
            jsonObject.let {
                SensorsDataAPI.sharedInstance().track(eventName, jsonObject)
            }
        } catch (e: JSONException) {
            // A bad value, such as a non-finite number, is only logged and the event is not sent.
            Log.e("TrackEvent", "JSON formatting error", e)
        }
    }

    /**
     * Data class representing an analytic model.
     *
     * @param eventName The name of the event.
     * @param properties The properties associated with the event.
     */
    data class AnalyticModel(
        val eventName: String = "\$AppClick", // Default value
        val properties: Map<String, Any>?
    )
}
