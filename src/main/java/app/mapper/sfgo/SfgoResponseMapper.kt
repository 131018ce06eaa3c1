/*
 * Converts a Resource of SfgoResponse into a Resource of SfgoResponseModel, carrying over only the
 * url, which is null when data is null.
 */
package app.mapper.sfgo

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import co.th.data.models.remote.sfgo.SfgoResponse
import co.th.domain.entities.sfgo.SfgoResponseModel

fun Resource<SfgoResponse>.toSfgoResponseModel(): Resource<SfgoResponseModel> {
    return ResourceSourceCopier.withValue(SfgoResponseModel(
        url = this.data?.url
    ), this)
}
