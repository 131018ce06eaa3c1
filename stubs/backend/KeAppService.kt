// Backend stand-in (stubs/backend): the KeApp member service (base path keapp-api/api/), as the
// app's DraveNix interface (KeAppRemoteImpl) and the older APIService (ApiModule) call it, with
// their own paths: member sign-up, login and passwords, member info, consents, loyalty club
// (info, tiers, points, PIN, K-Cash), COD bank accounts, billing addresses, recipients, shipment
// history, tracking by number, driver rating, notifications and the older price estimate.
package backend

import com.google.gson.JsonObject

/**
 * Registers handlers for member sign-up and login, consents, loyalty points, COD accounts, billing
 * and recipient records, shipment history and tracking, and a price table, on the two base paths
 * given to Service. Each handler reads the Call, changes Member, parcel, booking or notice state
 * held in the shared Store, and then either returns a map, a string or a Reply, or throws Refused
 * with a status and a code. wrap puts every payload under both code/data and status_Code/result,
 * and copies a map payload's entries to the top level as well. Point conversion credits K-Cash at
 * a fixed 0.1 per point.
 */
class KeAppService(store: Store) : Service(store, "keapp-api/api", "app-api/api") {
    private val trackAndTrace = TrackingService(store)

    init {
        // ---- sign-up, login, passwords
        post("v5.6/Member/Register") { call ->                                  // DraveNix.register, APIService.registerKerry
            val json = call.json
            val otp = store.verifyOtpAgain(json.str("otpToken"), json.str("otpReference"), json.str("otpCode"), json.str("mobile"))
            if (store.member(otp.mobileNo)?.password != null) throw Refused(409, "MEMBER_EXISTS", "${otp.mobileNo} is already a member")
            val member = store.memberOrNew(otp.mobileNo).apply {
                password = json.str("password") ?: throw Refused(400, "PASSWORD_REQUIRED", "Password is empty")
                firstName = json.str("name"); lastName = json.str("surname"); email = json.str("email"); gender = json.str("gender")
                birthday = json.str("birthDate"); identityType = json.str("idType"); identityValue = json.str("citizenId")
                if (json.str("isAcceptTerms") == "true") accepted += "REGISTER"
            }
            store.session(member)
        }
        post("v5.5/Member/CheckingMobileNo") { call ->                         // checkingMobileNo
            val member = store.member(call.str("mobileNo"))
            mapOf("isRegister" to (member != null), "isSetPassword" to (member?.password != null))
        }
        post("v5.5/Member/Login/Phone") { call -> (store.session(store.login(call.str("phoneNumber"), call.str("password")))) } // signInWithMobile
        post("v5.5/Member/Login/Email") { call ->                               // signInWithEmail
            val member = store.members.values.firstOrNull { it.email.equals(call.str("email"), true) } ?: throw Refused(404, "MEMBER_NOT_FOUND", "No member with e-mail ${call.str("email")}")
            store.session(store.login(member.mobileNo, call.str("password")))
        }
        post("v5.5/Member/ForgotPassword/Email/{email}") { call ->              // requestOTPEmail
            val member = store.members.values.firstOrNull { it.email.equals(call.str("email"), true) } ?: throw Refused(404, "MEMBER_NOT_FOUND", "No member with e-mail ${call.str("email")}")
            val otp = store.sendOtp(member.email!!)
            mapOf("token" to otp.token, "reference" to otp.reference, "mobileNo" to member.mobileNo)
        }
        post("v6/Member/Check/Password") { call ->                              // DraveNix.checkPassword
            val right = store.member(call.str("mobileNo"))?.password?.let { it == call.str("password") } == true
            (mapOf("error" to !right, "code" to (if (right) 200 else 401), "description" to (if (right) "Password is right" else "Wrong password")))
        }
        post("v5.5/Member/SetPassword") { call -> member(call).password = call.str("password"); "Password set" } // setPassword
        post("v5.5/Member/ChangePassword") { call ->                            // changePassword
            val member = member(call)
            if (member.password != call.str("oldPassword")) throw Refused(401, "INVALID_PASSWORD", "Wrong password")
            member.password = call.str("password") ?: throw Refused(400, "PASSWORD_REQUIRED", "Password is empty")
            "Password changed"
        }
        post("v5.5/Member/ForgotPassword/Phone/{mobileNo}") { call ->           // requestOTPMobileNo
            val member = store.member(call.str("mobileNo")) ?: throw Refused(404, "MEMBER_NOT_FOUND", "No member with mobile number ${call.str("mobileNo")}")
            val otp = store.sendOtp(member.mobileNo)
            (mapOf("token" to otp.token, "reference" to otp.reference, "Token" to otp.token, "Reference" to otp.reference))
        }
        post("v5.5/Member/ResetPassword") { call ->                             // resetPasswordWithOtp
            val otp = store.verifyOtpAgain(call.str("otpToken"), call.str("otpReference"), call.str("otpCode"), call.str("mobileNo"))
            val member = store.member(otp.mobileNo) ?: throw Refused(404, "MEMBER_NOT_FOUND", "No member with mobile number ${otp.mobileNo}")
            member.password = call.str("password")
            "Password reset"
        }
        post("v5.6/Token/Revoke/{RefreshToken}") { call -> store.logout(call.str("RefreshToken")); store.logout(call.token); "Revoked" }
        get("v5.6/Member/MemberInfo") { call -> (memberInfo(member(call))) } // DraveNix.getMember, APIService.getMemberInfo
        post("v5.6/Member/UpdateMemberInfo") { call ->                          // updateMemberInfo
            val member = member(call)
            call.json.apply {
                str("firstName")?.let { member.firstName = it }; str("lastName")?.let { member.lastName = it }
                str("email")?.let { member.email = it }; str("gender")?.let { member.gender = it }; str("birthday")?.let { member.birthday = it }
            }
            (memberInfo(member))
        }

        // ---- consents and agreements
        post("v5.6/Consent/List") { call ->                                     // DraveNix.listConsents
            val function = call.str("function") ?: "REGISTER"
            val agreed = store.memberByToken(call.token)?.accepted?.contains("CONSENT_" + consentId(function)) == true // as Consent/Agreement stores it
            val notice = "http://${call.headers["host"] ?: "localhost"}/keapp-api/api/consent/${consentId(function)}" // the consent's document
            (mapOf("resultcode" to 200, "resultdesc" to "Success", "consents" to listOf(mapOf(
                "consentID" to consentId(function), "consentNameEN" to function, "consentNameTH" to function,
                "consentSubjectEN" to "Consent for $function", "consentSubjectTH" to "Consent for $function",
                "consentDescEN" to "I agree to $function", "consentDescTH" to "I agree to $function",
                "isConsentRequire" to true, "isConsentOpen" to !agreed, "link" to listOf(mapOf("subject_en" to "Privacy notice", "subject_th" to "Privacy notice", "url_en" to notice, "url_th" to notice)),
            ))))
        }
        post("v5.6/Consent/Agreement") { call ->                                // DraveNix.updateConsentAgreement
            val member = member(call)
            val agreed = call.json.arr("userConsent").map { it.asJsonObject }.filter { it.str("agreement") == "true" }
            agreed.forEach { c -> member.accepted += "CONSENT_" + c.str("consentId") }
            (mapOf("resultcode" to 200, "resultdesc" to "Success", "statusCode" to "200", "userConsentID" to agreed.mapNotNull { it.num("consentId")?.toInt() }))
        }
        post("v6/Loyalty/accept-agreement") { call ->                           // DraveNix.setAcceptAgreement
            val member = member(call)
            if (call.str("appepted") == "true") member.accepted += (call.str("functionName") ?: "LOYALTY") else member.accepted -= (call.str("functionName") ?: "LOYALTY")
            mapOf("loyaltyMemberId" to member.id.drop(1).toInt(), "mobileNo" to member.mobileNo)
        }
        get("v6/Loyalty/accept-agreement") { call ->                            // DraveNix.getAcceptAgreement
            val member = member(call)
            mapOf("loyaltyMemberId" to member.id.drop(1).toInt(), "mobileNumber" to member.mobileNo, "applicationName" to call.str("applicationName"),
                "acceptAgreements" to member.accepted.map { mapOf("functionName" to it, "accepted" to true) })
        }
        post("v5.5/Loyalty/AcceptAgreement") { call -> member(call).accepted += "LOYALTY"; "Accepted" }

        // ---- loyalty club
        post("v5.5/Loyalty/CustomerCreate") { call ->                           // createLorvaLin
            val member = member(call)
            call.json.apply { str("name")?.let { member.firstName = it }; str("surname")?.let { member.lastName = it }; str("email")?.let { member.email = it } }
            member.loyaltyNumber = member.loyaltyNumber ?: ("L" + member.id.drop(1).padStart(8, '0'))
            member.loyaltyNumber
        }
        get("v7/Loyalty/Info") { call -> loyaltyJson(member(call)) }            // DraveNix.getLorvaLin
        get("v5.5/Loyalty/Info") { call -> (loyaltyJson(member(call))) }    // APIService.getLoyaltyInfo
        get("v7/Loyalty/Tiers") { tiers() }                                     // DraveNix.getLorvaLinTiers
        get("v5.5/Loyalty/Tiers") { tiers() }
        get("v7/Loyalty/Transaction") { call -> transactions(call) }            // DraveNix.getLorvaLinPointTransaction
        get("v5.5/Loyalty/Transaction") { call -> transactions(call) }
        get("v7/Loyalty/Game") { call -> mapOf("url" to page(call, "club/game", member(call))) }          // getKexClubGameUrl
        get("v7/Loyalty/Marketplace") { call -> mapOf("url" to page(call, "club/rewards", member(call))) } // getKexClubRewardsUrl
        get("v5.5/Loyalty/GenerateQR") { call ->                                   // GenerateQrResponse: result {startDate, endDate, token, tokenLink}, good for 15 minutes
            val m = member(call); val now = System.currentTimeMillis(); val token = "${m.loyaltyNumber ?: m.id}:${now / 60_000}"
            legacy(mapOf("startDate" to Store.date(now), "endDate" to Store.date(now + 15 * 60_000), "token" to token, "tokenLink" to page(call, "qr/$token", m)))
        }
        post("v5.5/Loyalty/SetPin") { call -> member(call).pin = call.str("pin") ?: call.str("pinCode") ?: call.str("newPin"); "PIN set" }
        post("v5.5/Loyalty/CheckPin") { call ->
            val member = member(call)
            if (member.pin == null || member.pin != (call.str("pin") ?: call.str("pinCode"))) throw Refused(401, "INVALID_PIN", "Wrong PIN")
            "PIN right"
        }
        post("v5.5/Loyalty/TransferKerryCash") { call ->                        // convert points to K-Cash at the cash rate; TransferKerryCashResponse reads result
            val member = member(call)
            val points = call.json.num("pointTranfer") ?: 0.0
            if (points <= 0 || points > member.points) throw Refused(400, "NOT_ENOUGH_POINTS", "Only ${member.points} points")
            member.points -= points; member.cash += points * 0.1
            member.pointHistory += linkedMapOf("date" to Store.date(System.currentTimeMillis(), "dd/MM/yyyy HH:mm"), "point" to -points, "description" to "Converted to K-Cash", "type" to "BURN")
            legacy(loyaltyJson(member))
        }

        // ---- COD bank accounts
        get("v5.5/CODController/GetAccountList") { call -> codAccounts(member(call)) } // DraveNix.getBridaNorList, APIService.bridaNorList
        get("v5.5/CODController/GetBankList") { banks }
        post("v5.5/CODController/Register") { call -> addCodAccount(member(call), call.json) }                  // landaDor
        post("v5.5/CODController/CustomerVerify/{MemberNo}") { call -> addCodAccount(member(call), call.json) } // registerBridaNor
        post("v5.5/CODController/SetDefaultAccount/{MemberNo}") { call ->
            val accounts = member(call).records("cod")
            val no = call.str("bankAccountNo") ?: throw Refused(400, "400", "bankAccountNo is required")
            if (accounts.none { it.str("bankAccountNo") == no }) throw Refused(404, "404", "No account $no")
            accounts.forEach { it.addProperty("isDefaultAccount", it.str("bankAccountNo") == no) }
            codAccounts(member(call))
        }
        delete("v5.5/CODController/DeleteAccount/{MemberNo}") { call ->
            if (!member(call).records("cod").removeIf { it.str("bankAccountNo") == call.str("bankAccountNo") }) throw Refused(404, "404", "No account ${call.str("bankAccountNo")}")
            codAccounts(member(call))
        }
        post("v5.5/CODController/CustomerVerify/OTP/{MobileNo}") { call -> val otp = store.sendOtp(call.str("MobileNo")!!); (mapOf("token" to otp.token, "reference" to otp.reference)) }
        post("v5.5/CODController/CustomerVerify/Verify") { call -> store.verifyOtp(call.str("token") ?: call.str("reference"), call.str("otp")); "Verified" }

        // ---- billing addresses
        get("v5.5/BillingAddress/Info/GetList") { call -> billings(member(call)) } // DraveNix.getBillings, APIService.getBillingAddress
        post("v5.5/BillingAddress/Info/Add") { call ->
            val member = member(call)
            member.records("billing") += call.json.deepCopy().apply { addProperty("id", store.nextId()); addProperty("memberID", member.id) }
            billings(member)
        }
        post("v5.5/BillingAddress/Info/Edit/{BillingAddressID}") { call ->
            val member = member(call)
            val list = member.records("billing")
            val at = list.indexOfFirst { it.str("id") == call.str("BillingAddressID") }.takeIf { it >= 0 } ?: throw Refused(404, "404", "No billing address ${call.str("BillingAddressID")}")
            list[at] = call.json.deepCopy().apply { addProperty("id", call.str("BillingAddressID")!!.toInt()); addProperty("memberID", member.id) }
            billings(member)
        }
        post("v5.5/BillingAddress/Info/Delete/{BillingAddressID}") { call ->
            val member = member(call)
            if (!member.records("billing").removeIf { it.str("id") == call.str("BillingAddressID") }) throw Refused(404, "404", "No billing address ${call.str("BillingAddressID")}")
            mapOf("id" to call.str("BillingAddressID"), "isDeleted" to true, "remaining" to member.records("billing").size)
        }

        // ---- recipients (older address book)
        get("v5.6/AddressBook/Recipient") { call -> Reply(200, toJson(member(call).records("recipient"))) }
        post("v5.6/AddressBook/Recipient/Add") { call -> val m = member(call); m.records("recipient") += call.json.deepCopy().apply { addProperty("bookmarkID", store.nextId()); addProperty("memberID", m.id) }; "Added" }
        post("v5.6/AddressBook/Recipient/Edit") { call ->
            val list = member(call).records("recipient")
            val at = list.indexOfFirst { it.str("bookmarkID") == call.str("bookmarkID") }.takeIf { it >= 0 } ?: throw Refused(404, "404", "No recipient ${call.str("bookmarkID")}")
            list[at] = call.json.deepCopy(); "Edited"
        }
        delete("v5.5/AddressBook/Recipient/{BookmarkID}") { call ->
            if (!member(call).records("recipient").removeIf { it.str("bookmarkID") == call.str("BookmarkID") }) throw Refused(404, "404", "No recipient ${call.str("BookmarkID")}")
            "Deleted"
        }

        // ---- shipments: history, tracking, rating, notifications
        post("v6/Tracking/Consignment/History") { call -> (cyroZo(member(call), call.json)) }                  // DraveNix.consignmentHistory
        get("v5.6/Tracking/Consignment/History/{language}") { call -> Reply(200, toJson(history(member(call)))) } // DraveNix.trackHistory
        get("v5.5/Tracking/Consignment/History/{language}") { call -> Reply(200, toJson(history(member(call)))) }
        get("v5.5/Tracking/Consignment/History/Pending/{language}") { call -> Reply(200, toJson(history(member(call)).filter { it["lastStatusCode"] == "010" })) }
        get("v5.5/Tracking/Consignment/History/InProgress/{language}") { call -> Reply(200, toJson(history(member(call)).filter { it["lastStatusCode"] !in setOf("010", "POD", "CANCEL") })) }
        get("v5.5/Tracking/Consignment/History/Done/{language}") { call -> Reply(200, toJson(history(member(call)).filter { it["lastStatusCode"] == "POD" })) }
        get("v5.6/Tracking/{trackingNo}/{language}") { call -> bare(trackAndTrace.detail(store.parcel(call.str("trackingNo")))) }
        get("v5.5/Tracking/{trackingNo}/{language}") { call -> (tracking(call.str("trackingNo"))) }
        get("v5.6/driverrating/{consigmentNo}") { call ->
            val parcel = store.parcel(call.str("consigmentNo")) ?: throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment ${call.str("consigmentNo")}")
            mapOf("consignmentNo" to parcel.consignmentNo, "isShowRate" to (parcel.rating == null), "hasPoint" to (parcel.rating == null && parcel.ownerId != null),
                "isRated" to (parcel.rating != null), "rating" to parcel.rating, "statusDateTime" to Store.date(parcel.lastEvent.time))
        }
        post("v5.6/driverrating") { call ->
            val consignee = call.json.obj("consigneeInfo")
            val parcel = store.parcel(consignee.str("consignmentNo") ?: consignee.str("consigmentNo")) ?: throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment")
            parcel.rating = call.json.obj("rating").num("score")?.toInt() ?: call.json.obj("rating").num("rating")?.toInt() ?: throw Refused(400, "400", "rating is required")
            (mapOf("statusCode" to 200, "statusDesc" to "Rated ${parcel.rating}"))
        }
        get("v5.5/Notification") { call ->                                       // APIService.notification
            Reply(200, toJson(store.noticesOf(member(call)).map { n ->
                mapOf("id" to n.id, "isRead" to n.read, "isPin" to false, "notifyTime" to n.time, "notifyBy" to n.type, "status" to n.type,
                    "notificationTitle" to mapOf("en" to n.title, "th" to n.title), "notificationDescription" to mapOf("en" to n.detail, "th" to n.detail))
            }))
        }
        post("v5.5/Notification/{id}") { call -> store.noticesOf(member(call)).firstOrNull { it.id.toString() == call.str("id") }?.let { it.read = true; "Read" } ?: throw Refused(404, "404", "No notification") }

        // ---- account
        post("v5.6/Member/Terminate") { call ->                                  // delete account: refused while a booking waits for pickup
            val member = member(call)
            if (store.bookings.values.any { it.ownerId == member.id && it.status == "PENDING" }) throw Refused(400, "ONGOING_BOOKING", "Cancel the open bookings first")
            store.members.remove(member.mobileNo); store.tokens.values.removeIf { it == member.id }
            mapOf("error" to false, "code" to 200, "description" to "Account ${member.id} deleted")
        }
        post("v5.5/Member/SetMobileNoVerify") { call -> store.verifyOtp(call.str("token") ?: call.str("reference") ?: call.str("ref"), call.str("otp")); "Verified" }
        post("v5.5/Member/MemberInfo") { call ->                                // updateProfile
            val member = member(call)
            call.json.apply { str("firstname")?.let { member.firstName = it }; str("lastname")?.let { member.lastName = it }; str("email")?.let { member.email = it } }
            memberInfo(member)
        }
        post("v5.5/Member/EmailVerification/{email}") { call -> val otp = store.sendOtp(call.str("email")!!); mapOf("token" to otp.token, "reference" to otp.reference) }
        post("v5.5/OTP/Email/{email}") { call ->                                // verify the code mailed to the address; the address becomes the member's
            val otp = store.verifyOtp(call.str("token") ?: call.str("reference"), call.str("otp"))
            if (otp.mobileNo != Store.normalize(call.str("email")!!)) throw Refused(400, "OTP_INVALID", "The code was sent to another address")
            member(call).email = call.str("email"); "Verified"
        }
        get("v5.5/Member/Check/{Identity}") { call -> val m = store.member(call.str("Identity")) ?: store.members.values.firstOrNull { it.email == call.str("Identity") }; mapOf("isMember" to (m != null)) }
        post("v5.5/Member/GetExpiryDate") { call -> member(call); mapOf("expiryDate" to Store.date(System.currentTimeMillis() + 3_600_000), "expiryDateTimestamp" to System.currentTimeMillis() + 3_600_000) }
        post("v2/Member/SignInByQR") { call ->                                  // EzShip: the web session named by the QR token is signed in as this member
            val member = member(call)
            val token = call.str("token") ?: throw Refused(400, "400", "token is required")
            store.webSessions[token] = member.id
            mapOf("memberID" to member.id, "token" to token, "isSuccess" to true)
        }
        get("v5.6/Consignee/Preference") { call ->                               // delivery preference: the call days saved last, under the reply's keys (call_friday ...)
            val member = member(call)
            val saved = member.records("precall").firstOrNull()?.asJsonObject ?: JsonObject()
            mapOf("ResultCode" to "200", "consignee_setup" to JsonObject().apply {
                saved.entrySet().forEach { (key, value) -> add(key.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }, value) }
                addProperty("mobile_no", member.mobileNo)
            })
        }
        post("v5.6/Consignee/Preference/PreCall") { call ->                      // delivery preference: the call days the member allows
            val member = member(call)
            member.records("precall").apply { clear(); add(call.json.deepCopy()) }
            mapOf("ResultCode" to "200", "ResultDescription" to call.json.entrySet().filter { it.value.asString == "Y" || it.value.asString == "true" }.joinToString { it.key })
        }

