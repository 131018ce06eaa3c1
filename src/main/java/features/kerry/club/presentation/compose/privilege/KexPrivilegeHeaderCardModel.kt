/*
 * Holds privilege header card state: three required resource ids, with every text, progress and
 * tier field optional and defaulting to null, and currentLevelFlag defaulting to false.
 */
package features.kerry.club.presentation.compose.privilege

data class KexPrivilegeHeaderCardModel(
    val cardRes: Int,
    val progressStartRes: Int,
    val progressEndRes: Int,
    val iconRes: Int? = null,
    val currentPoints: String? = null,
    val nextTierPoints: String? = null,
    val progress: Float? = null,
    val tier: String? = null,
    val tierName: String? = null,
    val tierPoints: String? = null,
    val nextTierStartDate: String? = null,
    val currentLevelFlag: Boolean = false,
    val suggestion: String? = null,
)
