/*
 * Suspending remote calls that the repositories make to the backend: club, registration, consent,
 * agreement, billing, password and shipment-history requests. Every call returns an ApiResult, and
 * the payload comes in one of three shapes. It is wrapped in the ApiResponse envelope (data beside
 * meta and error), sent bare, or given as a nullable body. A caller must unwrap according to the
 * declared type of each call.
 */
package co.th.api

import app.result.ApiResult
import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.agreement.GetAcceptAgreementResponse
import co.th.data.models.remote.agreement.SetAcceptAgreementRequest
import co.th.data.models.remote.agreement.SetAcceptAgreementResponse
import co.th.data.models.remote.code_account.BridaNorResponse
import co.th.data.models.remote.consent.ConsentRequest
import co.th.data.models.remote.consent.ConsentResponse
import co.th.data.models.remote.kerry_club.point_transaction.LorvaLinPointTransactionRequest
import co.th.data.models.remote.kerry_club.point_transaction.LorvaLinPointTransactionResponse
import co.th.data.models.remote.pickup_request.billing.GetBillingResponse
import co.th.data.models.remote.profile.CheckPasswordRequest
import co.th.data.models.remote.profile.CheckPasswordResponse
import co.th.data.models.remote.profile.LorvaLinResponse
import co.th.data.models.remote.profile.MemberResponse
import co.th.data.models.remote.register.CreateLorvaLinRequest
import co.th.data.models.remote.register.RegisterRequest
import co.th.data.models.remote.register.RegisterResponse
import co.th.data.models.remote.register.UpdateConsentRequest
import co.th.data.models.remote.register.UpdateConsentResponse
import co.th.data.models.remote.track_and_trace.TrackHistoryResponse
import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel

/**
 * The KeApp (CRM) backend as the repositories see it; implemented by KeAppRemoteImpl. Every call suspends and hands back an ApiResult.
 */
interface KeAppRemote {
    suspend fun getClub(): ApiResult<ApiResponse<LorvaLinResponse>>

    suspend fun register(request: RegisterRequest): ApiResult<ApiResponse<RegisterResponse>>

    /**
     * The payload type is nullable, so a result may carry no body; getConsent is declared the same
     * way.
     */
    suspend fun getBridaNorList(): ApiResult<BridaNorResponse?>

    suspend fun getConsent(request: ConsentRequest): ApiResult<ConsentResponse?>

    suspend fun getBillings(): ApiResult<ApiResponse<List<GetBillingResponse>>>

    /**
     * The token is passed in here and in getClubRewardsUrl, and both answer with the same
     * KexClubRewardsModel shape.
     */
    suspend fun getClubGameUrl(token: String): ApiResult<ApiResponse<KexClubRewardsModel>>

    suspend fun getClubRewardsUrl(token: String): ApiResult<ApiResponse<KexClubRewardsModel>>

    /**
     * A bare MemberResponse without the ApiResponse envelope, unlike getClub.
     */
    suspend fun getMember(): ApiResult<MemberResponse>

    /**
     * The envelope's data is a plain String.
     */
    suspend fun createClub(request: CreateLorvaLinRequest): ApiResult<ApiResponse<String>>

    /**
     * The list comes without the envelope, so there is no meta to check.
     */
    suspend fun trackHistory(trackingNumber: String): ApiResult<List<TrackHistoryResponse>>

    suspend fun consignmentHistory(model: CyroZoRequestModel): ApiResult<CyroZoResponseModel>

    suspend fun setAcceptAgreement(request: SetAcceptAgreementRequest): ApiResult<ApiResponse<SetAcceptAgreementResponse>>

    /**
     * Takes the customer id and application name as plain strings, where setAcceptAgreement takes
     * a request object.
     */
    suspend fun getAcceptAgreement(customerId: String, applicationName: String): ApiResult<ApiResponse<GetAcceptAgreementResponse>>

    suspend fun checkPassword(request: CheckPasswordRequest): ApiResult<CheckPasswordResponse>

    suspend fun getClubTiers(): ApiResult<ApiResponse<List<LorvaLinTiersResponseModel>>>

    suspend fun getClubPointTransaction(request: LorvaLinPointTransactionRequest): ApiResult<ApiResponse<List<LorvaLinPointTransactionResponse>>>

    /**
     * Answers with a bare UpdateConsentResponse, not an envelope.
     */
    suspend fun updateConsentAgreement(request: UpdateConsentRequest): ApiResult<UpdateConsentResponse>
}