        // ---- shipments, older screens
        post("v5.6/Tracking/Consignment/History/Search/{Language}") { call -> history(member(call)).filter { h -> call.str("keyword").isNullOrBlank() || h.values.any { it.toString().contains(call.str("keyword")!!, true) } } }
        delete("v5.5/Tracking/{ConsignmentNo}") { call -> member(call).records("hidden").add(JsonObject().apply { addProperty("id", call.str("ConsignmentNo")) }); "Removed" }
        post("v5.6/Tracking/GetDriverProfile") { call ->                         // body: the consignment numbers; a driver once a courier has the parcel
            val numbers = (if (call.body.isJsonArray) call.body.asJsonArray.map { it.asString } else emptyList())
            val (found, missing) = numbers.partition { n -> store.parcel(n)?.events?.any { it.code == "100" } == true }
            mapOf("ResultCode" to "200", "ResultDescription" to "Success", "list_con_error" to missing, "driver_profile" to found.map { n ->
                mapOf("con_no" to n, "name_en" to "Courier ${n.takeLast(3)}", "name_th" to "Courier ${n.takeLast(3)}", "mobile_no" to "02" + n.takeLast(7).padStart(7, '0'))
            })
        }
        post("v5.6/Tracking/ChangeInfo") { call ->                               // body: [{consignmentNo, receiverMobileNo}]
            val items = if (call.body.isJsonArray) call.body.asJsonArray.map { it.asJsonObject } else emptyList()
            items.forEach { i -> store.parcel(i.str("consignmentNo"))?.recipient?.addProperty("mobile", i.str("receiverMobileNo")) }
            mapOf("ResultCode" to "200", "ResultDescription" to "${items.size} changed")
        }
        get("v5.5/SCL/{ConsignmentNo}/Pincode") { call ->                        // the locker code of a parcel in a locker: derived from its number and creation
            val p = store.parcel(call.str("ConsignmentNo")) ?: throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment ${call.str("ConsignmentNo")}")
            mapOf("consignmentNo" to p.consignmentNo, "pincode" to ((p.consignmentNo.hashCode().toLong() xor p.createdAt) and 0xFFFFF).toString().padStart(6, '0').takeLast(6))
        }
        get("v5.5/Tracking/Receipt/History") { call -> store.parcelsOf(member(call)).filter { it.ownerId == member(call).id }.map { mapOf("receiptNo" to it.consignmentNo, "amount" to it.price, "date" to Store.date(it.createdAt)) } }
        get("v5.5/Tracking/Receipt/{receiptNo}/{language}") { call ->
            val p = store.parcel(call.str("receiptNo")) ?: throw Refused(404, "RECEIPT_NOT_FOUND", "No receipt ${call.str("receiptNo")}")
            mapOf("receiptNo" to p.consignmentNo, "amount" to p.price, "date" to Store.date(p.createdAt), "sender" to p.sender.str("name"), "recipient" to p.recipient.str("name"))
        }
        get("v5.5/Notification/Booking") { call -> store.noticesOf(member(call)).filter { it.type == "BOOKING_UPDATED" }.map { mapOf("id" to it.id, "bookingNo" to it.refNo, "title" to it.title, "detail" to it.detail, "time" to it.time) } }
        post("v5.6/Booking/GetShipment") { call -> store.parcelsOf(member(call)).filter { it.type == "SHIP_AT_SHOP" && it.lastEvent.code == "010" }.map { p ->
            mapOf("consignmentNo" to p.consignmentNo, "recipientName" to p.recipient.str("name"), "recipientPhone" to p.recipient.str("mobile"), "codAmount" to p.codAmount, "createdDate" to Store.date(p.createdAt))
        } }
        post("v5.6/Booking/Inactive") { call ->
            val member = member(call)
            val numbers = call.json.arr("consignmentNo").map { it.asString } + listOfNotNull(call.json.takeIf { it.get("consignmentNo")?.isJsonPrimitive == true }?.str("consignmentNo"))
            numbers.mapNotNull { store.parcel(it) }.filter { it.ownerId == member.id && it.lastEvent.code == "010" }.forEach { store.addEvent(it, "CANCEL", "Shipment cancelled", "") }
            "Cancelled"
        }
        post("v5.6/Booking/MDEShipment") { call ->                               // ship at a shop, older form: one recipient
            val member = member(call); val j = call.json
            val sender = JsonObject().apply { addProperty("name", j.str("senderName")); addProperty("mobile", j.str("senderPhone")); addProperty("address", j.str("senderAddress")); addProperty("postcode", j.str("senderZipCode")); addProperty("province", j.str("senderProvince")) }
            val recipient = JsonObject().apply { addProperty("name", j.str("recipientName")); addProperty("mobile", j.str("recipientPhone")); addProperty("address", j.str("recipientFullAddress") ?: j.str("recipientAddress")); addProperty("postcode", j.str("recipientZipCode")); addProperty("province", j.str("recipientProvince")) }
            if (recipient.str("name").isNullOrBlank()) throw Refused(400, "400", "recipientName is required")
            val p = store.addParcel(member, sender, recipient).apply { type = "SHIP_AT_SHOP"; codAmount = j.num("codAmount") ?: 0.0; price = store.price(1.0, null, null, null, sender.str("postcode"), recipient.str("postcode"), codAmount).values.sum() }
            mapOf("consignmentNo" to p.consignmentNo, "referenceNo" to j.str("referenceNo"), "price" to p.price)
        }
        delete("v5.5/Booking/BSD/{BookingNo}/{OrderNo}") { call ->
            val b = store.bookings[call.str("BookingNo")]?.takeIf { it.ownerId == member(call).id } ?: throw Refused(404, "BOOKING_NOT_FOUND", "No booking ${call.str("BookingNo")}")
            if (b.status != "PENDING") throw Refused(400, "BOOKING_NOT_CANCELLABLE", "Booking ${b.bookingNo} is ${b.status}")
            b.status = "CANCELLED"; b.consignmentNos.mapNotNull { store.parcel(it) }.forEach { store.addEvent(it, "CANCEL", "Booking cancelled", "") }
            "Cancelled"
        }
        post("v5.6/Tracking/Encryption/Consignment/Share") { call -> val p = store.parcel(call.str("consignmentNo")) ?: throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment"); mapOf("url" to "http://${call.headers["host"]}/keapp-api/api/track/${p.consignmentNo}") }
        get("v1/Location/SCL/{Keyword}") { call ->                               // lockers: a locker's number, or lockers near the member addresses that match the words
            val keyword = call.str("Keyword").orEmpty()
            val byNumber = keyword.split('_').takeIf { it.size == 3 && it[0] == "SCL" }?.let { p -> listOf(Triple(keyword, p[1].toDouble() / 100000, p[2].toDouble() / 100000)) }
            val near = byNumber ?: store.members.values.flatMap { it.records("address") }.map { it.obj("address") }
                .filter { a -> keyword.isNotBlank() && a.toString().contains(keyword, true) && a.num("latitude") != null }
                .flatMap { a -> store.servicePoints(a.num("latitude")!!, a.num("longitude")!!, listOf("SCL"), 3) }
                .map { Triple(it["no"] as String, it["latitude"] as Double, it["longitude"] as Double) }
            Reply(200, toJson(near.map { (no, lat, lng) ->
                mapOf("address" to mapOf("number" to no, "code" to no, "group" to "SCL", "latitude" to lat, "longitude" to lng,
                    "name" to mapOf("en" to "Drop-off locker", "th" to "Drop-off locker"), "fullAddress" to mapOf("en" to "%.5f, %.5f".format(lat, lng), "th" to "%.5f, %.5f".format(lat, lng))),
                    "openHour" to mapOf("en" to "24 hours", "th" to "24 hours"), "services" to listOf(mapOf("serviceCode" to "DROP_OFF", "serviceName" to "Drop-off")))
            }))
        }
        get("v1/Advertisement") { emptyList<Any>() }                             // no advertising is served
        post("v5.6/Advertisement") { emptyList<Any>() }
        get("v1/AlertMessage") { emptyList<Any>() }

        // ---- COD registration checks
        post("v5.5/CODController/EmailVerification/OTP/{Email}") { call -> val otp = store.sendOtp(call.str("Email")!!); mapOf("result" to mapOf("token" to otp.token, "reference" to otp.reference), "code" to "200") }
        post("v5.5/CODController/EmailVerification/OTP/Resend/{Token}") { call -> val otp = store.resendOtp(call.str("Token")); mapOf("result" to mapOf("token" to otp.token, "reference" to otp.reference), "code" to "200") }
        post("v5.5/CODController/EmailVerification/{Email}") { call ->
            val otp = store.verifyOtp(call.str("token") ?: call.str("reference"), call.str("otp"))
            if (otp.mobileNo != Store.normalize(call.str("Email")!!)) throw Refused(400, "OTP_INVALID", "The code was sent to another address")
            member(call).email = call.str("Email"); mapOf("code" to "200", "detail" to "Email verified")
        }
        post("v5.5/CODController/CheckEKYC") { call ->                           // a Thai ID number: 13 digits, the last a check digit of the first twelve
            val id = call.str("idNo").orEmpty()                                   // (adding a bank account sends none); a bank account number: 10 to 12 digits
            val account = call.str("acctValue").orEmpty()
            val valid = id.length == 13 && id.all { it.isDigit() } && (11 - id.take(12).mapIndexed { i, c -> (c - '0') * (13 - i) }.sum() % 11) % 10 == id.last() - '0'
            if (id.isNotEmpty() && !valid) throw Refused(400, "INVALID_ID", "ID number $id is not valid")
            if (account.isNotEmpty() && (account.length !in 10..12 || !account.all { it.isDigit() })) // code 012: the screen shows the refusal
                mapOf("code" to "012", "detail" to "INVALID_ACCOUNT", "display" to mapOf("en" to "Account number $account is not valid", "th" to "Account number $account is not valid"))
            else mapOf("code" to "200", "detail" to "Verified", "display" to mapOf("en" to "Verified", "th" to "Verified"))
        }
        post("v5.5/CODController/UploadPictureCOD") { call -> member(call).records("cod-picture") += call.json.deepCopy().apply { addProperty("id", store.nextId()) }; "Uploaded" }
        post("v5.5/CODController/EditBillingInfo") { call ->                    // the billing of each COD member named (a blank one: the member's own), answered one by one
            val m = member(call)
            Reply(200, toJson(call.json.arr("memberNo").map { no -> no.takeUnless { it.isJsonNull }?.asString }.map { no ->
                val accounts = m.records("cod").filter { no.isNullOrEmpty() || it.str("memberNo") == no }
                accounts.forEach { a -> call.json.entrySet().forEach { (k, v) -> if (k.startsWith("billing")) a.add(k, v) }; a.addProperty("isValidBillingAddress", true) }
                mapOf("isSuccess" to accounts.isNotEmpty(), "memberNo" to no)
            }))
        }
        post("v5.5/CODController/CustomerVerify/BillingInfo") { call -> store.verifyOtp(call.str("token") ?: call.str("reference"), call.str("otp")); "Verified" }

        // ---- older price estimate (route price_estimation)
        // Each package the screen offers (boxes by their largest size, a seal bag, an envelope), priced for its greatest
        // weight between the two postcodes; the box page shows the dearest box that fits its two sliders, and the largest box
        // takes all that the sliders reach (100 cm, 100 kg), so one always fits.
        post("v2/PriceEstimate") { call ->
            val from = call.str("originPostalCode"); val to = call.str("destinationPostalCode")
            val rows = listOf(Triple("box", "S", 40 to 2), Triple("box", "M", 80 to 5), Triple("box", "L", 120 to 10), Triple("box", "XL", 200 to 100),
                Triple("sealbag", "Seal bag", 60 to 3), Triple("envelope", "Envelope", 30 to 1))
            mapOf("price" to rows.mapIndexed { i, (type, size, limit) ->
                val words = "up to ${limit.first} cm (width + length + height), ${limit.second} kg"
                mapOf("sortOrder" to i + 1, "packageType" to type, "packageSize" to size, "maxDimension" to limit.first, "maxWeight" to limit.second,
                    "packageSurcharge" to store.price(limit.second.toDouble(), null, null, null, from, to, null).values.sum().toInt(),
                    "packageName" to mapOf("en" to size, "th" to size), "packageDetail" to mapOf("en" to words, "th" to words))
            }, "remark" to mapOf("title" to mapOf("en" to "From $from to $to", "th" to "From $from to $to"),
                "detail" to mapOf("en" to "A price between regions holds a 20-baht surcharge.", "th" to "A price between regions holds a 20-baht surcharge.")))
        }
    }

