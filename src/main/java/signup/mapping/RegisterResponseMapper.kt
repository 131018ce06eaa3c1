package signup.mapping

import app.member.TokenValue
import co.th.common.base_response.ApiResponse
import co.th.domain.entities.signup.RegisterResponseModel

/**
 * Null data gives all-null token values.
 */
fun ApiResponse<RegisterResponseModel>.toAuthResult() : TokenValue =
    TokenValue(
        accessToken = data?.accessToken,
        refreshToken = data?.refreshToken,
        tokenType = data?.tokenType,
    )
