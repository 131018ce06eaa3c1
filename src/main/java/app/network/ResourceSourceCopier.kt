package app.network

import co.th.common.base_response.Resource

object ResourceSourceCopier {
    /**
     * Keeps state, message, code, success and errors from the input so mapping data never alters
     * the result status.
     */
    fun <IN, OUT> withValue(value: OUT?, input: Resource<IN>): Resource<OUT> =
        Resource(data = value, state = input.state, message = input.message, code = input.code, success = input.success, errors = input.errors)
}
