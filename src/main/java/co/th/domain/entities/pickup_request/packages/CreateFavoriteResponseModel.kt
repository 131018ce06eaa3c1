/*
 * Carries the package id returned after creating a favorite, defaulting to 0.
 */
package co.th.domain.entities.pickup_request.packages

data class CreateFavoriteResponseModel(
    val packageId: Int? = 0
)
