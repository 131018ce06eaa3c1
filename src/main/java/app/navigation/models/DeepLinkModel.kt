/*
 * Holds a deep link's host, path and query, any of which may be null.
 */
package app.navigation.models

data class DeepLinkModel(
    val host: String?,
    val path: String?,
    val query: String?
)