    /**
     * KeApp answers are read by two generations of models: DraveNix's (code, data; some bare) and
     * APIService's (status_Code, a message object per language, result). Both sets of fields are
     * given, with an object payload's own fields also at the top; message is left out, as the two
     * read it as a string and as an object.
     */
    override fun wrap(payload: Any?): Reply {
        val answer = linkedMapOf<String, Any?>("code" to 200, "statusCode" to 200, "status_Code" to 200, "success" to true, "isSuccess" to true, "data" to payload, "result" to payload)
        if (payload is Map<*, *>) payload.forEach { (k, v) -> answer[k.toString()] = v }
        return Reply(200, toJson(answer))
    }

    private fun consentId(function: String) = (function.hashCode() and 0xffff)

    private fun page(call: Call, path: String, member: Member) = "http://${call.headers["host"] ?: "localhost"}/keapp-api/api/$path?member=${member.id}"

    private fun memberInfo(m: Member): Map<String, Any?> = memberJson(m) + mapOf(
        "memberID" to m.id, "citizenID" to m.identityValue, "personalID" to m.identityValue, "membershipPoint" to m.points.toInt().toString(),
        "isBridaNor" to m.records("cod").isNotEmpty(), "isLoggedIn" to true, "inActive" to false,
    )

    private fun tiers() = listOf("SILVER" to 0.0, "GOLD" to 300.0, "DIAMOND" to 1000.0).map { (tier, from) ->
        mapOf("TierCode" to tier, "TierName" to tier, "ConditionValue" to from, "TierLevelList" to emptyList<Any>())
    }

