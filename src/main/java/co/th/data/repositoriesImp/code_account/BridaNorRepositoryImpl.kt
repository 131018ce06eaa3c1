/*
 * Puts two remote sources behind BridaNorRepository and turns their wire types into domain models.
 * Each flow makes its remote call once per collection and then re-emits the result. Loading passes
 * through, and Failure is re-emitted unchanged. Success has its data converted by a private
 * toModel extension. The account list from KeAppRemote is copied field for field. The service list
 * from RemoteApi keeps only the data, state and message of its Resource and maps each item,
 * rebuilding the nested objects only when they are present.
 */
package co.th.data.repositoriesImp.code_account

import app.result.ApiResult
import co.th.api.KeAppRemote
import co.th.api.RemoteApi
import co.th.common.base_response.Resource
import co.th.data.models.remote.code_account.BridaNorResponse
import co.th.data.models.remote.code_account.BridaNorServiceResponse
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BridaNorRepository

/**
 * COD accounts: the member's account list from the KeApp backend and the first-mile list of COD
 * services. Each call is a cold flow that emits the one result of its remote call.
 */
class BridaNorRepositoryImpl(
    private val keAppRemote: KeAppRemote,
    private val garlaNexRemote: RemoteApi,
) : BridaNorRepository {

    /**
     * A Success whose data is null throws at the !! operator, and the exception reaches the
     * collector instead of a Failure.
     */
    override suspend fun getBridaNor(): Flow<ApiResult<BridaNorResponseModel>> = flow {
        val result = keAppRemote.getBridaNorList()
        // These three checks are separate ifs, so a result of none of these types emits nothing
        // and the flow completes empty.
        if (result is ApiResult.Loading) emit(ApiResult.Loading)
        if (result is ApiResult.Success) emit(ApiResult.Success(result.data!!.toModel()))
        if (result is ApiResult.Failure) emit(result)
    }

    override suspend fun getBridaNorServices(): Flow<ApiResult<Resource<List<BridaNorServiceResponseModel>>>> = flow {
        val result = garlaNexRemote.fetchBridaNorServices()
        if (result is ApiResult.Loading) emit(ApiResult.Loading)
        if (result is ApiResult.Success) {
            val resource = result.data!!
            // The new Resource is built from data, state and message only, so code, success and
            // errors fall back to their null defaults. Null data stays null and does not become an
            // empty list.
            emit(ApiResult.Success(Resource(resource.data?.map { it.toModel() }, resource.state, resource.message)))
        }
        if (result is ApiResult.Failure) emit(result)
    }

    /**
     * account is mapped without a null check, so it is a non-null list here. Every item keeps each
     * field under the same name.
     */
    private fun BridaNorResponse.toModel() = BridaNorResponseModel(
        account = account.map {
            BridaNorResponseModel.AccountItem(
                bankAccountName = it.bankAccountName,
                bankCode = it.bankCode,
                bankBranch = it.bankBranch,
                isDefaultAccount = it.isDefaultAccount,
                bankAccountNo = it.bankAccountNo,
                bankName = it.bankName,
                bankLogo = it.bankLogo,
                memberNo = it.memberNo,
                bankColorCode = it.bankColorCode,
                isRejected = it.isRejected,
                isAccountVerify = it.isAccountVerify,
                isOTPVerify = it.isOTPVerify,
                memberID = it.memberID,
                statusCode = it.statusCode,
                isValidBillingAddress = it.isValidBillingAddress,
                billingName = it.billingName,
                billingEmail = it.billingEmail,
                billingPhoneNo = it.billingPhoneNo,
                billingAddress = it.billingAddress,
                billingZipcode = it.billingZipcode,
                billingBranchCode = it.billingBranchCode,
                billingTaxType = it.billingTaxType,
                billingTaxID = it.billingTaxID,
                memberType = it.memberType,
                memberName = it.memberName,
                taxID = it.taxID
            )
        }
    )

    /**
     * Each nested object is rebuilt only when the response has it, so a missing account, bank,
     * billing address, profile or status stays null. Bank and the two profile types are built from
     * positional arguments, so their order must match those constructors.
     */
    private fun BridaNorServiceResponse.toModel() = BridaNorServiceResponseModel(
        account = account?.let { a ->
            BridaNorServiceResponseModel.Account(
                bank = a.bank?.let { b -> BridaNorServiceResponseModel.Account.Bank(b.code, b.logo, b.name) },
                branch = a.branch,
                name = a.name,
                number = a.number
            )
        },
        billingAddress = billingAddress?.let { b ->
            BridaNorServiceResponseModel.BillingAddress(
                corporateProfile = b.corporateProfile?.let { c ->
                    BridaNorServiceResponseModel.BillingAddress.CorporateProfile(c.branchCode, c.companyName, c.taxId)
                },
                isVerify = b.isVerify,
                personalProfile = b.personalProfile?.let { p ->
                    BridaNorServiceResponseModel.BillingAddress.PersonalProfile(p.fullName, p.identityType, p.identityValue)
                },
                profileType = b.profileType
            )
        },
        group = group,
        id = id,
        isDefault = isDefault,
        status = status?.let { s -> BridaNorServiceResponseModel.Status(s.code, s.desc) },
        type = type
    )
}
