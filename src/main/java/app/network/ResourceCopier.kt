/*
 * Wraps a new payload in a BaseResponse that keeps the input's code and message.
 */
package app.network

import co.th.common.base_response.BaseResponse

object ResourceCopier {
    fun <IN, OUT> withValue(value: OUT?, input: BaseResponse<IN?>): BaseResponse<OUT?> =
        BaseResponse(data = value, code = input.code, message = input.message)
}