    /** The point history, newest first; trackingDate in the dd/MM/yyyy HH:mm the club's point history parses. */
    private fun transactions(call: Call): Any? {
        val member = member(call)
        val size = call.query["pageSize"]?.toIntOrNull() ?: 20
        val page = call.query["page"]?.toIntOrNull() ?: 1
        return member.pointHistory.reversed().filter { call.query["type"].isNullOrEmpty() || it["type"] == call.query["type"] }
            .drop((page - 1) * size).take(size).mapIndexed { i, h ->
                mapOf("trackingId" to i + 1, "amount" to h["point"], "trackingDate" to h["date"], "remarkEn" to h["description"], "remarkTh" to h["description"],
                    "transactionType" to h["type"], "valueType" to "POINT", "source" to "APP")
            }
    }

    private val banks = listOf(Triple("KBANK", "Kasikornbank", "#138F2D"), Triple("SCB", "Siam Commercial Bank", "#4E2E7F"), Triple("BBL", "Bangkok Bank", "#1E4598"),
        Triple("KTB", "Krungthai Bank", "#1BA5E1")).map { (code, name, colour) -> mapOf("bankCode" to code, "bankName" to mapOf("en" to name, "th" to name), "bankColorCode" to colour) }

    private fun addCodAccount(member: Member, json: JsonObject): Any? {
        val no = json.str("bankAccountNo") ?: json.str("accountNo") ?: throw Refused(400, "400", "bankAccountNo is required")
        if (member.records("cod").any { it.str("bankAccountNo") == no }) throw Refused(409, "ACCOUNT_EXISTS", "Account $no is registered")
        member.records("cod") += json.deepCopy().apply {
            addProperty("id", store.nextId()); addProperty("bankAccountNo", no); addProperty("memberID", member.id); addProperty("memberNo", member.id)
            addProperty("isDefaultAccount", member.records("cod").isEmpty()); addProperty("isAccountVerify", true); addProperty("isOTPVerify", true)
            addProperty("statusCode", "02"); addProperty("bankColorCode", banks.firstOrNull { it["bankCode"] == json.str("bankCode") }?.get("bankColorCode") as String? ?: "#808080")
        }
        return codAccounts(member)
    }

