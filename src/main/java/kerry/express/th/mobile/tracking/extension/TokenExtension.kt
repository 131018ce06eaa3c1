/*
 * Fetches the Firebase Cloud Messaging token, retrying only while the service reports it is
 * unavailable and returning an empty string in every other failure case.
 */
package kerry.express.th.mobile.tracking.extension

import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

suspend fun FirebaseMessaging.getFcmTokenWithRetry(
    maxRetries: Int = 5,
    initialDelay: Long = 2000L
): String {
    var retryCount = 0
    while (retryCount < maxRetries) {
        try {
            return token.await()
        } catch (e: IOException) {
            // Only an unavailable service is retried, with exponential backoff
            if (e.message == "SERVICE_NOT_AVAILABLE") {
                retryCount++
                if (retryCount < maxRetries) {
                    // The wait doubles on each retry, starting at twice initialDelay; with the
                    // defaults it is 4000, 8000, 16000 and 32000 ms, with no wait after the fifth
                    // failure.
                    delay(initialDelay * (2.0.pow(retryCount)).toLong())
                }
            } else {
                return ""
            }
        }
    }
    return ""
}
