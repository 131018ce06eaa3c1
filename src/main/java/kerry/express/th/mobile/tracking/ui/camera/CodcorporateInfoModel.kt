package kerry.express.th.mobile.tracking.ui.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a member enters while registering a corporate COD account: company, bank account, the
 * paths of the profile, ID card, book bank and attorney photos, and for the register-with-billing
 * screens the billing branch, address and contact. Screens hand it on as the "codinfo" extra.
 */
@Parcelize
data class CodcorporateInfoModel(
        var companyName: String = "",
        var taxId: String = "",
        var mobileNo: String = "",
        var profileImagePath: String = "",
        var bankCode: String = "",
        var bankName: String = "",
        var accountNo: String = "",
        var accountName: String = "",
        var bankBranch: String = "",
        var idFrontPath: String = "",
        var bookBankPath: String = "",
        var attorneyPath: String = "",
        var imagePaths: ArrayList<String> = arrayListOf(),
        var branchCode: String = "",
        var identifyType: String = "",
        var address: String = "",
        var postalCode: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var email: String = ""
) : Parcelable
