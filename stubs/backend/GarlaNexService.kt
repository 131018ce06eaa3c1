// Backend stand-in (stubs/backend): the first-mile / pickup service ("GarlaNex", base path
// garlanex-api/) behind GarlaNexRemoteImpl (RemoteApi, through app.dravenix.ApiService) and the
// MVP screens' GarlaNexServiceFactory (app.api.ApiService). Paths are those the two interfaces
// declare; each route names the RemoteApi / ApiService call it answers.
package backend

import com.google.gson.JsonObject
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Answers the pickup and shipment routes under garlanex-api by reading each call's JSON body, path
 * values, headers and token, changing the shared Store, and returning maps, lists or ready replies
 * such as the receipt PDF. Most handlers first resolve the caller through member(call) and act
 * only on that member's bookings, parcels and saved records. A parcel's last event code drives
 * what may follow: hand-over, COD changes and cancelling accept only "010" parcels, and hand-over
 * adds "100". Prices are the parts from store.price summed, and a held coupon takes 10% off.
 */
class GarlaNexService(store: Store) : Service(store, "garlanex-api") {

    init {
        // ---- start, home
        post("v1/Main") { call -> main(call) }                                // fetchMain
        post("v1/Home") { call -> home(call) }                                // fetchHome
        post("v1/Error") { call -> "Reported: ${call.json.str("url") ?: call.json.str("message") ?: ""}" } // reportError

        // ---- login, OTP, password, profile
        post("v1/Member/CheckIdentity") { call ->                             // checkLogin
            val member = store.member(call.str("mobileNo"))
            bare(mapOf("isRegister" to (member != null), "isSetPassword" to (member?.password != null)))
        }
        post("v1/Member/SignIn") { call ->                                    // login (bare LoginResponse)
            val member = store.login(call.str("username"), call.str("password"))
            val session = store.session(member)
            bare(session + mapOf("data" to session))
        }
        post("v1/Member/SignOut") { call -> store.logout(call.headers["refreshtoken"]); store.logout(call.token); "Logged out" } // logout
        post("v1/OTP/{mobileNo}") { call -> bare(otpSent(store.sendOtp(call.str("mobileNo")!!))) }      // requestOtp
        post("v1/OTP/Resend") { call -> bare(otpSent(store.resendOtp(call.str("otpToken") ?: call.str("token")))) } // resendOtp
        post("v1/OTP/Verify") { call ->                                       // verifyOtp (bare VerifyOtpResponse)
            val otp = store.verifyOtp(call.str("token") ?: call.str("reference"), call.str("otp"))
            val answer = linkedMapOf<String, Any?>("isValidOtp" to true, "otp" to otp.code, "recipient" to otp.mobileNo, "reference" to otp.reference, "token" to otp.token)
            store.member(otp.mobileNo)?.takeIf { it.password != null }?.let { answer += store.session(it) }
            bare(answer)
        }
        post("v1/Member/SetPassword") { call ->                               // setPassword: needs the OTP sent to that number
            val otp = store.verifyOtpAgain(call.str("otpToken"), call.str("otpReference"), call.str("otpCode"), call.str("mobileNo"))
            val member = store.memberOrNew(otp.mobileNo)
            member.password = call.str("password") ?: throw Refused(400, "PASSWORD_REQUIRED", "Password is empty")
            val answer = mapOf("isSuccess" to true, "name" to member.firstName, "surname" to member.lastName, "email" to member.email)
            bare(answer + mapOf("data" to answer + store.session(member)))
        }
        post("v1/Member/Update") { call ->                                    // updateInformation
            val member = member(call)
            call.json.apply {
                str("firstName")?.let { member.firstName = it }; str("lastName")?.let { member.lastName = it }
                str("gender")?.let { member.gender = it }; str("email")?.let { member.email = it }
                str("birthday")?.let { member.birthday = it }; str("identityType")?.let { member.identityType = it }
                str("identityValue")?.let { member.identityValue = it }
            }
            memberJson(member)
        }

        // ---- terms and conditions
        get("v1/TermAndCondition") { call -> terms(call, store.memberByToken(call.token), call.str("screenName") ?: "") } // fetchTermAndCondition (a guest has accepted nothing)
        post("v1/TermAndCondition/Update") { call ->                                                     // updateTermAndCondition
            val member = member(call)
            val functions = call.json.arr("functions").map { it.asJsonObject }
            functions.forEach { f -> f.str("name")?.let { if (f.str("value") == "true") member.accepted += it else member.accepted -= it } }
            mapOf("functions" to functions.filter { it.str("value") == "true" }.mapNotNull { it.str("name") }.joinToString(","))
        }
        post("v1/TermAndCondition/Cod/Check") { call -> mapOf("signed" to ("COD" in member(call).accepted)) }               // checkCodTermAndCondition
        post("v1/TermAndCondition/Cod") { call ->                                                                          // fetchCodTermAndCondition
            mapOf("id" to "COD", "title" to "Cash on delivery terms", "content" to "Terms and conditions of COD (${call.str("source") ?: "APP"})", "owner" to member(call).id)
        }
        post("v1/TermAndCondition/Cod/Sign") { call ->                                                                     // signCodTermAndCondition: needs a signature
            if (call.str("signBase64").isNullOrBlank()) throw Refused(400, "SIGNATURE_REQUIRED", "Sign the terms first")
            member(call).accepted += "COD"; mapOf("signed" to true)
        }
        get("track/{no}") { call -> bare(shipmentDetail(parcelOr404(call.str("no")))) }                                       // the page a share url opens
        get("receipt/{no}") { call -> store.bookings[call.str("no")]?.let { receipt(it) } ?: parcelOr404(call.str("no")).let { receiptPdf(it.consignmentNo, it.createdAt, listOf(it), it.price) } } // the PDF a receipt url opens
        get("terms/{name}") { call -> bare(mapOf("name" to call.str("name"), "text" to "Terms and conditions of ${call.str("name")}")) } // the page a T&C url opens
        get("sfgo") { call -> bare(mapOf("language" to call.str("url"), "text" to "International shipping")) }              // the page the SFGO url opens

        // ---- my shipments
        post("v1/Shipment/Tracking/List") { call -> shipmentList(member(call), call.json) }                  // fetchShipments
        post("v1/Shipment/{trackingCode}/Detail") { call -> shipmentDetail(parcelOr404(call.str("trackingCode"))) } // fetchShipmentDetail
        put("v1/Shipment/{shipmentId}/MobileNo") { call ->                                                    // updateShipmentMobileNo
            val parcel = parcelOr404(call.str("shipmentId"))
            (call.str("receiverMobileNo") ?: call.str("mobileNo"))?.let { parcel.recipient.addProperty("mobile", it) }
            mapOf("consignmentNo" to parcel.consignmentNo, "mobileNo" to parcel.recipient.str("mobile"))
        }
        post("v1/Shipment/Share") { call ->                                                                   // shareShipmentConsignment
            val parcel = parcelOr404(call.str("consignmentNo"))
            mapOf("url" to page(call, "track/" + parcel.consignmentNo), "encrypt" to java.util.Base64.getUrlEncoder().encodeToString(parcel.consignmentNo.toByteArray()))
        }
        put("v1/Notice/{id}/Acknowledge") { call -> parcelOr404(call.str("id")); "Acknowledged" }              // acknowledgeNotice
        get("v1/Consignment/{consignmentNo}") { call -> successDetail(parcelOr404(call.str("consignmentNo"))) } // fetchCyroZoDetail
        get("v1/Evaluate") { evaluations() }                                                                  // fetchEvaluations
        post("v1/Evaluate") { call ->                                                                         // submitEvaluation
            val parcel = parcelOr404(call.str("consigmentNo") ?: call.str("consignmentNo"))
            val stars = call.json.num("starNum")?.toInt() ?: throw Refused(400, "400", "starNum is required")
            if (stars !in 1..5) throw Refused(400, "400", "starNum must be 1 to 5")
            parcel.rating = stars
            true
        }

        // ---- bookings
        post("v1/Booking/Create") { call -> createBooking(member(call), call.json, "ship_now") }             // createPickupBooking
        post("v1/Booking/Batch") { call -> createBooking(member(call), call.json, "batch") }                 // submitPickupBooking / createBookingBatch
        post("v1/Booking/Update") { call -> createBooking(member(call), call.json, "schedule") }             // schedulePickupBooking
        get("v1/Booking/ItemType") { itemTypes() }                                                            // fetchItemTypes
        get("v1/Booking/Cancel/Reason") { cancelReasons() }                                                   // fetchCancelBookingReasons
        get("v1/Booking/{bookingId}/Success") { call -> bookingOr404(call).consignmentNos.mapNotNull { store.parcel(it) }.map { successDetail(it) } } // fetchBookingCreationSuccess
        post("v1/Booking/{bookingId}/Delete") { call ->                                                       // deleteBooking (cancel)
            val booking = bookingOr404(call)
            if (booking.status != "PENDING") throw Refused(400, "BOOKING_NOT_CANCELLABLE", "Booking ${booking.bookingNo} is ${booking.status}")
            booking.status = "CANCELLED"
            booking.cancelReason = call.json.str("reasonDescription") ?: call.json.str("reasonId")
            booking.consignmentNos.mapNotNull { store.parcel(it) }.forEach { store.addEvent(it, "CANCEL", "Booking cancelled", "") }
            Reply(200, toJson(mapOf("code" to 200, "message" to "Booking ${booking.bookingNo} cancelled", "data" to bookingJson(booking))))
        }
        post("v1/Booking/List") { call ->                                                                    // app.api: getBookingGarlaNex / getBookings {page, perPage, bookingStatus}
            val member = member(call)
            val perPage = call.json.num("perPage")?.toInt()?.takeIf { it > 0 } ?: 5
            val page = call.json.num("page")?.toInt()?.takeIf { it > 0 } ?: 1
            val codes = call.json.str("bookingStatus")?.takeIf { it.isNotBlank() && it != "ALL" }?.split(",")
            val list = store.bookings.values.filter { it.ownerId == member.id && (codes == null || code(it) in codes) }
                .sortedByDescending { it.createdAt }.drop((page - 1) * perPage).take(perPage).map { bookingJson(it) }
            bare(mapOf("result" to list, "data" to list))
        }
        post("v1/Booking/Receipt") { call ->                                                                 // app.api: receiptBooking
            val booking = store.bookings[call.str("bookingNo")]?.takeIf { it.ownerId == member(call).id } ?: throw Refused(404, "BOOKING_NOT_FOUND", "No booking ${call.str("bookingNo")}")
            bare(mapOf("error" to false, "result" to mapOf("receiptUrl" to page(call, "receipt/${booking.bookingNo}"), "isTemp" to (code(booking) != "MPUP"))))
        }
        post("v1/Booking/Rating") { call ->                                                                  // app.api: rateBooking
            val booking = store.bookings[call.str("bookingId")]?.takeIf { it.ownerId == member(call).id } ?: throw Refused(404, "BOOKING_NOT_FOUND", "No booking ${call.str("bookingId")}")
            val stars = call.json.num("score")?.toInt()?.takeIf { it in 1..5 } ?: throw Refused(400, "400", "score must be 1 to 5")
            booking.consignmentNos.mapNotNull { store.parcel(it) }.forEach { it.rating = stars }
            booking.suggestion = call.str("suggestion")
            bare(mapOf("error" to false, "description" to "Rated ${booking.bookingNo}: $stars"))
        }
        post("v1/Booking/ServiceAvailable") { call -> mapOf("isAvailable" to !call.str("postalCode").isNullOrBlank(), "timeSlots" to timeSlots()) } // app.api: pickupServiceAvailable
        post("v1/Booking/Price") { call -> pickupPrice(member(call), call.json) }                            // fetchPickupPrice
        post("v1/Booking/Discount") { call ->                                                                // fetchPickupDiscount: a coupon the member holds
            val coupon = activeCoupon(member(call), call.str("couponCode"))
            couponJson(coupon) + mapOf("originalPrice" to (call.json.num("value") ?: 0.0), "name" to mapOf("en" to coupon.str("name"), "th" to coupon.str("name")),
                "condition" to mapOf("en" to "10% off", "th" to "10% off"), "remainingPerCustomer" to 1, "maximumPerCustomer" to 1)
        }
        post("v1/Booking/TimeSlot") { timeSlots() }                                                          // fetchTimeSlots
        post("v1/Booking/DeliveryTime") { call -> deliveryTime(call.json) }                                  // queryDeliveryTime
        post("v1/Coupon/List") { call -> active(member(call)).map { couponJson(it) + ("condition" to "10% off") } }   // fetchBookingCreationCoupons
        post("v1/Coupon/Discount/List") { call ->                                                                     // fetchDiscountCoupons
            mapOf("couponList" to active(member(call)).map { c ->
                mapOf("couponCode" to c.str("code"), "name" to c.str("name"), "type" to 1, "deductionType" to 2, "purpose" to "DISCOUNT",
                    "expireTimestamp" to c.num("created")!!.toLong() + 30 * 86_400_000L, "notes" to "10% off the freight")
            })
        }
        post("v1/Coupon/Discount/Price") { call ->                                                                    // fetchDiscountCouponPrice: 10% off with a held coupon
            val member = member(call)
            val code = call.json.obj("coupon").str("couponCode")
            val amount = call.json.arr("price").sumOf { it.asJsonObject.num("value") ?: 0.0 }
            val deduction = if (code != null) { activeCoupon(member, code); Math.round(amount * 10) / 100.0 } else 0.0
            mapOf("price" to call.json.arr("price").map { it.asJsonObject } + listOf(mapOf("type" to "DISCOUNT", "value" to -deduction, "name" to mapOf("en" to "Discount", "th" to "Discount"))),
                "total" to mapOf("amount" to amount, "deduction" to deduction, "afterAmount" to amount - deduction))
        }
        get("v1.1/Package/Package") { call -> packages(call.str("type")) }                                   // fetchPackages
        post("v1/Package/Dimension") { call -> packages(call.str("type")) }                                  // app.api: getPackageDimension
        post("v1/Package/Favorite") { call -> member(call).records("package") += call.json.deepCopy().apply { addProperty("id", store.nextId()) }; member(call).records("package") } // app.api: postWelvaTo

        // ---- create shipment at a shop
        post("v1/Shipment/Create") { call -> createShipment(member(call), call.json) }                       // createShipment
        post("v1/Shipment/Update") { call -> createShipment(member(call), call.json) }                       // submitCreateShipment
        post("v1/Shipment/List") { call -> shopShipments(member(call), call.json) }                          // fetchShipmentList
        post("v1/Shipment/WaterGate") { call ->                                                              // submitWaterGate
            mapOf("individual" to true, "watergates" to call.json.arr("postcode").map { mapOf("postcode" to it.asInt, "blocked" to false, "adjustDay" to 0) })
        }
        post("v1/Shipment/Delete") { call -> cancelShipment(member(call), call.str("consignmentNo") ?: call.str("trackingNo")) } // app.api: deleteShipment
        get("v1/Shipment/{shipmentId}/Success") { call -> batch(call.str("shipmentId")).map { successDetail(it) } } // fetchCreateShipmentResults
        delete("v1/Shipment/{shipmentId}") { call -> cancelShipment(member(call), call.str("shipmentId")) }  // deleteShipment

        // ---- price estimate
        post("v1/PriceEstimate") { call -> estimate(call.json) }                                             // estimatePrice

        // ---- service locations
        post("v1/Location/Service") { call -> locations(call.json) }                                         // fetchServiceLocations
        get("v1/Location/Service/Filter") { filters() }                                                      // fetchServiceLocationFilters
        get("v1/Location/KerryFriend") { call -> Reply(200, toJson(mapOf("data" to partnerShop(call.str("location"))))) } // fetchLocationKfDetail
        get("v1/Location/LatLng") { call -> placeAt(call.query["latitude"]?.toDoubleOrNull() ?: 0.0, call.query["longitude"]?.toDoubleOrNull() ?: 0.0) } // fetchLocationByLatLng
        get("v1/Location/SevenEleven/{locationNo}") { call -> located(call) }                                // queryLocationDetail
        get("v1/Location/{locationNo}") { call -> located(call) }                                            // fetchLocationDetail

        // ---- address book and addresses
        get("v1/AddressBook") { call -> addressBook(member(call), JsonObject()) }                            // fetchAddressBook
        post("v1/AddressBook/List") { call -> addressBook(member(call), call.json) }                         // queryAddressBook
        post("v1/AddressBook/History") { call -> addressBook(member(call), call.json) }                       // searchAddressBook
        post("v1/AddressBook") { call -> addAddress(member(call), call.json) }                               // createAddressBook
        put("v1/AddressBook/{id}") { call ->                                                                 // updateAddressBook; app.api putAddressBook (by type, id in the body)
            val id = call.params["id"]!!.toIntOrNull() ?: call.json.num("id")?.toInt() ?: throw Refused(400, "400", "id is required")
            val list = member(call).records("address")
            val at = list.indexOfFirst { it.str("id") == id.toString() }.takeIf { it >= 0 } ?: throw Refused(404, "404", "No address $id")
            list[at] = call.json.deepCopy().apply { addProperty("id", id) }
            list[at]
        }
        delete("v1/AddressBook/{id}") { call -> deleteAddress(member(call), call.str("id")) }                // deleteAddressById
        get("v1/AddressBook/{type}") { call -> addressBook(member(call), JsonObject().apply { addProperty("addressBookType", call.str("type")) }) } // app.api getAddressBook
        post("v1/AddressBook/{type}") { call -> addAddress(member(call), call.json.deepCopy().apply { if (!has("type")) addProperty("type", call.str("type")) }) } // app.api postAddressBook
        post("v1/AddressBook/{type}/Delete") { call -> deleteAddress(member(call), call.json.str("id")) }    // app.api deleteAddressBook
        get("v1/Address/List") { areas.mapIndexed { i, a -> areaJson(i + 1, a) } }                                  // fetchAddresses: the area look-up, no login needed
        post("v1/Address/AutoFill") { call -> member(call); listOf(autoFill(call.str("address").orEmpty())) } // autoFillAddress
        post("v1/Billing/Update") { call -> member(call).records("billing") += call.json.deepCopy().apply { addProperty("id", store.nextId()) }; member(call).records("billing") } // app.api: sendBillingUpdate

        // ---- notifications, receipts
        get("v1/Notification/List") { call ->                                                                // fetchNotifications
            val all = store.noticesOf(member(call))
            val from = call.query["notificationId"]?.takeIf { it.isNotBlank() }?.let { id -> all.indexOfFirst { it.id.toString() == id } + 1 } ?: 0
            all.drop(from).take(call.query["pageSize"]?.toIntOrNull() ?: 20).map { noticeJson(it) }
        }
        get("v1/Notification/{notificationId}") { call ->                                                    // fetchNotificationDetail
            val notice = store.noticesOf(member(call)).firstOrNull { it.id.toString() == call.str("notificationId") }
                ?: throw Refused(404, "404", "No notification ${call.str("notificationId")}")
            notice.read = true
            val booking = notice.refNo?.let { store.bookings[it] }
            mapOf("id" to notice.id, "type" to notice.type, "isRead" to true, "createdTime" to Store.date(notice.time), "refCode" to notice.refNo,
                "title" to mapOf("en" to notice.title, "th" to notice.title), "message" to mapOf("en" to notice.detail, "th" to notice.detail),
                "tracking" to store.parcel(notice.refNo)?.let { mapOf("parcelQty" to 1, "sender" to it.sender.str("name"), "status" to it.lastEvent.description,
                    "updatedTime" to Store.date(it.lastEvent.time, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"), "price" to mapOf("subTotal" to it.price, "discount" to 0.0, "total" to it.price)) },
                "booking" to booking?.let { bookingNotice(it) }, "friend" to booking?.consignmentNos?.firstNotNullOfOrNull { store.parcel(it)?.courier }?.let { courierJson(it) },
                "subTitle" to (if (notice.type == "E_TAX") mapOf("en" to Store.date(notice.time, "d MMM yyyy"), "th" to Store.date(notice.time, "d MMM yyyy", Locale("th", "TH"))) else null)) // the invoice's date
        }
        get("v1/Receipt/{bookingNo}") { call ->                                                              // fetchReceipt
            val booking = store.bookings[call.str("bookingNo")]?.takeIf { it.ownerId == member(call).id }
            val no = booking?.bookingNo ?: parcelOr404(call.str("bookingNo")).consignmentNo
            mapOf("isTempReceipt" to (booking != null && code(booking) != "MPUP"), "receiptUrl" to page(call, "receipt/$no"))
        }

        // ---- handshake with the courier, rating
        get("v1/HandShake/Profile") { call -> member(call); handshakeProfile(call.query["qrCode"]) }          // fetchHandShakeProfile
        get("v1/HandShake/Shipment/List") { call -> handshakeShipments(member(call)) { true } }                 // fetchHandShakeShipments
        get("v1/HandShake/Batch/{batchNo}") { call -> handshakeBatch(call.str("batchNo"), member(call)) }       // fetchHandShakeShipmentDetail
        get("v1/HandShake/Consignment/{consignmentNo}") { call -> handshakeConsignment(parcelOr404(call.str("consignmentNo")), member(call)) } // fetchHandShakeConsignmentDetail
        get("v1/HandShake/Cod/{memberId}") { call -> member(call).records("cod").map { handshakeCodAccount(it) } } // fetchHandShakeCod: the accounts COD can be paid to
        post("v1/HandShake/Cod/ChangeType") { call -> codChange(member(call), null, call.str("codType")) }  // changeHandShakeCodType: all my waiting COD parcels
        post("v1/HandShake/Cod/Shipment") { call -> codChange(member(call), call.json.arr("consignmentNo").map { it.asString }, call.str("BridaNor")) } // updateHandShakeCodShipment
        post("v1/HandShake/{memberNo}/Accept") { call ->                                                     // updateHandShake: hand the created parcels to the courier
            val member = member(call)
            val chosen = call.json.arr("consignmentNo").map { it.asString }
            val parcels = store.parcelsOf(member).filter { it.ownerId == member.id && it.lastEvent.code == "010" && (chosen.isEmpty() || it.consignmentNo in chosen) }
            val courier = call.json.str("refCode") ?: call.json.str("kfId") ?: call.str("memberNo")
            parcels.forEach { it.courier = courier; store.addEvent(it, "100", "Picked up by courier", it.sender.str("province") ?: ""); store.earn(member, it.price, "Shipment ${it.consignmentNo}") }
            mapOf("handedOver" to parcels.map { it.consignmentNo })
        }
        post("v1/HandShake/{handShakeId}/Reject") { call -> member(call); mapOf("id" to call.str("handShakeId"), "status" to "REJECTED") }
        get("v1/HandShake/{id}/Status") { call -> mapOf("id" to call.str("id"), "status" to (store.memberByToken(call.token)?.let { "ACTIVE" } ?: "CANCELLED")) } // checkStatusById
        put("v1/HandShake/{memberNo}/BillingAddress") { call ->                                              // updateHandShakeZalneVioAddress: my COD account's e-tax address
            val member = member(call)
            val billing = call.json.obj("billing")
            val account = member.records("cod").firstOrNull { it.str("id") == call.str("memberNo") } ?: throw Refused(404, "404", "No COD account ${call.str("memberNo")}")
            mapOf("Name" to "name", "Email" to "email", "PhoneNo" to "phoneNo", "Address" to "address", "Zipcode" to "zipCode", "BranchCode" to "branchCode", "TaxType" to "taxType", "TaxId" to "taxID")
                .forEach { (key, field) -> billing.get(field)?.let { account.add("billing$key", it) } }
            member.records("billing") += billing.deepCopy().apply { addProperty("id", store.nextId()) }; "Saved"
        }
        post("v1/ETax/Portal") { call -> mapOf("etaxNo" to "ET" + member(call).id, "eTexPortalLink" to page(call, "etax/" + member(call).id)) }             // fetchETaxPortal
        get("v1/HandShake/Rating/{refCode}") { call -> rating(handedOver(call.str("refCode"))) }             // fetchRatingZalbeRio
        post("v1/HandShake/Rating") { call ->                                                                // submitRating
            val parcels = handedOver(call.str("consignmentNo") ?: call.str("refCode"))
            val stars = call.json.num("rating")?.toInt() ?: call.json.num("score")?.toInt() ?: throw Refused(400, "400", "rating is required")
            parcels.forEach { it.rating = stars }
            rating(parcels)
        }

        // ---- COD services, SFGO, rewards
        get("v1/Cod/Account/List") { call ->                                                                  // fetchBridaNorServices: the COD bank accounts registered
            member(call).records("cod").map { a ->
                mapOf("id" to a.str("id"), "isDefault" to (a.str("isDefaultAccount") == "true"), "type" to "POSTPAID", "group" to "COD", // COD is paid after delivery
                    "account" to mapOf("name" to a.str("bankAccountName"), "number" to a.str("bankAccountNo"), "branch" to a.str("bankBranch"),
                        "bank" to mapOf("code" to a.str("bankCode"), "name" to mapOf("en" to a.str("bankName"), "th" to a.str("bankName")))),
                    "status" to if (a.str("isAccountVerify") == "true") mapOf("code" to "ACTIVE", "desc" to mapOf("en" to "Active", "th" to "Active"))
                        else mapOf("code" to "PENDING", "desc" to mapOf("en" to "Waiting for verification", "th" to "Waiting for verification")))
            }
        }
        get("v1/Sfgo") { call -> mapOf("url" to page(call, "sfgo?url=" + (call.query["url"] ?: ""))) }       // fetchSfgo
        post("v1/Reward/Url") { call -> mapOf("url" to page(call, "rewards/" + member(call).id)) }          // fetchRewardUrl
    }

    private fun parcelOr404(no: String?): Parcel = store.parcel(no) ?: throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment $no")

    private fun bookingOr404(call: Call): Booking {
        val member = member(call)
        return store.bookings[call.str("bookingId")]?.takeIf { it.ownerId == member.id } ?: throw Refused(404, "BOOKING_NOT_FOUND", "No booking ${call.str("bookingId")}")
    }

    private fun otpSent(otp: Otp) = linkedMapOf(
        "createdDate" to Store.date(otp.sentAt), "createdDateTimestamp" to otp.sentAt, "expiryDate" to Store.date(otp.expiresAt),
        "expiryDateTimestamp" to otp.expiresAt, "recipient" to otp.mobileNo, "recipientType" to "MOBILE", "reference" to otp.reference,
        "status" to "SENT", "token" to otp.token, "module" to "LOGIN", "initiateSource" to "APP",
    )

    private fun main(call: Call): Any? {
        val member = store.memberByToken(call.token) ?: return mapOf("acceptedAgreements" to emptyList<Any>())
        return mapOf(
            "member" to memberJson(member), "loyalty" to loyaltyJson(member),
            "acceptedAgreements" to member.accepted.map { mapOf("functionName" to it, "accepted" to true) },
        )
    }

    private fun home(call: Call): Any? {
        val member = store.memberByToken(call.token)
        val bookings = member?.let { m -> store.bookings.values.filter { it.ownerId == m.id } } ?: emptyList()
        return mapOf(
            "banners" to emptyList<Any>(), "consentScreens" to (member?.let { listOf(terms(call, it, call.str("screenName") ?: "HOME")) } ?: emptyList()),
            "hasBookingDraft" to false, "inProgressBookingCount" to bookings.count { it.status == "PENDING" },
            "unreadNotificationCount" to (member?.let { store.noticesOf(it).count { n -> !n.read } } ?: 0),
        )
    }

    private fun terms(call: Call, member: Member?, screen: String) = mapOf(
        "name" to screen, "needDisplay" to (member == null || member.accepted.none { it == screen || it.startsWith("TERM_${screen}_") }), // a screen's versioned terms (TERM_<screen>_V1) count too
        "url" to mapOf("en" to page(call, "terms/$screen"), "th" to page(call, "terms/$screen")),
        "functions" to listOf(mapOf("name" to screen, "type" to "CHECKBOX", "value" to (member != null && screen in member.accepted), "recheckRequired" to false)),
    )

    private fun page(call: Call, path: String) = "http://${call.headers["host"] ?: "localhost"}/garlanex-api/$path"

    private fun shipmentList(member: Member, request: JsonObject): Any? {
        val keyword = request.str("keyword")?.takeIf { it.isNotBlank() }
        val status = request.str("status")?.takeIf { it.isNotBlank() && it != "ALL" }
        val all = store.parcelsOf(member).filter { p ->
            (keyword == null || p.consignmentNo.contains(keyword, true) || (p.recipient.str("name") ?: "").contains(keyword, true)) &&
                (status == null || p.lastEvent.code == status || statusGroup(p.lastEvent.code).equals(status, true))
        }
        val perPage = request.num("perPage")?.toInt()?.takeIf { it > 0 } ?: 20
        val page = request.num("page")?.toInt()?.takeIf { it > 0 } ?: 1
        return mapOf(
            "consignmentData" to all.drop((page - 1) * perPage).take(perPage).map { p ->
                mapOf(
                    "consignmentNo" to p.consignmentNo, "cod" to p.codAmount.toString(), "shipmentType" to p.type,
                    "sender" to partyLine(p.sender), "recipient" to partyLine(p.recipient),
                    "origin" to mapOf("postcode" to p.sender.str("postcode"), "province" to p.sender.str("province")),
                    "destination" to mapOf("postcode" to p.recipient.str("postcode"), "province" to p.recipient.str("province")),
                    "lastStatus" to mapOf("code" to p.lastEvent.code, "description" to p.lastEvent.description, "timestamp" to Store.date(p.lastEvent.time)),
                    "estimateDeliveryTimestamp" to p.createdAt + 2 * 86_400_000L,
                )
            },
            "currentPage" to page, "perPage" to perPage, "total" to all.size, "totalPage" to (all.size + perPage - 1) / perPage,
        )
    }

    private fun statusGroup(code: String) = when (code) { "010" -> "CREATED"; "POD" -> "SIGNED"; "CANCEL" -> "OTHERS"; else -> "ONTHEWAY" }

    private fun partyLine(p: JsonObject) = mapOf(
        "name" to p.str("name"), "mobile1" to p.str("mobile"), "address1" to p.str("address"), "postalCode" to p.str("postcode"), "province" to p.str("province"),
    )

    private fun shipmentDetail(p: Parcel) = mapOf(
        "shipment" to mapOf(
            "consignmentNo" to p.consignmentNo, "bookingNo" to p.bookingNo, "consignmentType" to p.type,
            "sender" to mapOf("name" to p.sender.str("name"), "mobile" to p.sender.str("mobile")),
            "recipient" to mapOf("name" to p.recipient.str("name"), "mobile" to p.recipient.str("mobile")),
            "origin" to mapOf("postcode" to p.sender.str("postcode"), "province" to p.sender.str("province")),
            "destination" to mapOf("postcode" to p.recipient.str("postcode"), "province" to p.recipient.str("province")),
            "pickupDate" to Store.date(p.createdAt, "yyyy-MM-dd"), "expectedDate" to Store.date(p.createdAt + 2 * 86_400_000L, "yyyy-MM-dd"),
        ),
        "icon" to mapOf("currentIndex" to p.events.size - 1, "display" to p.events.map { mapOf("code" to it.code, "description" to it.description) }),
        "shipmentStatus" to p.events.mapIndexed { i, e ->
            mapOf("index" to i, "location" to e.location, "status" to mapOf(
                "code" to e.code, "description" to e.description, "group" to statusGroup(e.code), "datetime" to Store.date(e.time),
                "date" to Store.date(e.time, "yyyy-MM-dd"), "time" to Store.date(e.time, "HH:mm"),
            ))
        },
    )

    private fun successDetail(p: Parcel) = mapOf(
        "bookingNo" to p.bookingNo, "consigmentNo" to p.consignmentNo, "batchNo" to p.bookingNo, "codAmount" to p.codAmount.toString(),
        "weight" to p.weight.toString(), "paidType" to "CASH", "pickupDate" to (store.bookings[p.bookingNo ?: ""]?.request?.obj("pickup")
            ?.str("estimateDate")?.take(10) ?: Store.date(p.createdAt, "yyyy-MM-dd")),
        "sender" to mapOf("userName" to p.sender.str("name"), "mobile" to p.sender.str("mobile"), "address" to addressParts(p.sender)),
        "recipient" to mapOf("userName" to p.recipient.str("name"), "mobile" to p.recipient.str("mobile"), "address" to addressParts(p.recipient)),
    )

    private fun addressParts(p: JsonObject) = mapOf("addrerss" to p.str("address"), "postCode" to p.str("postcode"), "province" to p.str("province"))

    private fun evaluations() = (1..5).map { star ->
        mapOf("starNum" to star, "evaluates" to listOf(mapOf("id" to star, "word" to mapOf("en" to "$star star", "th" to "$star ดาว", "zh" to "$star"))))
    }

    /** A party (sender or recipient) from any of the request shapes: name, mobile, address, postcode, province. */
    private fun party(src: JsonObject, member: Member? = null): JsonObject {
        val address = src.get("address")
        val text = when {
            address == null || address.isJsonNull -> src.str("fullAddress")
            address.isJsonObject -> address.asJsonObject.let { it.str("fullAddress") ?: it.str("address") ?: it.str("detail") }
            else -> address.asString
        } ?: src.str("fullAddress") ?: ""
        val addressObj = address?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        // An address from the member's address book gives its postcode and province.
        val saved = (addressObj.str("addressBookId") ?: src.str("addressBookId"))?.let { id -> member?.records("address")?.firstOrNull { it.str("id") == id }?.obj("address") }
        return JsonObject().apply {
            addProperty("name", src.str("name") ?: src.str("fullName") ?: src.str("fullname") ?: src.str("userName"))
            addProperty("mobile", src.str("mobileNo") ?: src.str("mobile") ?: src.str("phone"))
            addProperty("address", text)
            addProperty("postcode", addressObj.str("postcode") ?: addressObj.str("postalCode") ?: src.str("postcode") ?: saved?.str("postalCode") ?: Regex("\\b\\d{5}\\b").findAll(text).lastOrNull()?.value)
            addProperty("province", addressObj.str("province") ?: src.str("province") ?: saved?.obj("province")?.str("en"))
        }
    }

    private fun createBooking(member: Member, request: JsonObject, kind: String): Any? {
        val details = request.arr("bookingDetails").map { it.asJsonObject }
        if (details.isEmpty()) throw Refused(400, "NO_PARCEL", "A booking needs at least one parcel")
        val sender = party(request.obj("sender"), member)
        val booking = Booking("BK" + store.nextId(), member.id, request.deepCopy(), System.currentTimeMillis())
        for (detail in details) {
            val recipientSrc = detail.obj("recipient")
            val parcel = store.addParcel(member, sender, party(recipientSrc, member))
            val dim = detail.obj("package").obj("dimension")
            parcel.weight = detail.num("weight") ?: detail.obj("package").num("weight") ?: 1.0
            parcel.codAmount = detail.obj("cod").num("amount") ?: 0.0
            parcel.price = store.price(parcel.weight, dim.num("width"), dim.num("length"), dim.num("height"), sender.str("postcode"), parcel.recipient.str("postcode"), parcel.codAmount).values.sum()
            parcel.bookingNo = booking.bookingNo
            booking.consignmentNos += parcel.consignmentNo
            booking.price += parcel.price
        }
        store.bookings[booking.bookingNo] = booking
        // A plain notice (the list opens BOOKING_UPDATED as the e-receipt, which needs the courier that picked the parcels up)
        store.notify(member.id, "BOOKING_CREATED", "Booking ${booking.bookingNo}", "Pickup booked ($kind) for ${details.size} parcel(s)", booking.bookingNo)
        // A discount code that is one of the member's unused coupons takes 10% off and is used up.
        val code = request.obj("discount").str("code")
        val coupon = code?.let { c -> active(member).firstOrNull { it.str("code") == c } }
        if (coupon != null) {
            coupon.addProperty("status", "USED"); coupon.addProperty("used", System.currentTimeMillis())
            booking.price = Math.round(booking.price * 90) / 100.0
        }
        return mapOf("bookingNo" to booking.bookingNo, "bookingNos" to listOf(booking.bookingNo),
            "successDiscounts" to listOfNotNull(code.takeIf { coupon != null }), "failedDiscounts" to listOfNotNull(code.takeIf { coupon == null }))
    }

    /** A booking's status in the app's codes: with a courier (MDISP), picked up once all its parcels are (MPUP), or cancelled (MPUX). */
    private fun code(b: Booking): String {
        val parcels = b.consignmentNos.mapNotNull { store.parcel(it) }
        return when {
            b.status == "CANCELLED" -> "MPUX"
            parcels.isNotEmpty() && parcels.all { p -> p.events.any { it.code == "100" } } -> "MPUP"
            else -> "MDISP"
        }
    }

    private fun bookingJson(b: Booking): Map<String, Any?> {
        val parcels = b.consignmentNos.mapNotNull { store.parcel(it) }
        val sender = parcels.firstOrNull()?.sender ?: JsonObject()
        return mapOf(
            "bookingNo" to b.bookingNo, "status" to code(b), "createdDate" to Store.date(b.createdAt, "yyyy-MM-dd HH:mm:ss"),
            "lastStatusDate" to Store.date(parcels.maxOfOrNull { it.lastEvent.time } ?: b.createdAt, "yyyy-MM-dd HH:mm:ss"),
            "canRate" to (code(b) == "MPUP" && parcels.none { it.rating != null }), "bookingType" to (b.request.str("bookingType") ?: "EXPRESS"),
            "pickupService" to (b.request.str("pickupService") ?: "EXPRESS"), "estimatePickupDate" to b.request.str("estimatePickupDate"),
            "totalDue" to b.price, "totalPackageAmount" to b.consignmentNos.size, "cancelReason" to b.cancelReason,
            "senderName" to sender.str("name"), "senderPhoneNo" to sender.str("mobile"), "senderFullAddress" to sender.str("address"),
            "bookingDetail" to parcels.map { mapOf("trackingNo" to it.consignmentNo, "packageName" to it.type, "freightCharge" to it.price.toInt(), "amount" to 1,
                "recipientName" to it.recipient.str("name"), "recipientPhoneNo" to it.recipient.str("mobile"), "recipientFullAddress" to it.recipient.str("address")) },
        )
    }

    private fun cancelReasons() = mapOf(
        "topics" to listOf(mapOf("id" to 1, "groupName" to "CUSTOMER", "title" to mapOf("en" to "I changed my mind", "th" to "เปลี่ยนใจ"))),
        "choices" to listOf("Wrong address", "Pickup time does not suit", "Other").mapIndexed { i, t ->
            mapOf("id" to i + 1, "groupName" to "CUSTOMER", "isRequiedExplain" to (t == "Other"), "title" to mapOf("en" to t, "th" to t))
        },
    )

    /** The price parts under the types the price sheets read: FREIGHT, RAS (the surcharge between regions) and COD. */
    private val priceTypes = mapOf("freight" to ("FREIGHT" to "Freight"), "remote" to ("RAS" to "Remote area surcharge"), "cod" to ("COD" to "COD fee"))

    private fun priceLines(parts: Map<String, Double>) = parts.map { (k, v) ->
        val (type, name) = priceTypes.getValue(k)
        mapOf("type" to type, "value" to v, "name" to mapOf("en" to name, "th" to name))
    }

    /** Each recipient's price; the sender's and the recipient's summaries add up the parcels each pays (the recipient those whose service is INKEX44, as the form sends it). */
    private fun pickupPrice(member: Member, request: JsonObject): Any? {
        val senderPostcode = member.records("address").firstOrNull { it.str("id") == request.str("senderAddressId") }?.obj("address")?.str("postalCode")
        val priced = request.arr("recipients").map { it.asJsonObject }.mapIndexed { i, r ->
            val pkg = r.obj("package"); val dim = pkg.obj("dimension")
            val toPostcode = member.records("address").firstOrNull { it.str("id") == r.str("addressId") }?.obj("address")?.str("postalCode")
            val parts = store.price(pkg.num("weight"), dim.num("width"), dim.num("length"), dim.num("height"), senderPostcode, toPostcode, r.obj("cod").num("amount"))
            val byRecipient = r.arr("services").any { it.isJsonObject && it.asJsonObject.str("id") == "INKEX44" }
            Triple(byRecipient, parts, mapOf("order" to (r.num("order")?.toInt() ?: i + 1), "total" to parts.values.sum(), "prices" to priceLines(parts),
                "stdWeight" to store.chargeableLabel(pkg.num("weight"), dim.num("width"), dim.num("length"), dim.num("height")), "tags" to emptyList<Any>()))
        }
        val total = priced.sumOf { it.third["total"] as Double }
        fun summary(byRecipient: Boolean) = priced.filter { it.first == byRecipient }.flatMap { it.second.entries }.groupBy({ it.key }, { it.value })
            .mapValues { it.value.sum() }.let { parts -> mapOf("total" to parts.values.sum(), "totalWithoutDiscount" to parts.values.sum(), "prices" to priceLines(parts)) }
        return mapOf(
            "recipients" to priced.map { it.third }, "priceSummary" to mapOf("total" to total, "prices" to listOf(mapOf("type" to "TOTAL", "value" to total))),
            "senderSummary" to summary(false), "recipientSummary" to summary(true),
        )
    }

    /** The member's coupons not used yet (redeemed for points through CouponService). */
    private fun active(member: Member) = member.records("coupon").filter { it.str("status") == "ACTIVE" }

    private fun activeCoupon(member: Member, code: String?) = active(member).firstOrNull { it.str("code") == code }
        ?: throw Refused(404, "COUPON_NOT_FOUND", "No usable coupon $code")

    private fun couponJson(c: JsonObject) = mapOf(
        "id" to c.str("id"), "code" to c.str("code"), "redeemKey" to c.str("code"), "serial" to c.str("code"), "name" to c.str("name"), "status" to c.str("status"),
        "effectiveDate" to Store.date(c.num("created")!!.toLong()), "expireDate" to Store.date(c.num("created")!!.toLong() + 30 * 86_400_000L),
    )

    /** Next day within a region (same first postcode digit), two days between regions; pickups after 15:00 count from the next day. */
    private fun deliveryTime(request: JsonObject): Any? {
        val from = request.str("senderPostcode"); val to = request.str("recipientPostcode")
        val days = if (from.isNullOrEmpty() || to.isNullOrEmpty() || from.first() == to.first()) 1 else 2
        return mapOf("cutoffTime" to "15:00", "timeliness" to "$days day(s)", "overTime" to days * 86_400_000L, "timeZone" to "Asia/Bangkok")
    }

    private fun itemTypes() = listOf("Document", "Clothes", "Electronics", "Food (dry)", "Other").mapIndexed { i, n ->
        mapOf("id" to i + 1, "orderNo" to i + 1, "name" to mapOf("en" to n, "th" to n), "imageUrl" to mapOf("active" to "", "normal" to ""))
    }

    /** Sizes of the selling boxes: the price of each is the price rule at its dimensions. */
    private fun packages(type: String?) = listOf(Triple("S", 20.0, 1.0), Triple("M", 30.0, 3.0), Triple("L", 45.0, 10.0)).mapIndexed { i, (size, side, kg) ->
        mapOf(
            "packageId" to size, "packageSize" to size, "packageType" to (type ?: "BOX"), "sortOrder" to i + 1,
            "packageName" to mapOf("en" to "Box $size", "th" to "กล่อง $size"), "packageDetail" to mapOf("en" to "${side.toInt()} cm", "th" to "${side.toInt()} ซม."),
            "packagePrice" to store.price(kg, side, side, side, null, null, null).values.sum().toInt(),
            "dimension" to mapOf("width" to side, "length" to side, "height" to side),
        )
    }

    /** The next three days, two-hour slots 09:00-17:00 (morning and afternoon); slots already begun are not active. */
    private fun timeSlots(): Any? {
        val now = System.currentTimeMillis()
        val hour = Store.date(now, "HH").toInt()
        val days = (0..2).map { d -> d to Store.date(now + d * 86_400_000L, "yyyy-MM-dd") }
        fun part(name: String, hours: IntProgression) = mapOf("timeOfDay" to mapOf("en" to name, "th" to name), "listOfTime" to days.flatMap { (d, date) ->
            hours.map { h -> mapOf("dateOfDay" to date, "timeStart" to "%02d:00".format(h), "timeEnd" to "%02d:00".format(h + 2), "time" to "%02d:00-%02d:00".format(h, h + 2), "isActive" to (d > 0 || h > hour)) }
        })
        return mapOf(
            "listDate" to days.map { (d, date) -> mapOf("date" to date, "isActive" to (d > 0 || hour < 15)) },
            "listTime" to listOf(part("Morning", 9..11 step 2), part("Afternoon", 13..15 step 2)),
        )
    }

    private fun createShipment(member: Member, request: JsonObject): Any? {
        val recipients = request.arr("recipients").map { it.asJsonObject }
        if (recipients.isEmpty()) throw Refused(400, "NO_RECIPIENT", "A shipment needs at least one recipient")
        val sender = party(request.obj("sender"), member)
        val batchNo = "B" + store.nextId()
        val made = recipients.map { r ->
            val parcel = store.addParcel(member, sender, party(r, member))
            val product = r.obj("product"); val dim = product.obj("dimension")
            parcel.weight = product.num("weight") ?: 1.0
            parcel.codAmount = r.num("codAmount") ?: 0.0
            parcel.price = store.price(parcel.weight, dim.num("width"), dim.num("length"), dim.num("height"), sender.str("postcode"), parcel.recipient.str("postcode"), parcel.codAmount).values.sum()
            parcel.bookingNo = batchNo
            parcel.type = "SHIP_AT_SHOP"
            mapOf("trackingNo" to parcel.consignmentNo, "fullName" to parcel.recipient.str("name"), "mobileNo" to parcel.recipient.str("mobile"),
                "codAmount" to parcel.codAmount, "address" to mapOf("detail" to parcel.recipient.str("address"), "postCode" to parcel.recipient.str("postcode")))
        }
        return mapOf("batchNo" to batchNo, "sender" to mapOf("fullName" to sender.str("name"), "mobileNo" to sender.str("mobile")), "recipients" to made)
    }

    /** A shipment made at a shop can be withdrawn until a courier has it. */
    private fun cancelShipment(member: Member, no: String?): Any? {
        val parcel = parcelOr404(no)
        if (parcel.ownerId != member.id) throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment $no")
        if (parcel.lastEvent.code != "010") throw Refused(400, "SHIPMENT_NOT_CANCELLABLE", "Shipment $no is ${parcel.lastEvent.description}")
        store.addEvent(parcel, "CANCEL", "Shipment cancelled", "")
        return mapOf("consignmentNo" to parcel.consignmentNo, "status" to parcel.lastEvent.description)
    }

    private fun receipt(b: Booking) = receiptPdf(b.bookingNo, b.createdAt, b.consignmentNos.mapNotNull { store.parcel(it) }, b.price)

    /**
     * A receipt as the PDF that the receipt screen downloads and shows: its number, date, one line for each parcel (twenty to a
     * page) and the total, in Helvetica on A4 pages. The text is ASCII, so a character's index is its byte offset for the xref table.
     */
    private fun receiptPdf(no: String, date: Long, items: List<Parcel>, total: Double): Reply {
        val pages = items.chunked(20).ifEmpty { listOf(emptyList()) }
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val kids = pages.mapIndexed { i, chunk ->
            val lines = (if (i == 0) listOf("Receipt $no", "Date ${Store.date(date, "yyyy-MM-dd HH:mm")}") else emptyList()) +
                chunk.map { "%s  %.2f Baht".format(Locale.US, it.consignmentNo, it.price) } +
                (if (i == pages.lastIndex) listOf("Total %.2f Baht".format(Locale.US, total)) else emptyList())
            val text = lines.mapIndexed { n, line -> "BT /F1 12 Tf 50 ${790 - 20 * n} Td (${line.replace(Regex("[()\\\\]"), "\\\\$0")}) Tj ET" }.joinToString("\n")
            objects += "<< /Length ${text.length} >>\nstream\n$text\nendstream"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${objects.size} 0 R >>"
            "${objects.size} 0 R"
        }
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count ${pages.size} >>"
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n").append(offsets.joinToString("") { "%010d 00000 n \n".format(Locale.US, it) })
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return Reply(200, pdf.toString(), "application/pdf")
    }

    private fun batch(id: String?) = store.parcels.values.filter { it.bookingNo == id }.sortedBy { it.createdAt }

    private fun shopShipments(member: Member, request: JsonObject): Any? {
        val mine = store.parcelsOf(member).filter { it.type == "SHIP_AT_SHOP" && (request.str("keyword").isNullOrBlank() || it.consignmentNo.contains(request.str("keyword")!!, true)) }
        val batches = mine.groupBy { it.bookingNo }.map { (no, ps) ->
            mapOf("no" to no, "name" to no, "status" to ps.first().lastEvent.description, "consignmentCount" to ps.size, "printedCount" to 0,
                "createdDate" to Store.date(ps.first().createdAt, "yyyy-MM-dd"), "createdTime" to Store.date(ps.first().createdAt, "HH:mm"),
                "totalCodAmount" to ps.sumOf { it.codAmount }.toInt(), "sender" to mapOf("name" to ps.first().sender.str("name"), "mobile" to ps.first().sender.str("mobile")),
                "consignments" to ps.map { mapOf("trackingNo" to it.consignmentNo, "no" to it.consignmentNo, "codAmount" to it.codAmount.toInt(),
                    "createdDate" to Store.date(it.createdAt, "dd/MM/yyyy"), "createdTime" to Store.date(it.createdAt, "HH:mm"), // GetShipmentListMapper
                    "recipient" to mapOf("name" to it.recipient.str("name"), "mobile" to it.recipient.str("mobile"), "address" to it.recipient.str("address"))) })
        }
        return mapOf("batchs" to batches, "pagination" to mapOf("count" to batches.size, "currentPage" to 1, "perPage" to batches.size, "total" to batches.size))
    }

    private fun estimate(request: JsonObject): Any? {
        // The app sends the parcel's weight and size inside "package".
        val pack = request.obj("package").takeIf { it.size() > 0 } ?: request
        val parts = store.price(pack.num("weight"), pack.num("width"), pack.num("length"), pack.num("height"), request.str("originId"), request.str("destinationId"), null)
        val total = parts.values.sum()
        return mapOf(
            "priceSummary" to mapOf("total" to total, "prices" to priceLines(parts)),
            "recipients" to listOf(mapOf("order" to 1, "total" to total, "prices" to priceLines(parts), "uuid" to "1",
                "stdWeight" to store.chargeableLabel(pack.num("weight"), pack.num("width"), pack.num("length"), pack.num("height")))),
            "senderSummary" to mapOf("total" to 0.0, "totalWithoutDiscount" to 0.0, "prices" to emptyList<Any>()),
            "recipientSummary" to mapOf("total" to total, "totalWithoutDiscount" to total, "prices" to priceLines(parts)),
        )
    }

    private fun locations(request: JsonObject): Any? {
        val lat = request.num("latitude") ?: 13.7563
        val lng = request.num("longitude") ?: 100.5018
        val codes = request.arr("branchCode").map { it.asString }
        val services = request.arr("serviceCode").map { it.asString }
        return mapOf("origin" to mapOf("latitude" to lat, "longitude" to lng), "locations" to store.servicePoints(lat, lng, codes, request.num("maxLocationPerBranch")?.toInt() ?: 5, services))
    }

    private fun filters() = mapOf(
        "branches" to Store.branchTypes.mapIndexed { i, (c, l) -> mapOf("id" to i + 1, "code" to c, "name" to mapOf("en" to l, "th" to l), "isActive" to true, "orderNo" to i + 1, "type" to "Branch") },
        // One table of filters: the services are numbered on from the branch types, since the filter sheet marks a chip by its id alone.
        "services" to Store.branchServices.values.flatten().distinct().mapIndexed { i, s -> mapOf("id" to Store.branchTypes.size + i + 1, "code" to s, "name" to mapOf("en" to s, "th" to s), "isActive" to true, "orderNo" to i + 1, "type" to "Service") },
    )

    private fun located(call: Call) = Reply(200, toJson(mapOf("data" to locationDetail(call.str("locationNo"), call.query["latitude"]?.toDoubleOrNull(), call.query["longitude"]?.toDoubleOrNull()))))

    /** A point's type code, label and position from its number (which carries them), or 404. */
    private fun point(no: String?): Triple<String, String, Pair<Double, Double>> {
        val parts = no?.split('_')?.takeIf { it.size == 3 && it[1].toLongOrNull() != null && it[2].toLongOrNull() != null } ?: throw Refused(404, "LOCATION_NOT_FOUND", "No location $no")
        val label = Store.branchTypes.firstOrNull { it.first == parts[0] }?.second ?: throw Refused(404, "LOCATION_NOT_FOUND", "No location $no")
        return Triple(parts[0], label, parts[1].toDouble() / 100000 to parts[2].toDouble() / 100000)
    }

    private val weekDays = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
    private val openHour = weekDays.map { mapOf("day" to mapOf("en" to it, "th" to it), "openTime" to mapOf("en" to "09:00 - 18:00", "th" to "09:00 - 18:00"), "cutOffTime" to "17:00") }
    private fun isOpenNow() = Store.date(System.currentTimeMillis(), "HH").toInt() in 9..17

    /** A point's detail from its number; distance from the asker when given. */
    private fun locationDetail(no: String?, fromLat: Double?, fromLng: Double?): Any? {
        val (code, label, position) = point(no)
        val (lat, lng) = position
        val distance = if (fromLat != null && fromLng != null) sqrt(((lat - fromLat) * 111).let { it * it } + ((lng - fromLng) * 111 * cos(lat * Math.PI / 180)).let { it * it }) else null
        return mapOf(
            "no" to no, "code" to code, "branch" to code, "group" to code, "latitude" to lat, "longitude" to lng, "distance" to distance,
            "name" to mapOf("en" to label, "th" to label), "type" to mapOf("en" to label, "th" to label),
            "location" to mapOf("address" to placeAt(lat, lng)["fullAddress"]),
            "openHour" to openHour,
            "openHourList" to weekDays.map { mapOf("weekDay" to it.take(3).uppercase(), "openTime" to "09:00", "closeTime" to "18:00", "cutOffTime" to "17:00") },
            "status" to mapOf("isOpenNow" to isOpenNow(), "isTemporaryClosed" to false),
            "availableServices" to Store.branchServices.getValue(code).mapIndexed { i, s -> mapOf("serviceCode" to s, "rowNo" to i + 1, "name" to mapOf("en" to s, "th" to s)) },
        )
    }

    /** A partner shop's detail from its point number; its score is the mean of the ratings of the parcels it took (as courier, by its member id). */
    private fun partnerShop(no: String?): Any? {
        val (code, label, position) = point(no)
        if (code != "KF") throw Refused(404, "LOCATION_NOT_FOUND", "No partner shop $no")
        val shopNo = Math.floorMod(no!!.hashCode(), 1000000)
        val memberId = "KF%06d".format(shopNo)
        val rated = store.parcels.values.filter { it.courier == memberId }.mapNotNull { it.rating }
        val address = "%.5f, %.5f".format(position.first, position.second)
        return mapOf(
            "no" to shopNo, "memberId" to memberId, "title" to mapOf("en" to label, "th" to label),
            "firstName" to mapOf("en" to "Partner", "th" to "Partner"), "lastName" to mapOf("en" to "Shop $shopNo", "th" to "Shop $shopNo"),
            "score" to (if (rated.isEmpty()) 0 else Math.round(rated.average()).toInt()), "reviewCount" to rated.size,
            "openHour" to openHour, "serviceTimes" to listOf(mapOf("days" to weekDays, "openTime" to "09:00", "closedTime" to "18:00")),
            "shopLocation" to mapOf("latitude" to position.first, "longtitude" to position.second, "googleLongName" to address, "googleShortName" to address),
            "shopStatus" to isOpenNow(), "badges" to emptyList<Any>(),
            "kfAvailableService" to mapOf("packagings" to emptyList<Any>(),
                "services" to Store.branchServices.getValue(code).map { mapOf("code" to it, "title" to mapOf("en" to it, "th" to it), "isActive" to true, "price" to 0) }),
        )
    }

    /** The address at a position: a grid reference, since the stand-in has no map data. */
    private fun placeAt(lat: Double, lng: Double) = mapOf(
        "locationId" to (abs(lat * 1000).toInt() * 1000 + abs(lng * 1000).toInt() % 1000),
        "fullAddress" to mapOf("en" to "%.5f, %.5f".format(lat, lng), "th" to "%.5f, %.5f".format(lat, lng)),
    )

    private fun addressBook(member: Member, request: JsonObject): Any? {
        val all = member.records("address")
        val keyword = request.str("keyword")?.takeIf { it.isNotBlank() }
        val list = all.filter { e ->
            (request.str("addressBookType") == null || e.str("type").equals(request.str("addressBookType"), true)) &&
                (request.str("profileType") == null || request.str("profileType")!!.split(",").any { e.str("profileType").equals(it.trim(), true) }) &&
                (keyword == null || e.toString().contains(keyword, true))
        }
        fun count(key: String, value: String) = all.count { it.str(key).equals(value, true) }
        return mapOf(
            "list" to list,
            "count" to mapOf("sender" to count("type", "SENDER"), "recipient" to count("type", "RECIPIENT"), "billing" to count("type", "BILLING"),
                "personal" to count("profileType", "PERSONAL"), "corporate" to count("profileType", "CORPORATE")),
        )
    }

    private fun addAddress(member: Member, request: JsonObject): JsonObject {
        val entry = request.deepCopy().apply { addProperty("id", store.nextId()) }
        if (entry.str("isDefault") == "true") member.records("address").filter { it.str("type") == entry.str("type") }.forEach { it.addProperty("isDefault", false) }
        member.records("address") += entry
        return entry
    }

    private fun deleteAddress(member: Member, id: String?): String {
        if (!member.records("address").removeIf { it.str("id") == id }) throw Refused(404, "404", "No address $id")
        return "Deleted"
    }

    /** An area as the look-up lists it: its name is "sub-district, district, province, zip code" in both languages. */
    private fun areaJson(id: Int, a: List<Pair<String, String>>) = mapOf("id" to id, "postcode" to a[3].first.toInt(),
        "province" to mapOf("en" to a[2].first, "th" to a[2].second),
        "name" to mapOf("en" to a.joinToString(", ") { it.first }, "th" to a.joinToString(", ") { it.second }))

    /**
     * Splits a pasted address into name, phone, detail and area: the phone is the first
     * 0-led 9-10 digit number, the postcode the last 5-digit number, the name what comes before
     * the phone; the area is the one of that postcode whose sub-district the text names, else its first.
     * What cannot be found is listed in error.
     */
    private fun autoFill(text: String): Map<String, Any?> {
        val phone = Regex("(?<!\\d)0\\d{8,9}(?!\\d)").find(text.replace("-", ""))
        val postcode = Regex("(?<!\\d)\\d{5}(?!\\d)").findAll(text).lastOrNull()?.value
        val name = phone?.let { text.replace("-", "").substring(0, it.range.first) }?.trim()?.trim(',')?.takeIf { it.isNotBlank() }
        val inPostcode = areas.withIndex().filter { it.value[3].first == postcode }
        val area = inPostcode.firstOrNull { (_, a) -> text.contains(a[0].first, true) || text.contains(a[0].second) } ?: inPostcode.firstOrNull()
        var detail = text.replace("-", "").split(",").filterNot { part -> area?.value.orEmpty().any { part.trim().equals(it.first, true) || part.trim() == it.second } }.joinToString(",")
        listOfNotNull(phone?.value, postcode, name).forEach { detail = detail.replace(it, " ") }
        detail = detail.split(Regex("[\\s,]+")).filter { it.isNotBlank() }.joinToString(" ")
        fun missing(key: String) = mapOf("code" to "MISSING", "keyName" to key, "message" to mapOf("en" to "No $key found", "th" to "No $key found"))
        return mapOf(
            "name" to mapOf("fullName" to name, "firstName" to name?.substringBefore(' '), "lastName" to name?.substringAfter(' ', "")),
            "phone" to phone?.value, "address" to mapOf("detail" to detail, "postCode" to postcode, "id" to area?.let { "${it.index + 1}" },
                "subdistrict" to area?.value?.get(0)?.first, "district" to area?.value?.get(1)?.first, "province" to area?.value?.get(2)?.first),
            "error" to listOfNotNull(missing("name").takeIf { name == null }, missing("phone").takeIf { phone == null }, missing("postCode").takeIf { postcode == null }),
        )
    }

    private fun noticeJson(n: Notice) = mapOf(
        "id" to n.id.toString(), "type" to n.type, "isRead" to n.read, "createdTime" to Store.date(n.time),
        "title" to mapOf("en" to n.title, "th" to n.title), "message" to mapOf("en" to n.detail, "th" to n.detail),
    )

    /** The courier or shop whose QR code was scanned; its score is the mean of the ratings of the parcels it took. */
    private fun handshakeProfile(qrCode: String?): Map<String, Any?> {
        val code = qrCode?.takeIf { it.isNotBlank() } ?: throw Refused(400, "400", "qrCode is required")
        val rated = store.parcels.values.filter { it.courier == code }.mapNotNull { it.rating }
        return mapOf(
            "kfId" to code, "refCode" to code, "firstName" to "Courier", "lastName" to code.takeLast(6), "isActive" to true, "mobileNumber" to Store.courierMobile(code),
            "score" to (if (rated.isEmpty()) "0" else "%.1f".format(java.util.Locale.US, rated.average())), "reviewCount" to rated.size.toString(),
        )
    }

    private fun contact(p: JsonObject) = mapOf(
        "firstname" to p.str("name")?.substringBefore(' '), "lastname" to p.str("name")?.substringAfter(' ', ""), "phone" to p.str("mobile"),
        "address" to p.str("address"), "location" to mapOf("fullAddress" to p.str("address"), "postcode" to p.str("postcode"), "province" to p.str("province")),
    )

    /** A parcel's COD: isCODP once it is paid to an account (or by post-paid COD) chosen at the hand-over. */
    private fun cod(p: Parcel) = mapOf("id" to p.consignmentNo, "amount" to p.codAmount, "currency" to "THB", "isCODP" to (p.codAccount != null), "accountNo" to p.codAccount)

    private fun handshakeCodAccount(a: JsonObject) = mapOf(
        "bridaNorNo" to a.str("id"), "bridaNorName" to a.str("bankAccountName"), "bridaNorType" to "POSTPAID", "bankAccountNo" to a.str("bankAccountNo"),
        "isCODP" to false, "isDefaultAccount" to (a.str("isDefaultAccount") == "true"), "isValidBillingAddress" to (a.str("billingAddress") != null),
        "billingName" to a.str("billingName"), "billingEmail" to a.str("billingEmail"), "billingPhoneNo" to a.str("billingPhoneNo"), "billingAddress" to a.str("billingAddress"),
        "billingZipcode" to a.str("billingZipcode"), "billingBranchCode" to a.str("billingBranchCode"), "billingTaxType" to a.str("billingTaxType"), "billingTaxId" to a.str("billingTaxId"),
    )

    private fun created(p: Parcel, by: Member?) = mapOf("date" to Store.date(p.createdAt, "yyyy-MM-dd"), "time" to Store.date(p.createdAt, "HH:mm"), "by" to by?.fullName, "id" to p.consignmentNo)

    /** The member's parcels waiting for a courier, by the day they were made. */
    private fun handshakeShipments(member: Member, filter: (Parcel) -> Boolean) = store.parcelsOf(member).filter { it.ownerId == member.id && it.lastEvent.code == "010" && filter(it) }
        .groupBy { Store.date(it.createdAt, "MM/dd/yyyy") }.map { (day, ps) ->
            mapOf("created" to mapOf("date" to day, "quantity" to ps.size), "shipments" to ps.map { p ->
                val batch = batch(p.bookingNo)
                mapOf("consignmentNo" to p.consignmentNo, "type" to p.type, "cod" to cod(p), "sender" to contact(p.sender), "recipient" to contact(p.recipient),
                    "batch" to mapOf("no" to p.bookingNo, "name" to p.bookingNo, "totalCodAmount" to batch.sumOf { it.codAmount },
                        "consignments" to mapOf("quantity" to batch.size, "data" to batch.map { it.consignmentNo })))
            })
        }

    private fun handshakeConsignment(p: Parcel, member: Member) = mapOf(
        "consignmentNo" to p.consignmentNo, "created" to created(p, member), "cod" to cod(p), "remark" to p.lastEvent.description,
        "sender" to contact(p.sender), "recipient" to contact(p.recipient),
    )

    private fun handshakeBatch(no: String?, member: Member): Map<String, Any?> {
        val ps = batch(no).filter { it.ownerId == member.id }.takeIf { it.isNotEmpty() } ?: throw Refused(404, "BATCH_NOT_FOUND", "No batch $no")
        return mapOf("batchNo" to no, "totalAmount" to ps.sumOf { it.codAmount }, "created" to created(ps.first(), member),
            "consignment" to mapOf("quantity" to ps.size, "data" to ps.map { mapOf("consignmentNo" to it.consignmentNo, "recipient" to contact(it.recipient), "cod" to cod(it)) }))
    }

    /** Sets the account that the COD of my waiting parcels (those named, else all with COD) is paid to. */
    private fun codChange(member: Member, consignmentNos: List<String>?, account: String?): Any? {
        if (account.isNullOrBlank()) throw Refused(400, "400", "No COD account or type")
        val parcels = store.parcelsOf(member).filter { it.ownerId == member.id && it.lastEvent.code == "010" && it.codAmount > 0 && (consignmentNos == null || it.consignmentNo in consignmentNos) }
        if (consignmentNos != null && parcels.size != consignmentNos.size) throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No waiting COD shipment among $consignmentNos")
        parcels.forEach { it.codAccount = account }
        return mapOf("consignmentNo" to parcels.map { it.consignmentNo }, "codAccount" to account)
    }

    /** The parcels handed over under a reference: a booking's, else the one parcel of that number. */
    private fun handedOver(no: String?): List<Parcel> = store.bookings[no]?.consignmentNos?.mapNotNull { store.parcel(it) } ?: listOf(parcelOr404(no))

    private fun rating(parcels: List<Parcel>): Any? = mapOf("isRating" to parcels.all { it.rating != null }, "consignmentNo" to parcels.joinToString(",") { it.consignmentNo },
        "rating" to parcels.firstNotNullOfOrNull { it.rating })

    /** A booking as a notice's detail gives it to the e-receipt: its parcels' last scan, the payment, and the price before and after its discount. */
    private fun bookingNotice(b: Booking): Map<String, Any?> {
        val parcels = b.consignmentNos.mapNotNull { store.parcel(it) }
        val subTotal = parcels.sumOf { it.price }
        return mapOf("id" to b.bookingNo, "status" to b.status, "parcelQty" to b.consignmentNos.size, "sender" to b.request.obj("sender").str("name"),
            "updatedTime" to Store.date(parcels.maxOfOrNull { it.lastEvent.time } ?: b.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"),
            "payment" to b.request.obj("price").str("paymentType")?.let { mapOf("type" to (paymentTypes[it] ?: mapOf("en" to it, "th" to it))) },
            "price" to mapOf("subTotal" to subTotal, "discount" to Math.round((subTotal - b.price) * 100) / 100.0, "total" to b.price))
    }

    private val paymentTypes = mapOf("CASH" to mapOf("en" to "Cash", "th" to "เงินสด"))

    /** The courier who took a booking's parcels, as a notice's detail names them: from their hand-over profile. */
    private fun courierJson(code: String) = handshakeProfile(code).let { p ->
        mapOf("id" to code, "name" to "${p["firstName"]} ${p["lastName"]}".let { mapOf("en" to it, "th" to it) }, "mobile" to p["mobileNumber"],
            "rating" to (p["score"] as String).toDouble(), "ratingCount" to (p["reviewCount"] as String).toInt())
    }

    /** The stand-in's area data: sub-district, district, province and zip code, in English and Thai. */
    private val areas = listOf(
        "Lumphini/ลุมพินี, Pathum Wan/ปทุมวัน, Bangkok/กรุงเทพมหานคร, 10330", "Silom/สีลม, Bang Rak/บางรัก, Bangkok/กรุงเทพมหานคร, 10500",
        "Khlong Toei/คลองเตย, Khlong Toei/คลองเตย, Bangkok/กรุงเทพมหานคร, 10110", "Si Phum/ศรีภูมิ, Mueang Chiang Mai/เมืองเชียงใหม่, Chiang Mai/เชียงใหม่, 50200",
        "Chang Phueak/ช้างเผือก, Mueang Chiang Mai/เมืองเชียงใหม่, Chiang Mai/เชียงใหม่, 50300", "Talat Yai/ตลาดใหญ่, Mueang Phuket/เมืองภูเก็ต, Phuket/ภูเก็ต, 83000",
    ).map { line -> line.split(", ").map { it.substringBefore('/') to it.substringAfter('/') } }
}

/** The member's loyalty card, as MainResponse.loyalty and the KeApp loyalty info read it. */
fun loyaltyJson(m: Member): Map<String, Any?> {
    val next = when (m.tier) { "SILVER" -> "GOLD" to 300.0; "GOLD" -> "DIAMOND" to 1000.0; else -> null }
    return mapOf(
        "loyaltyNumber" to m.loyaltyNumber, "firstName" to m.firstName, "lastName" to m.lastName, "kerryPoint" to m.points, "kerryCash" to m.cash,
        "tier" to m.tier, "tierName" to m.tier, "nextTier" to next?.first, "nextTierName" to next?.first, "nextTierConditionValue" to next?.second,
        "requiredKerryPointsToNextLevel" to next?.let { it.second - m.points }, "currentQuaterKerryPoints" to m.points,
        "kerryCashRate" to 0.1, "kerryCashPromoRate" to 0.1, "expiringKerryPointDetailList" to emptyList<Any>(), "expiringKerryCashDetailList" to emptyList<Any>(),
    )
}

/** The member as MemberResponse (and the older MemberInfoResponse) read it. COD is open to every member: with it enabled the
 * COD tile reads the account list, and a member with none goes on to register (LoadBridaNorFragment). */
fun memberJson(m: Member): Map<String, Any?> = mapOf(
    "memberId" to m.id, "mobileNo" to m.mobileNo, "firstname" to m.firstName, "lastname" to m.lastName, "name" to m.fullName,
    "email" to m.email, "gender" to m.gender, "birthdate" to m.birthday, "citizenId" to m.identityValue, "personalId" to m.identityValue,
    "isMobileNoVerified" to true, "isEmailVerified" to (m.email != null), "isLoyaltyMember" to (m.loyaltyNumber != null),
    "hasLoyaltyPinCode" to (m.pin != null), "isCODEnable" to true, "isAcceptTerms" to m.accepted.isNotEmpty(),
    "isConsentRequire" to m.accepted.isEmpty(),
)
