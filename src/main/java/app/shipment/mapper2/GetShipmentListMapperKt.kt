/*
 * Builds the shipment-list request from the domain filter and flattens the nested batch and
 * consignment response into one row per consignment. Each row carries its batch's sender, a
 * display text for the recipient, and fixed null or false values for the grouping and UI flags.
 * The filled list and the source Resource go together to ResourceSourceCopier.withValue.
 */
package app.shipment.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import app.util.formatPhoneNumber
import app.util2.reformatDate
import co.th.common.base_localize.getLocalize
import co.th.data.models.remote.create_shipment.GetShipmentListRequest
import co.th.data.models.remote.create_shipment.GetShipmentListResponse
import co.th.domain.entities.create_shipment.GetShipmentListRequestModel
import co.th.domain.entities.create_shipment.GetShipmentListResponseModel

/**
 * Paging is fixed at page 1 with perPage 999, so one call asks for at most 999 matching shipments.
 * The date, keyword and status filters are passed through unchanged.
 */
fun GetShipmentListRequestModel.toGetShipmentListRequest() =
    GetShipmentListRequest(
        endDate = endDate,
        keyword = keyword,
        page = 1,
        perPage = 999,
        shipmentStatus = shipmentStatus,
        startDate = startDate
    )

/**
 * The list is filled as a side effect inside also, and the results of map are discarded. A null
 * value or batchs list gives an empty list. createdDate and createdTime are joined with a space
 * before reformatDate, so a null part becomes the text "null".
 */
fun Resource<GetShipmentListResponse>.toGetShipmentListResponseModel() =
    ResourceSourceCopier.withValue(
        mutableListOf<GetShipmentListResponseModel>()
            .also { list ->
                value?.run {
                    // map is used only to iterate. A null batch yields no rows, because its
                    // consignments then read as null. A null consignment inside a batch still adds
                    // a row with mostly null fields.
                    batchs?.map { batch ->
                        batch?.consignments?.map { consignment ->
                            list.add(
                                GetShipmentListResponseModel(
                                    senderName = batch.sender?.name,
                                    senderPhone = batch.sender?.mobile,
                                    codAmount = consignment?.codAmount,
                                    consignmentNo = consignment?.no,
                                    isSCL = consignment?.isSCL,
                                    recipientFullAddress = consignment?.scl?.let {
                                        // When the consignment has scl, the text is the SCL code,
                                        // " - ", the address line, a blank line, then the
                                        // recipient name and formatted phone. Without scl it is
                                        // the name and phone, a newline, and the address or an
                                        // empty string.
                                        val title = it.sclCode
                                        // The parts appear in this order, each separated by a
                                        // space: localized detail, sub-district, district,
                                        // province, then the postal code. Any null localized part
                                        // prints as "null".
                                        val subTitle =
                                            "${it.addressDetail?.getLocalize()} " +
                                                    "${it.subDistrict?.getLocalize()} " +
                                                    "${it.district?.getLocalize()} " +
                                                    "${it.province?.getLocalize()} " +
                                                    it.postalCode

                                        "$title - $subTitle \n\n${consignment.recipient?.name} ${
                                            consignment.recipient?.mobile?.formatPhoneNumber()
                                        }"
                                    } ?: "${consignment?.recipient?.name} ${
                                        consignment?.recipient?.mobile?.formatPhoneNumber()
                                    }\n${consignment?.recipient?.address ?: ""}",
                                    recipientName = consignment?.recipient?.name,
                                    recipientPhone = consignment?.recipient?.mobile,
                                    sclLocation = consignment?.scl?.locationCode,
                                    remark = null,
                                    createdDate = "${consignment?.createdDate} ${consignment?.createdTime}".reformatDate(
                                        "dd/MM/yyyy HH:mm",
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    ),
                                    isWaterGate = consignment?.isWatergate,
                                    groupDateTracking = null,
                                    groupDateTrackingSize = null,
                                    isPrintLabel = false,
                                    hasStatus = false,
                                    isLoad = false
                                )
                            )
                        }
                    }
                }
            },
        this
    )
