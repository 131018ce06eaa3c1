package co.th.common.base_response

/**
 * The same envelope as ApiResponse (payload in data beside the call's meta), under the name that
 * part of the first-mile calls and their mappers use.
 */
typealias ApiResponse2<T> = ApiResponse<T>
