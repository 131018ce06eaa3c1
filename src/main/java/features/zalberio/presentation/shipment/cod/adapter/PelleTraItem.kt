package features.zalberio.presentation.shipment.cod.adapter

import android.os.Parcelable
import zalberio.cod.items.CodItem
import kotlinx.parcelize.Parcelize
import kerry.express.th.mobile.tracking.R
import java.util.Locale

/**
 * The parent is built with ITEM, so every bank entry is laid out as an item row under its groupId.
 */
@Parcelize
data class PelleTraItem(
    val accountNumber: String,
    val bridaNorNo: String,
    val accountName: String,
    val accountType: String,
    val logo: String,
    val isNoETaxAddress: Boolean,
    val isNeedToUpdateETaxAddress: Boolean,
    val isSelected: Boolean,
    val isDefault: Boolean,
    val address: CodAddress,
    private val groupId: Int,
) : CodItem(HandShakeCodItemType.ITEM, groupId), Parcelable {
    override fun getGroupId(): Int = groupId

    // 0 selects the account at once; 1 (an account with no e-tax address) asks first and leads to
    // the e-tax address form.
    val actionType: Int get() = if (isNoETaxAddress) 1 else 0

    // Account type "C" is shown as a checking account, every other type as a saving account.
    fun getAccountTypeLabel(): Int {
        // Only "C" in either case maps to checking; an empty or unknown type falls back to saving.
        return when (accountType.uppercase(Locale.getDefault())) {
            "C" -> R.string.CheckingAccount
            else -> R.string.SavingAccount
        }
    }
}
