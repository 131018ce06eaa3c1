package co.th.common.base_response

/**
 * The same envelope as ApiResponse, under the name that the receipt, location and profile calls
 * use.
 */
typealias DataResponse<T> = ApiResponse<T>
