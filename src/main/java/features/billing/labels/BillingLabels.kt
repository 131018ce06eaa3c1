/*
 * Picks the label for a billing tax identifier from its tax type. A null bundle or an unknown type
 * gives an empty string.
 */
package features.billing.labels

import android.content.Context
import navigation_route.bundle.BillingBundle
import kerry.express.th.mobile.tracking.R

fun getBillingLabel(bundle: BillingBundle?, context: Context): String {
    if (bundle == null) {
        return ""
    }

    return when (bundle.taxType) {
        "NIDN" -> context.resources.getString(R.string.personalIdLabel)
        "CCPT" -> context.resources.getString(R.string.personalIdLabel)
        "TXID" -> {
            // The match ignores case: a branch code containing "00000" anywhere, such as "X00000",
            // gets the head-office label. A null branch code counts as empty.
            if (bundle.branchCode.orEmpty().contains("00000", true)) {
                context.resources.getString(R.string.headOfficeTaxIdLabel)
            } else {
                context.resources.getString(R.string.branchTaxIdLabel)
            }
        }
        else -> ""
    }
}
