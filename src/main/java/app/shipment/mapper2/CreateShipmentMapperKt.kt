/*
 * Converts a create-shipment domain request into the remote request, and converts the remote
 * response, wrapped in a Resource, back into a domain response model. On the request side each
 * recipient is copied field by field, and its product and dimension are nested only when present.
 * A Sender object is always built, even when the model's sender is null, and then all its fields
 * are null. On the response side the model is built from the Resource's value and handed to
 * ResourceSourceCopier.withValue together with the original Resource.
 */
package app.shipment.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import co.th.data.models.remote.create_shipment.CreateShipmentRequest
import co.th.data.models.remote.create_shipment.CreateShipmentResponse
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel

/**
 * A null recipients list stays null rather than becoming empty. consigmentNo is passed through
 * under that spelling. A codAmount of zero is not null, so that recipient keeps its bridaNorId,
 * because only a null amount clears it.
 */
fun CreateShipmentRequestModel.toCreateShipmentRequest() = CreateShipmentRequest(
    recipients = recipients?.map { recipientRequestModel ->
        CreateShipmentRequest.Recipient(
            // the COD account is only sent together with a COD amount
            bridaNorId = if (recipientRequestModel.codAmount != null)
                recipientRequestModel.bridaNorId
            else null,
            codAmount = recipientRequestModel.codAmount,
            fullAddress = recipientRequestModel.fullAddress,
            fullName = recipientRequestModel.fullName,
            locationId = recipientRequestModel.locationId,
            mobileNo = recipientRequestModel.mobileNo,
            sclLocation = recipientRequestModel.sclLocation,
            product = recipientRequestModel.product?.let {
                // The product is reduced to its productName alone, and a null product stays null.
                CreateShipmentRequest.Product(
                    productName = it.productName
                )
            },
            weight = recipientRequestModel.weight,
            itemTypeId = recipientRequestModel.itemTypeId,
            dimension = recipientRequestModel.dimension?.let {
                // Width, length and height are copied one to one, and a missing dimension is sent
                // as null.
                CreateShipmentRequest.Dimension(
                    width = it.width,
                    length = it.length,
                    height = it.height
                )
            },
            saveAddress = recipientRequestModel.saveAddress,
            addressBookId = recipientRequestModel.addressBookId
        )
    },
    sender = CreateShipmentRequest.Sender(
        fullName = this.sender?.fullName,
        mobileNo = this.sender?.mobileNo,
        fullAddress = this.sender?.fullAddress,
        locationId = this.sender?.locationId,
        setDefault = this.sender?.setDefault,
        addressBookId = this.sender?.addressBookId
    ),
    consigmentNo = consigmentNo
)

/**
 * If the Resource has no value, recipients and batchNo come out null. The sender is still a
 * non-null object whose fullname and mobileNo are both null.
 */
fun Resource<CreateShipmentResponse>.toCreateShipmentResponseModel() =
    ResourceSourceCopier.withValue(
        CreateShipmentResponseModel(
            recipients = value?.recipients?.map {
                CreateShipmentResponseModel.Recipient(
                    address = it.address?.run {
                        // Inside run, detail, district and the other bare names refer to the
                        // response address's own fields, and a null address stays null.
                        CreateShipmentResponseModel.Address(
                            detail = detail,
                            district = district,
                            id = id,
                            postCode = postCode,
                            province = province,
                            subDistrict = subDistrict
                        )
                    },
                    bridaNorId = it.bridaNorId,
                    codAmount = it.codAmount,
                    fullName = it.fullName,
                    mobileNo = it.mobileNo,
                    scl = it.scl?.run {
                        // The SCL block is mapped the same way as the address, with sclCode in
                        // place of id. A null scl stays null.
                        CreateShipmentResponseModel.Scl(
                            detail = detail,
                            district = district,
                            postCode = postCode,
                            province = province,
                            sclCode = sclCode,
                            subDistrict = subDistrict
                        )
                    },
                    trackingNo = it.trackingNo
                )
            },
            sender = CreateShipmentResponseModel.Sender(
                fullname = value?.sender?.fullName,
                mobileNo = value?.sender?.mobileNo
            ),
            batchNo = value?.batchNo
        ),
        this
    )
