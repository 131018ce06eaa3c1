package app.network

import co.th.common.base_response.BaseResponse as StatusResponse

object ResourceCopier {
    /**
     * Carries the code and message over unchanged and swaps in the new data.
     */
    fun <IN, OUT> withValue(value: OUT?, input: StatusResponse<IN?>): StatusResponse<OUT?> =
        StatusResponse(data = value, code = input.code, message = input.message)
}
