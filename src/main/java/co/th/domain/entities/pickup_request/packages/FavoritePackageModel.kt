/*
 * Holds a saved favorite package: its id, name, detail, type, size, weight and image URL, all of
 * them nullable.
 */
package co.th.domain.entities.pickup_request.packages

data class FavoritePackageModel(
    val packageId: Int? = 0,
    val height: Int? = 0,
    val length: Int? = 0,
    val packageType: String?,
    val packageName: String?,
    val packageDetail: String?,
    val weight: Double? = 0.0,
    val width: Int? = 0,
    val imageUrl : String? = "",
)