    private fun codAccounts(member: Member): Any = member.records("cod").let { mapOf("account" to it, "BridaNor" to it, "codMember" to member.id) } // codMember: the registration's COD member number

    private fun billings(member: Member): Any = member.records("billing")

    private fun cyroZo(member: Member, request: JsonObject): Map<String, Any?> {
        val keyword = request.str("keyword")?.takeIf { it.isNotBlank() }
        val all = store.parcelsOf(member).filter { keyword == null || it.consignmentNo.contains(keyword, true) || (it.recipient.str("name") ?: "").contains(keyword, true) }
            .filter { p -> when (request.str("deliveredType")) { null, "", "ALL" -> true; "SEND" -> p.ownerId == member.id; "RECEIVE" -> p.ownerId != member.id; else -> true } }
            .filter { p -> when (request.str("type")) { "SENDER" -> p.ownerId == member.id; "RECIPIENT" -> p.ownerId != member.id; else -> true } } // the my-shipments tabs
        val size = request.num("pageSize")?.toInt()?.takeIf { it > 0 } ?: 20
        val index = request.num("pageIndex")?.toInt()?.takeIf { it > 0 } ?: 1
        return mapOf(
            "pageIndex" to index, "pageSize" to size, "totalCount" to all.size, "totalSize" to all.size, "totalPage" to (all.size + size - 1) / size,
            "result" to all.drop((index - 1) * size).take(size).map { p ->
                mapOf(
                    "waybillNo" to p.consignmentNo, "bookingNo" to p.bookingNo, "consignedTm" to Store.date(p.createdAt), "consignedTmTs" to p.createdAt,
                    "consignorContName" to p.sender.str("name"), "consignorMobile" to p.sender.str("mobile"), "senderAddr" to p.sender.str("address"),
                    "senderProvince" to p.sender.str("province"), "senderPostcode" to p.sender.str("postcode"),
                    "addresseeContName" to p.recipient.str("name"), "receiverMobile" to p.recipient.str("mobile"), "receiverAddr" to p.recipient.str("address"),
                    "receiverProvince" to p.recipient.str("province"), "receiverPostcode" to p.recipient.str("postcode"),
                    "billActualWeight" to p.weight, "billChargeableWeight" to p.weight, "codAmount" to p.codAmount.toString(), "type" to p.type,
                    "deliveredType" to (if (p.ownerId == member.id) "SEND" else "RECEIVE"), "packageNumber" to 1,
                    "canEvaluate" to (p.lastEvent.code == "POD" && p.rating == null), "cancelable" to (p.lastEvent.code == "010"),
                    "isCreator" to (p.ownerId == member.id), "updateable" to (p.lastEvent.code == "010"),
                )
            },
        )
    }

