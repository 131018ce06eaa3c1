// In-memory state of the backend stand-in (stubs/backend) and the rules that all its services
// share: members and their passwords, OTPs sent and checked, session tokens, parcels with their
// status history, pickup bookings, notifications, each member's saved records (addresses,
// billing, COD accounts) and the price rule. Nothing is kept on disk: a new server starts empty.
package backend

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import kotlin.math.max

class Member(val id: String, val mobileNo: String) {
    var password: String? = null
    var pin: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var gender: String? = null
    var birthday: String? = null
    var identityType: String? = null
    var identityValue: String? = null
    var address: JsonObject = JsonObject()
    var loyaltyNumber: String? = null
    var points = 0.0
    var cash = 0.0
    val pointHistory = mutableListOf<Map<String, Any?>>()
    val accepted = mutableSetOf<String>()
    private val records = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Saved records of one kind ("address", "billing", "cod", ...), each with an "id". */
    fun records(kind: String): MutableList<JsonObject> = records.getOrPut(kind) { mutableListOf() }

    val fullName: String get() = listOfNotNull(firstName, lastName).joinToString(" ").ifEmpty { mobileNo }
    val tier: String get() = when { points >= 1000 -> "DIAMOND"; points >= 300 -> "GOLD"; else -> "SILVER" }
}

class Otp(val mobileNo: String, val code: String, val reference: String, val token: String, val sentAt: Long) {
    val expiresAt: Long get() = sentAt + 5 * 60_000
    var verified = false
}

class StatusEvent(val code: String, val description: String, val location: String, val time: Long)

class Parcel(val consignmentNo: String, val ownerId: String?, val sender: JsonObject, val recipient: JsonObject, val createdAt: Long) {
    var bookingNo: String? = null
    var weight = 1.0
    var codAmount = 0.0
    var codAccount: String? = null
    var price = 0.0
    var type = "NORMAL"
    var rating: Int? = null
    var courier: String? = null
    var receivedBy: String? = null
    val events = mutableListOf<StatusEvent>()
    val lastEvent: StatusEvent get() = events.last()
}

class Booking(val bookingNo: String, val ownerId: String, val request: JsonObject, val createdAt: Long) {
    var status = "PENDING"
    var cancelReason: String? = null
    var suggestion: String? = null
    val consignmentNos = mutableListOf<String>()
    var price = 0.0
}

class Notice(val id: Int, val ownerId: String, val type: String, val title: String, val detail: String, val refNo: String?, val time: Long) {
    var read = false
}

class Store {
    private val random = SecureRandom()
    private val sequence = AtomicInteger(1000)
    val members = ConcurrentHashMap<String, Member>()
    val otps = ConcurrentHashMap<String, Otp>()
    val tokens = ConcurrentHashMap<String, String>()
    val parcels = ConcurrentHashMap<String, Parcel>()
    val bookings = ConcurrentHashMap<String, Booking>()
    val notices = mutableListOf<Notice>()
    val webSessions = ConcurrentHashMap<String, String>()

    fun nextId(): Int = sequence.incrementAndGet()

    /** Forgets every member, code, session, parcel, booking and notice; ids go on counting. */
    fun clear() = synchronized(this) {
        listOf(members, otps, tokens, parcels, bookings, webSessions).forEach { it.clear() }
        synchronized(notices) { notices.clear() }
    }

    // ---- members, passwords and sessions

    fun member(mobileNo: String?): Member? = mobileNo?.let { members[normalize(it)] }

    fun memberOrNew(mobileNo: String): Member = members.getOrPut(normalize(mobileNo)) {
        Member("M" + nextId(), normalize(mobileNo))
    }

    fun memberByToken(token: String?): Member? = token?.let { tokens[it] }?.let { id -> members.values.firstOrNull { it.id == id } }

