package kerry.express.th.mobile.tracking.ui.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a member enters while registering a personal COD account: identity, address, bank
 * account and the paths of the photos taken on the way. Screens hand it on as the "codinfo" extra.
 */
@Parcelize
data class CodInfoModel(
        var firstName: String = "",
        var lastName: String = "",
        var idCardNo: String = "",
        var phoneNumber: String = "",
        var idCardImagePath: String = "",
        var phoneNumberImagePath: String = "",
        var certImages: ArrayList<String> = arrayListOf(),
        var bankCode: String = "",
        var bankName: String = "",
        var accountNo: String = "",
        var accountName: String = "",
        var bankBranch: String = "",
        var accountType: String = "",
        var imagePath: String = "",
        var idCardType: String = "",
        var nameTitle: String = "",
        var address: String = "",
        var postalCode: String = ""
) : Parcelable
