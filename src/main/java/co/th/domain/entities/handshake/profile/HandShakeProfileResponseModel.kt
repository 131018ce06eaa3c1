/*
 * Data class of profile fields, every one nullable, with score and reviewCount held as strings
 * rather than numbers.
 */
package co.th.domain.entities.handshake.profile

data class HandShakeProfileResponseModel(
    val badges: List<Badge>?,
    val firstName: String?,
    val kfID: String?,
    val lastName: String?,
    val mobileNumber: String?,
    val profileImage: String?,
    val refCode: String?,
    val reviewCount: String?,
    val score: String?
) {
    /**
     * isActive is Boolean?, so null is distinct from false.
     */
    data class Badge(
        val description: String?,
        val image: String?,
        val isActive: Boolean?,
        val title: String?
    )
}
