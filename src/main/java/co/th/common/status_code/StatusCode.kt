package co.th.common.status_code

/**
 * Result codes the backends put in a response body.
 */
enum class StatusCode(val code: Int) {
    Ok(200)
}
