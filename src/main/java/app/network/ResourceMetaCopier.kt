package app.network

import co.th.common.base_response.ApiResponse

object ResourceMetaCopier {
    /**
     * Keeps the meta (and error) of the input and replaces only the payload with the given value.
     */
    fun <IN, OUT> withValue(value: OUT?, input: ApiResponse<IN?>): ApiResponse<OUT> =
        ApiResponse(
            meta = input.meta,
            data = value,
            error = input.error
        )
}