    private fun history(member: Member) = store.parcelsOf(member).filter { p -> member.records("hidden").none { it.str("id") == p.consignmentNo } }.map { p ->
        mapOf(
            "consignmentNo" to p.consignmentNo, "senderName" to p.sender.str("name"), "senderMobile" to p.sender.str("mobile"),
            "recipientName" to p.recipient.str("name"), "recipientMobile" to p.recipient.str("mobile"),
            "originProvince" to p.sender.str("province"), "destinationProvince" to p.recipient.str("province"), "shipmentType" to p.type,
            "lastStatusCode" to p.lastEvent.code, "lastStatusDescription" to p.lastEvent.description, "lastStatusTimestamp" to p.lastEvent.time,
            "estimateDeliveryTimestamp" to p.createdAt + 2 * 86_400_000L,
        )
    }

    private fun tracking(no: String?): Map<String, Any?> {
        val p = store.parcel(no) ?: throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment $no")
        return mapOf(
            "consignmentNo" to p.consignmentNo, "senderName" to p.sender.str("name"), "recipientName" to p.recipient.str("name"),
            "originProvince" to p.sender.str("province"), "destinationProvince" to p.recipient.str("province"),
            "lastStatusCode" to p.lastEvent.code, "lastStatusDescription" to p.lastEvent.description,
            "status" to p.events.map { mapOf("code" to it.code, "description" to it.description, "location" to it.location, "datetime" to Store.date(it.time), "timestamp" to it.time) },
        )
    }
}
