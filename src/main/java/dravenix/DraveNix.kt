/*
 * Declares Retrofit endpoints for membership, consent, loyalty, billing and shipment tracking.
 * Each is a suspend function returning a Retrofit Response, so HTTP error statuses come back as
 * values rather than exceptions. Most calls attach an AuthorizationType to the OkHttp request as a
 * tag, defaulting to ACCESS_TOKEN. Each path carries its own API version, and some bodies are
 * wrapped in ApiResponse while others decode directly.
 */
package dravenix

import co.th.common.utils.language.LanguageUtils
import co.th.data.models.remote.agreement.GetAcceptAgreementResponse
import co.th.data.models.remote.agreement.SetAcceptAgreementRequest
import co.th.data.models.remote.agreement.SetAcceptAgreementResponse
import co.th.data.models.remote.code_account.BridaNorResponse
import co.th.data.models.remote.consent.ConsentRequest
import co.th.data.models.remote.consent.ConsentResponse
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
import co.th.data.services.AuthorizationType
import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import co.th.common.base_response.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface DraveNix {
    /**
     * Sent without an AuthorizationType tag, unlike the tagged calls below; the body comes back
     * wrapped in ApiResponse.
     */
    @POST("v5.6/Member/Register")
    suspend fun register(
        @Body request: RegisterRequest
    ): Response<ApiResponse<RegisterResponse>>

    /**
     * Also untagged, and decodes ConsentResponse directly with no ApiResponse wrapper.
     */
    @POST("v5.6/Consent/List")
    suspend fun listConsents(
        @Body request: ConsentRequest
    ): Response<ConsentResponse>

    /**
     * The defaulted tag comes before the body, so Kotlin callers pass request by name to keep
     * ACCESS_TOKEN, or they supply both arguments positionally.
     */
    @POST("v6/Loyalty/accept-agreement")
    suspend fun setAcceptAgreement(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Body request: SetAcceptAgreementRequest
    ): Response<ApiResponse<SetAcceptAgreementResponse>>

    /**
     * Same path as setAcceptAgreement but uses GET, with the customer and application name sent as
     * query parameters.
     */
    @GET("v6/Loyalty/accept-agreement")
    suspend fun getAcceptAgreement(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Query("customerId") customerId: String,
        @Query("applicationName") applicationName: String
    ): Response<ApiResponse<GetAcceptAgreementResponse>>

    /**
     * When language is omitted, LanguageUtils.getLanguageCode() runs again on each call, so the
     * current app language is sent.
     */
    @GET("v7/Loyalty/Tiers")
    suspend fun getLorvaLinTiers(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Query("language") language: String = LanguageUtils.getLanguageCode()
    ): Response<ApiResponse<List<LorvaLinTiersResponseModel>>>

    @POST("v6/Member/Check/Password")
    suspend fun checkPassword(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Body request: CheckPasswordRequest
    ): Response<CheckPasswordResponse>

    @GET("v5.6/Member/MemberInfo")
    suspend fun getMember(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<MemberResponse>

    @GET("v5.5/BillingAddress/Info/GetList")
    suspend fun getBillings(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<ApiResponse<List<GetBillingResponse>>>

    // MY SHIPMENT
    @POST("v6/Tracking/Consignment/History")
    suspend fun consignmentHistory(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Body request: CyroZoRequestModel
    ): Response<CyroZoResponseModel>

    /**
     * Posts to the same v5.6 Consent path family as listConsents, but carries the access-token
     * tag.
     */
    @POST("v5.6/Consent/Agreement")
    suspend fun updateConsentAgreement(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Body request: UpdateConsentRequest
    ): Response<UpdateConsentResponse>

    /**
     * Unlike the Tiers, Info and Transaction calls, language has no default here, so callers must
     * always pass it.
     */
    @GET("v7/Loyalty/Game")
    suspend fun getKexClubGameUrl(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Query("language") language: String
    ): Response<ApiResponse<KexClubRewardsModel>>

    /**
     * The language value fills the path segment, so "en" gives
     * v5.6/Tracking/Consignment/History/en; the body is a bare list with no ApiResponse wrapper.
     */
    @GET("v5.6/Tracking/Consignment/History/{language}")
    suspend fun trackHistory(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Path("language") language: String
    ): Response<List<TrackHistoryResponse>>

    @POST("v5.5/Loyalty/CustomerCreate")
    suspend fun createLorvaLin(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Body request: CreateLorvaLinRequest
    ): Response<ApiResponse<String>>

    /**
     * Retrofit leaves out any query parameter whose value is null. For example, page=1 and
     * pageSize=20 with typeFilter and value null sends only page, pageSize and language.
     */
    @GET("v7/Loyalty/Transaction")
    suspend fun getLorvaLinPointTransaction(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") typeFilter: String?,
        @Query("value") value: String?,
        @Query("language") language: String = LanguageUtils.getLanguageCode()
    ): Response<ApiResponse<List<LorvaLinPointTransactionResponse>>>

    /**
     * Shares KexClubRewardsModel with getKexClubGameUrl; only the path differs.
     */
    @GET("v7/Loyalty/Marketplace")
    suspend fun getKexClubRewardsUrl(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Query("language") language: String
    ): Response<ApiResponse<KexClubRewardsModel>>

    @GET("v7/Loyalty/Info")
    suspend fun getLorvaLin(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN,
        @Query("language") language: String = LanguageUtils.getLanguageCode()
    ): Response<ApiResponse<LorvaLinResponse>>

    /**
     * Takes only the tag, and the response decodes straight into BridaNorResponse.
     */
    @GET("v5.5/CODController/GetAccountList")
    suspend fun getBridaNorList(
        @Tag type: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    ): Response<BridaNorResponse>
}
