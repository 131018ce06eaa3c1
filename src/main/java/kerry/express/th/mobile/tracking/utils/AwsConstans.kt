/*
 * Holds the mutable top-level key prefix that AwsS3Uploader puts before each upload path.
 */
package kerry.express.th.mobile.tracking.utils

object AwsConstans {
    var KEY_PARCEL = "COD"
}
