/*
 * Converts signup domain models into wire request objects, and wire responses back into domain
 * models. The request mapping copies twenty-one fields by name with no validation or
 * transformation, so password and OTP values pass through exactly as given. The response mapping
 * rebuilds the ApiResponse envelope. It keeps meta unchanged and always creates a
 * RegisterResponseModel, even when data is null.
 */
package signup.mapping

import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.register.RegisterRequest
import co.th.data.models.remote.register.RegisterResponse
import co.th.domain.entities.signup.RegisterRequestModel
import co.th.domain.entities.signup.RegisterResponseModel

fun RegisterRequestModel.toRegisterRequest(): RegisterRequest =
    RegisterRequest(
        address = address,
        birthDate = birthDate,
        citizenId = citizenId,
        deviceId = deviceId,
        district = district,
        email = email,
        gender = gender,
        idType = idType,
        isAcceptConsent = isAcceptConsent,
        isAcceptRRTerms = isAcceptRRTerms,
        isAcceptTerms = isAcceptTerms,
        mobile = mobile,
        name = name,
        otpCode = otpCode,
        otpReference = otpReference,
        otpToken = otpToken,
        password = password,
        postalCode = postalCode,
        province = province,
        subdistrict = subdistrict,
        surname = surname
    )

/**
 * Null data yields a model whose three token fields are all null, never null data itself.
 * Afterwards a caller cannot tell a missing payload from a payload that had no tokens.
 */
fun ApiResponse<RegisterResponse>.toRegisterResponseModel(): ApiResponse<RegisterResponseModel> =
    ApiResponse(
        data = RegisterResponseModel(
            accessToken = data?.accessToken,
            refreshToken = data?.refreshToken,
            tokenType = data?.tokenType
        ),
        meta = meta
    )
