/*
 * Plain class holding an etaxNo and its eTexPortalLink, both non-null strings.
 */
package co.th.domain.entities.handshake.portal

class GetETaxPortalResponseModel(
    val etaxNo: String,
    val eTexPortalLink: String
)
