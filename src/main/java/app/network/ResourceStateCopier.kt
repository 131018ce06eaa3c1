package app.network

import co.th.common.base_response.BaseResponse

object ResourceStateCopier {
    /**
     * Carries code, message and error over unchanged so only the payload changes type; the success flag is left at its
     * default (false), which the time-slot callers read as "slots given".
     */
    fun <IN, OUT> withValue(value: OUT?, input: BaseResponse<IN?>): BaseResponse<OUT> =
        BaseResponse(
            code = input.code,
            message = input.message,
            data = value,
            error = input.error
        )
}
