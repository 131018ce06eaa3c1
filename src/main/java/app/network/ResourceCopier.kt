package app.network

import app.network.model.StatusResponse

object ResourceCopier {
    /**
     * Carries the code and message over unchanged and swaps in the new data.
     */
    fun <IN, OUT> withValue(value: OUT?, input: StatusResponse<IN?>): StatusResponse<OUT?> =
        StatusResponse(data = value, code = input.code, message = input.message)
}
