/*
 * Carries a single nullable url; as a data class it gets value equality and copy.
 */
package co.th.domain.entities.sfgo

data class SfgoResponseModel(
    val url: String?
)
