/*
 * Data holder for an API call's URL, mobile, request and response payloads and status code, all
 * nullable.
 */
package co.th.domain.entities.error

data class ErrorRequestModel(
    val apiUrl: String?,
    val mobile: String?,
    val requestData: String?,

    val responseData: String?,
    val statusCode: String?
)
