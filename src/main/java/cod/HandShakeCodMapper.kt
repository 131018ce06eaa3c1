/*
 * Converts the COD account list of a handshake response into domain HandShakeCod items and keeps
 * the envelope's code, message and error unchanged. Every string field passes through as is; only
 * the three nullable flags are reshaped into plain Booleans.
 */
package cod

import app.cod.model.HandShakeCodResponse
import co.th.common.base_response.BaseResponse
import co.th.domain.entities.handshake.cod.HandShakeCod

/**
 * Maps the handshake COD account list; a missing flag counts as false.
 */
object HandShakeCodMapper {

    /**
     * A null data list stays null because the safe call skips map. An empty list maps to an empty
     * list.
     */
    fun toResponseModel(response: BaseResponse<List<HandShakeCodResponse>>): BaseResponse<List<HandShakeCod>> =
        BaseResponse(
            code = response.code,
            message = response.message,
            data = response.data?.map {
                // One item is built per element in list order, so the result keeps the input's
                // order and length. For each flag, only true gives true; both null and false give
                // false.
                HandShakeCod(
                    bankAccountNo = it.bankAccountNo,
                    bankImageUrl = it.bankImageUrl,
                    bridaNorName = it.bridaNorName,
                    bridaNorNo = it.bridaNorNo,
                    bridaNorType = it.bridaNorType,
                    isCODP = it.isCODP == true,
                    isDefaultAccount = it.isDefaultAccount == true,
                    isValidBillingAddress = it.isValidBillingAddress == true,
                    billingName = it.billingName,
                    billingEmail = it.billingEmail,
                    billingPhoneNo = it.billingPhoneNo,
                    billingAddress = it.billingAddress,
                    billingZipcode = it.billingZipcode,
                    billingBranchCode = it.billingBranchCode,
                    billingTaxType = it.billingTaxType,
                    billingTaxId = it.billingTaxId
                )
            },
            error = response.error
        )
}