    /** A new session for the member: access and refresh tokens. */
    fun session(member: Member): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = member.id
        tokens[refresh] = member.id
        return linkedMapOf(
            "accessToken" to access, "refreshToken" to refresh, "tokenType" to "Bearer",
            "access_token" to access, "refresh_token" to refresh, "token_type" to "Bearer", "expires_in" to 3600,
        )
    }

    /** Checks a password; refuses unknown members, members without a password and wrong passwords. */
    fun login(mobileNo: String?, password: String?): Member {
        val member = member(mobileNo) ?: throw Refused(404, "MEMBER_NOT_FOUND", "No member with mobile number $mobileNo")
        if (member.password == null) throw Refused(400, "PASSWORD_NOT_SET", "Set a password first")
        if (member.password != password) throw Refused(401, "INVALID_PASSWORD", "Wrong password")
        return member
    }

    fun logout(token: String?) { token?.let { tokens.remove(it) } }

    // ---- OTP

    /** Sends an OTP to a mobile number (or e-mail address): the message goes to the log, as an SMS or mail gateway would deliver it. */
    fun sendOtp(mobileNo: String): Otp {
        val otp = Otp(normalize(mobileNo), (0 until 6).map { random.nextInt(10) }.joinToString(""),
            (0 until 4).map { 'A' + random.nextInt(26) }.joinToString(""), UUID.randomUUID().toString(), System.currentTimeMillis())
        otps[otp.token] = otp
        BackendServer.log("message to ${otp.mobileNo}: OTP ${otp.code} (ref ${otp.reference})")
        return otp
    }

    /** The last OTP sent to a number (what the phone received). */
    fun lastOtp(mobileNo: String): Otp? = otps.values.filter { it.mobileNo == normalize(mobileNo) }.maxByOrNull { it.sentAt }

    /** Sends a new code in place of the one under that token (or to that number, when given a number). */
    fun resendOtp(token: String?): Otp {
        val old = otps[token] ?: token?.takeIf { t -> t.isNotEmpty() && t.all { it.isDigit() || it == '+' } }?.let { number -> lastOtp(number) ?: return sendOtp(number) }
            ?: throw Refused(404, "OTP_NOT_FOUND", "Unknown OTP token")
        otps.remove(old.token)
        return sendOtp(old.mobileNo)
    }

    /** Checks a code against the OTP sent under that token or reference; a checked OTP is used up. */
    fun verifyOtp(tokenOrReference: String?, code: String?): Otp {
        val otp = otps[tokenOrReference] ?: otps.values.firstOrNull { it.reference == tokenOrReference }
            ?: throw Refused(404, "OTP_NOT_FOUND", "Unknown OTP reference")
        if (System.currentTimeMillis() > otp.expiresAt) throw Refused(400, "OTP_EXPIRED", "The OTP has expired")
        if (otp.code != code) throw Refused(400, "OTP_INVALID", "Wrong OTP")
        otp.verified = true
        return otp
    }

    /**
     * The OTP that a password change rests on: the one sent under that token or reference, with
     * the same code, to the same number. It must be verified already or be right now.
     */
    fun verifyOtpAgain(token: String?, reference: String?, code: String?, mobileNo: String?): Otp {
        val otp = otps[token] ?: otps.values.firstOrNull { it.reference == reference } ?: throw Refused(404, "OTP_NOT_FOUND", "Unknown OTP reference")
        if (mobileNo != null && normalize(mobileNo) != otp.mobileNo) throw Refused(400, "OTP_INVALID", "The OTP was sent to another number")
        if (!otp.verified) verifyOtp(otp.token, code)
        if (otp.code != code) throw Refused(400, "OTP_INVALID", "Wrong OTP")
        return otp
    }

    // ---- parcels, bookings, notifications

    fun newConsignmentNo(): String = "KEX" + System.currentTimeMillis().toString().takeLast(6) + nextId()

    fun addParcel(owner: Member?, sender: JsonObject, recipient: JsonObject): Parcel {
        val parcel = Parcel(newConsignmentNo(), owner?.id, sender, recipient, System.currentTimeMillis())
        parcels[parcel.consignmentNo] = parcel
        addEvent(parcel, "010", "Shipment created", sender.str("province") ?: "")
        return parcel
    }

    fun addEvent(parcel: Parcel, code: String, description: String, location: String) {
        parcel.events += StatusEvent(code, description, location, System.currentTimeMillis())
        parcel.ownerId?.let { notify(it, if (code == "POD") "TRACKING_UPDATED" else "SHIPMENT", description, "${parcel.consignmentNo}: $description", parcel.consignmentNo) }
        if (code == "100") parcel.bookingNo?.let { bookings[it] }?.takeIf { b -> b.consignmentNos.all { no -> parcel(no)?.events?.any { it.code == "100" } == true } }?.let { pickedUp(it) }
    }

    /**
     * A booking whose parcels are all picked up: the member is told once a courier took them, and its tax invoice is issued to a member with e-tax
     * billing information (a billing address with a tax ID and an e-mail address, as the e-tax form saves it), who is told too.
     */
    private fun pickedUp(booking: Booking) {
        if (booking.consignmentNos.any { parcel(it)?.courier != null }) // the notice's detail names the courier, as the e-receipt needs
            notify(booking.ownerId, "BOOKING_UPDATED", "Booking ${booking.bookingNo}", "Picked up: ${booking.consignmentNos.size} parcel(s)", booking.bookingNo)
        val member = members.values.firstOrNull { it.id == booking.ownerId } ?: return
        if (member.records("billing").any { !it.str("taxID").isNullOrBlank() && !it.str("email").isNullOrBlank() })
            notify(member.id, "E_TAX", "Tax invoice ${booking.bookingNo}", "The tax invoice of booking ${booking.bookingNo} is sent to your e-mail", booking.bookingNo)
    }

    /** The courier network's scans up to delivery to the receiver: the steps of [deliverySteps] that the parcel has not passed yet. */
    fun deliver(parcel: Parcel, receiver: String) {
        parcel.receivedBy = receiver
        deliverySteps.filter { (code) -> parcel.events.none { it.code == code } }.forEach { (code, text) -> addEvent(parcel, code, text, parcel.recipient.str("province") ?: "") }
        parcel.courier = parcel.courier ?: "KE" + parcel.consignmentNo.takeLast(6) // the destination branch's courier, when none picked it up
    }

    fun parcel(no: String?): Parcel? = no?.let { parcels[it.trim().uppercase()] }

    fun parcelsOf(member: Member): List<Parcel> =
        parcels.values.filter { it.ownerId == member.id || it.recipient.str("mobile") == member.mobileNo }.sortedByDescending { it.createdAt }

    fun notify(ownerId: String, type: String, title: String, detail: String, refNo: String?) = synchronized(notices) {
        notices += Notice(nextId(), ownerId, type, title, detail, refNo, System.currentTimeMillis())
    }

    fun noticesOf(member: Member): List<Notice> = synchronized(notices) { notices.filter { it.ownerId == member.id }.reversed() }

    /** Points earned for a paid parcel: one point for each 10 baht. */
    fun earn(member: Member, amount: Double, note: String) {
        val points = Math.floor(amount / 10)
        member.points += points
        member.pointHistory += linkedMapOf("date" to date(System.currentTimeMillis(), "dd/MM/yyyy HH:mm"), "point" to points, "description" to note, "type" to "EARN")
    }

    // ---- prices

    /**
     * The price of one parcel: 35 baht for the first kilogram of chargeable weight (the larger of
     * the actual weight and width x length x height / 5000), 10 baht for each further kilogram, 20
     * baht more between regions (first postcode digit), 3% of a COD amount (at least 10 baht).
     */
    fun price(weight: Double?, width: Double?, length: Double?, height: Double?, fromPostcode: String?, toPostcode: String?, cod: Double?): Map<String, Double> {
        val volumetric = (width ?: 0.0) * (length ?: 0.0) * (height ?: 0.0) / 5000
        val chargeable = max(max(weight ?: 0.0, volumetric), 1.0)
        val result = linkedMapOf("freight" to 35 + 10 * (ceil(chargeable) - 1))
        if (!fromPostcode.isNullOrEmpty() && !toPostcode.isNullOrEmpty() && fromPostcode.first() != toPostcode.first()) result["remote"] = 20.0
        if ((cod ?: 0.0) > 0) result["cod"] = max(10.0, Math.round(cod!! * 3) / 100.0)
        return result
    }

    fun chargeableLabel(weight: Double?, width: Double?, length: Double?, height: Double?): String =
        "${ceil(max(max(weight ?: 0.0, (width ?: 0.0) * (length ?: 0.0) * (height ?: 0.0) / 5000), 1.0)).toInt()} kg"

    // ---- service points
    // The stand-in has no register of shops: it places each branch type's points on a spiral
    // around the asked position. A point's number carries its type and position, so the same
    // number always gives the same point back.

    fun servicePoints(lat: Double, lng: Double, codes: List<String>?, perBranch: Int, services: List<String>? = null): List<Map<String, Any?>> =
        branchTypes.filter { (codes.isNullOrEmpty() || it.first in codes) && branchServices.getValue(it.first).containsAll(services.orEmpty()) }.flatMap { (code, label) ->
            (1..perBranch).map { i ->
                val angle = (i * 137.5 + branchTypes.indexOfFirst { it.first == code } * 40) * Math.PI / 180
                val km = 0.5 * i
                val pLat = lat + km / 111.0 * Math.sin(angle)
                val pLng = lng + km / (111.0 * Math.cos(lat * Math.PI / 180)) * Math.cos(angle)
                mapOf("branch" to code, "code" to code, "group" to code, "no" to pointNo(code, pLat, pLng), "latitude" to pLat, "longitude" to pLng,
                    "distance" to km, "name" to mapOf("en" to "$label $i", "th" to "$label $i"), "type" to mapOf("en" to label, "th" to label), "pinIcon" to code, "rowNo" to i)
            }
        }

    fun nearPoints(lat: Double, lng: Double) = servicePoints(lat, lng, null, 3).sortedBy { it["distance"] as Double }

    companion object {
        /** A parcel's steps after it is created, in the status codes the app's trackers read. */
        val deliverySteps = listOf("100" to "Picked up by courier", "103" to "Arrived at the destination branch", "045" to "Out for delivery", "POD" to "Delivered")

        val branchTypes = listOf("KE" to "Service point", "KF" to "Partner shop", "SCL" to "Drop-off locker")
        /** The services each branch type offers, which the location filter asks for. */
        val branchServices = mapOf("KE" to listOf("COD", "PICKUP", "DROP_OFF"), "KF" to listOf("COD", "DROP_OFF"), "SCL" to listOf("DROP_OFF"))

        fun pointNo(code: String, lat: Double, lng: Double) = "${code}_${Math.round(lat * 100000)}_${Math.round(lng * 100000)}"

        /** A mobile number as digits with a leading 0 (an e-mail address stays as it is). */
        fun normalize(mobileNo: String): String = if ('@' in mobileNo) mobileNo.trim().lowercase() else mobileNo.filter { it.isDigit() }.let { if (it.startsWith("66") && it.length == 11) "0" + it.drop(2) else it }

        /** A courier's name and mobile number, from their code (the stand-in keeps no register of couriers). */
        fun courierName(code: String) = "Courier ${code.takeLast(6)}"
        fun courierMobile(code: String) = "02" + code.filter { it.isDigit() }.takeLast(7).padStart(7, '0')

        fun date(time: Long, pattern: String = "yyyy-MM-dd'T'HH:mm:ss", locale: Locale = Locale.US): String =
            SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone("Asia/Bangkok") }.format(Date(time))
    }
}
