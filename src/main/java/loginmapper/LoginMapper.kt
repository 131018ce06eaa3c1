/*
 * Converts the login calls between layers: the check and login request models become remote
 * request bodies, the two remote responses become domain models, and toTokenModel then reads the
 * three tokens out of a domain login response. A null jwtToken in the response stays null through
 * toLoginResponseModel, which is what leaves every token from toTokenModel null.
 */
package loginmapper

import app.member.TokenValue
import co.th.data.models.remote.login.CheckLoginRequest
import co.th.data.models.remote.login.CheckLoginResponse
import co.th.data.models.remote.login.LoginRequest
import co.th.data.models.remote.login.LoginResponse
import co.th.domain.entities.login.CheckLoginRequestModel
import co.th.domain.entities.login.CheckLoginResponseModel
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.entities.login.LoginResponseModel

// Field-by-field mapping of the login calls.

fun toCheckLoginRequest(model: CheckLoginRequestModel): CheckLoginRequest =
    CheckLoginRequest(mobileNo = model.mobileNo)

fun toCheckLoginResponseModel(response: CheckLoginResponse): CheckLoginResponseModel =
    CheckLoginResponseModel(isSetPassword = response.isSetPassword, isRegister = response.isRegister)

/**
 * The four fields are copied unchanged into the request body, with no defaults applied.
 */
fun toLoginRequest(model: LoginRequestModel): LoginRequest =
    LoginRequest(
        password = model.password,
        username = model.username,
        currentLanguage = model.currentLanguage,
        fcmToken = model.fcmToken
    )

fun toLoginResponseModel(response: LoginResponse): LoginResponseModel =
    LoginResponseModel(
        jwtToken = response.jwtToken?.let {
            // Built only when the response has a token object; its three fields are copied as they
            // are.
            LoginResponseModel.JwtToken(
                accessToken = it.accessToken,
                refreshToken = it.refreshToken,
                tokenType = it.tokenType
            )
        },
        statusCode = response.statusCode
    )

/**
 * The tokens to keep after a login; all null when the response carried none.
 */
fun toTokenModel(model: LoginResponseModel): TokenValue =
    TokenValue(
        accessToken = model.jwtToken?.accessToken,
        refreshToken = model.jwtToken?.refreshToken,
        tokenType = model.jwtToken?.tokenType
    )
