// Backend stand-in (stubs/backend): the CRM service (base path app-api/api/) that HistoryApi (the
// business dashboard), CouponService, APILocationService and CrmServiceFactory reach. Dashboard
// figures are counted from the member's parcels in the asked date range; coupons are redeemed
// for points and then checked and used; locations are computed around the asked position. Other
// app-api paths (the CRM interface is not in the source and shares the KeApp paths) fall through
// to KeAppService.
package backend

import com.google.gson.JsonObject

class CrmService(store: Store) : Service(store, "app-api/api") {

    init {
        // ---- business dashboard: HistoryApi, all POST with {startDate, endDate}
        post("v5.5/Dashboard/Report") { call -> dashboard(rows(call).groupBy { day(it.createdAt) }.map { (day, ps) -> summary(ps, call) + ("transactionDate" to day) }) }
        post("v5.5/Dashboard/ongoing") { call -> dashboard(rows(call).filter { it.lastEvent.code !in setOf("POD", "CANCEL") }.map { line(it, call) }) }
        post("v5.5/Dashboard/shipment/unsuccess") { call -> dashboard(rows(call).filter { it.lastEvent.code == "CANCEL" }.map { line(it, call) }) }
        post("v5.5/Dashboard/shipment/CODDaily") { call ->
            dashboard(rows(call).groupBy { day(it.createdAt) }.map { (day, ps) ->
                val s = summary(ps, call)
                mapOf("Trans_Date" to transDate(ps.first().createdAt), "Phone_No" to s["phoneNo"], "Total_Shipment" to ps.size, "COD_ALL" to s["codALL"], "Total_COD" to s["totalCOD"],
                    "Amt_COD_Inprogress" to s["amtCODInprogress"], "Amt_COD_Transferred" to s["amountCODC"], "Amt_COD_Declined" to 0.0,
                    "Con_POD" to s["consignmentPOD"], "Con_PUP" to s["consignmentPUP"], "Con_RTN" to s["consignmentRTN"],
                    "Percent_POD" to s["percentPOD"], "Percent_PUP" to s["percentPUP"], "Percent_RTN" to s["percentRTN"])
            })
        }
        post("v5.5/Dashboard/trend/weekly") { call -> dashboard(listOf(trend(call, 7, "Week", "Weekly"))) }
        post("v5.5/Dashboard/trend/monthly") { call -> dashboard(listOf(trend(call, 30, "Month", "Monthly"))) }
        post("v5.5/Dashboard/benefit") { call -> dashboard(rows(call).groupBy { day(it.createdAt) }.map { (day, ps) -> mapOf("Trans_Date" to transDate(ps.first().createdAt), "Phone_No" to member(call).mobileNo, "KE_Dollar" to Math.floor(ps.sumOf { it.price } / 10)) }) }
        post("v5.5/Dashboard/topcust") { call ->
            val ps = rows(call)
            val customers = ps.groupBy { it.recipient.str("mobile") }
            val repeated = customers.count { it.value.size > 1 }
            dashboard(listOf(mapOf("Trans_Date" to transDate(System.currentTimeMillis()), "Phone_No" to member(call).mobileNo, "Total_Customer" to customers.size,
                "New_Customer" to customers.size - repeated, "Repeated_Customer" to repeated,
                "Percent_NewCustomer" to percent(customers.size - repeated, customers.size), "Percent_RepeatedCustomer" to percent(repeated, customers.size))))
        }
        post("v5.5/Dashboard/demographic/tp/{language}") { call -> byPlace(call, "Province") }
        post("v5.5/Dashboard/demographic/region/{language}") { call -> byPlace(call, "Region") }
        post("v5.5/Dashboard/demographic/rd/{language}") { call -> byPlace(call, "Province", withRegion = true) }
        post("v5.5/Dashboard/export/ongoing/report") { call -> export(call, "ongoing") }
        post("v5.5/Dashboard/export/unsuccess/report") { call -> export(call, "unsuccess") }

        // ---- coupons: CouponService
        post("v5.5/Loyalty/CouponTemplate") {                                  // the gift list, search and detail screens read these keys
            val now = System.currentTimeMillis(); val left = (86_400_000L - now % 86_400_000L) / 60_000   // minutes to the end of the day
            legacy(mapOf("templates" to templates.map { (id, t) -> mapOf("TemplateID" to id, "Name" to t.first, "NameTh" to t.first, "TitleEn" to t.first, "TitleTh" to t.first,
                "CouponName" to t.first, "CouponDescription" to "${t.second.toInt()} points", "Point" to t.second, "Quantity" to 100, "Redeemable" to "Y", "ActiveFlag" to "Y",
                "ExpiryDate" to Store.date(now + 30 * 86_400_000L, "yyyy-MM-dd"), "RemainingTime" to "%02d:%02d".format(left / 60, left % 60)) }))
        }
        post("v5.5/Loyalty/RedeemCoupon") { call ->
            val member = member(call)
            val id = call.json.num("TemplateID")?.toInt() ?: call.json.num("templateID")?.toInt()
            val template = templates[id] ?: throw Refused(404, "TEMPLATE_NOT_FOUND", "No coupon template $id")
            if (member.points < template.second) throw Refused(400, "NOT_ENOUGH_POINTS", "${template.second} points needed, ${member.points} held")
            member.points -= template.second
            member.pointHistory += linkedMapOf("date" to Store.date(System.currentTimeMillis(), "dd/MM/yyyy HH:mm"), "point" to -template.second, "description" to "Coupon ${template.first}", "type" to "BURN")
            val coupon = JsonObject().apply {
                addProperty("id", store.nextId()); addProperty("code", "CP" + store.nextId()); addProperty("name", template.first)
                addProperty("templateID", id); addProperty("status", "ACTIVE"); addProperty("created", System.currentTimeMillis())
            }
            member.records("coupon") += coupon
            legacy(couponJson(coupon, member))
        }
        post("v5.5/Loyalty/CouponStatus") { call ->                             // CouponStatusResponse: the asked coupon in a Coupons list
            val coupon = coupon(call)
            val now = System.currentTimeMillis()
            val expired = now > coupon.num("created")!!.toLong() + 30 * 86_400_000L
            legacy(mapOf("Coupons" to listOf(couponJson(coupon, member(call)) + mapOf("Used" to (if (coupon.str("status") == "USED") "Y" else "N"),
                "Expired" to (if (expired) "Y" else "N"), "CurrentDatetime" to Store.date(now)))))
        }
        post("v5.5/Loyalty/UpdateCouponStatus") { call ->
            val coupon = coupon(call)
            if (coupon.str("status") == "USED") throw Refused(400, "COUPON_USED", "Coupon ${coupon.str("code")} is used")
            coupon.addProperty("status", "USED"); coupon.addProperty("used", System.currentTimeMillis())
            legacy(couponJson(coupon, member(call)) + mapOf("UsedDatetime" to Store.date(System.currentTimeMillis())))
        }

        // ---- older location tab: APILocationService
        get("v5.5/Location/{position}") { call ->
            val (lat, lng) = call.str("position")!!.split(',').map { it.toDouble() }
            val near = store.nearPoints(lat, lng)
            bare(mapOf("group" to near.map { it["branch"] }.distinct().map { mapOf("locationGroup" to it, "locationGroupNameEn" to it, "locationGroupNameTh" to it) },
                "location" to near.map { p -> mapOf("locationNo" to p["no"], "locationCode" to p["code"], "locationGroup" to p["branch"], "latitude" to p["latitude"],
                    "longitude" to p["longitude"], "distance" to p["distance"], "name" to p["name"]) }))
        }

        // ---- FAQ: CrmServiceFactory's getFaqs, a bare list; the answers are the rules this stand-in applies
        get("v1/FAQ") { _ ->
            val price = store.price(2.0, null, null, null, "10500", "50000", 1000.0)
            Reply(200, toJson(listOf(
                "How is the price of a parcel worked out?" to "${price["freight"]!! - 10} baht for the first kilogram, 10 baht for each further one, ${price["remote"]} baht more between regions, and ${price["cod"]} baht for each 1000 baht of COD.",
                "Where can I drop off a parcel?" to "At any ${Store.branchTypes.joinToString(", ") { it.second.lowercase() }}: the Locations tab lists the nearest.",
                "How long is a one-time password valid?" to "${Otp("", "", "", "", 0).expiresAt / 60_000} minutes from when it is sent.",
            ).mapIndexed { i, (q, a) -> mapOf("id" to i + 1, "sequence" to i + 1, "question" to mapOf("en" to q, "th" to q), "answer" to mapOf("en" to a, "th" to a)) }))
        }
    }

    /** Coupon templates: name and points that a redeem costs. */
    private val templates = mapOf(1 to ("Discount 10%" to 50.0), 2 to ("Free pickup" to 100.0))

    private fun coupon(call: Call): JsonObject = member(call).records("coupon").firstOrNull { it.str("code") == call.str("couponCode") }
        ?: throw Refused(404, "COUPON_NOT_FOUND", "No coupon ${call.str("couponCode")}")

    private fun couponJson(c: JsonObject, m: Member) = mapOf(
        "CouponCode" to c.str("code"), "CouponTransactionID" to c.num("id")?.toInt(), "CustomerID" to m.id.drop(1).toInt(), "TemplateID" to c.num("templateID")?.toInt(),
        "GeneratDatetime" to Store.date(c.num("created")!!.toLong()), "EffectiveDatetime" to Store.date(c.num("created")!!.toLong()),
        "ExpireDatetime" to Store.date(c.num("created")!!.toLong() + 30 * 86_400_000L), "ResultCode" to "200", "ResultDescription" to c.str("status"), "Status" to c.str("status"),
    )

    private fun dashboard(result: List<Any?>) = Reply(200, toJson(mapOf("status_code" to "200", "status_desc" to "Success", "message" to emptyMap<String, Any>(), "result" to result)))

    /** The member's parcels created between startDate and endDate (the app's yyyyMMdd, both included). */
    private fun rows(call: Call): List<Parcel> {
        val from = call.json.str("startDate")?.filter { it.isDigit() }?.take(8) ?: "00000000"
        val to = call.json.str("endDate")?.filter { it.isDigit() }?.take(8) ?: "99999999"
        return store.parcelsOf(member(call)).filter { it.ownerId == member(call).id && day(it.createdAt) in from..to }
    }

    private fun day(time: Long) = Store.date(time, "yyyyMMdd")

    /** A day as the dashboard's Trans_Date, which the app reads as yyyy-MM-dd'T'HH:mm:ss. */
    private fun transDate(time: Long) = Store.date(time, "yyyy-MM-dd'T'00:00:00")

    private fun percent(part: Int, whole: Int) = if (whole == 0) 0.0 else Math.round(part * 10000.0 / whole) / 100.0

    private fun summary(ps: List<Parcel>, call: Call): Map<String, Any?> {
        val pod = ps.count { it.lastEvent.code == "POD" }; val rtn = ps.count { it.lastEvent.code == "CANCEL" }; val pup = ps.size - pod - rtn
        val cod = ps.sumOf { it.codAmount }; val codDone = ps.filter { it.lastEvent.code == "POD" }.sumOf { it.codAmount }
        return mapOf(
            "phoneNo" to member(call).mobileNo, "totalShipment" to ps.size, "consignmentALL" to ps.size, "consignmentPOD" to pod, "consignmentPUP" to pup, "consignmentRTN" to rtn,
            "percentPOD" to percent(pod, ps.size), "percentPUP" to percent(pup, ps.size), "percentRTN" to percent(rtn, ps.size),
            "expenseFreight" to ps.sumOf { it.price }, "expenseOther" to 0.0, "codALL" to cod, "totalCOD" to cod, "amountCODC" to codDone, "amountCODR" to 0.0,
            "amtCODInprogress" to cod - codDone, "percentCODC" to (if (cod == 0.0) 0.0 else Math.round(codDone * 10000 / cod) / 100.0), "percentCODR" to 0.0,
            "percentCODInprogress" to (if (cod == 0.0) 0.0 else Math.round((cod - codDone) * 10000 / cod) / 100.0),
        )
    }

    private fun line(p: Parcel, call: Call) = mapOf(
        "Consignment_No" to p.consignmentNo, "Phone_No" to member(call).mobileNo, "Recipient_Name" to p.recipient.str("name"),
        "Recipient_Mobile_No" to p.recipient.str("mobile"), "ShipmentStatus" to p.lastEvent.description, "Remark" to p.lastEvent.code,
        "COD_Amount" to p.codAmount, "COD_Date" to day(p.createdAt), "Trans_Date" to transDate(p.createdAt),
    )

    /** This period (the last `days` days) against the one before it. */
    private fun trend(call: Call, days: Int, period: String, word: String): Map<String, Any?> {
        val now = System.currentTimeMillis(); val span = days * 86_400_000L
        val mine = store.parcelsOf(member(call)).filter { it.ownerId == member(call).id }
        val current = mine.filter { it.createdAt > now - span }; val last = mine.filter { it.createdAt in (now - 2 * span)..(now - span) }
        fun change(a: Double, b: Double) = if (b == 0.0) (if (a == 0.0) 0.0 else 100.0) else Math.round((a - b) * 10000 / b) / 100.0
        return mapOf(
            "Con_Current$period" to current.size.toDouble(), "Con_Last$period" to last.size.toDouble(),
            "COD_Current$period" to current.sumOf { it.codAmount }, "COD_Last$period" to last.sumOf { it.codAmount },
            "Trend_Shipment_$word" to change(current.size.toDouble(), last.size.toDouble()), "Trend_COD_$word" to change(current.sumOf { it.codAmount }, last.sumOf { it.codAmount }),
        )
    }

    /** Shipments by recipient province or region (region: the postcode's first digit), ranked. */
    private fun byPlace(call: Call, by: String, withRegion: Boolean = false): Reply {
        val ps = rows(call)
        fun region(p: Parcel) = "Region " + (p.recipient.str("postcode")?.firstOrNull() ?: '?')
        val groups = ps.groupBy { if (by == "Region") region(it) else it.recipient.str("province") ?: it.recipient.str("postcode") ?: "-" }
        return dashboard(groups.entries.sortedByDescending { it.value.size }.mapIndexed { i, (place, list) ->
            mutableMapOf<String, Any?>("Ranking" to i + 1, "Recipient_$by" to place, "Shipment_by$by" to list.size, "Customer_by$by" to list.map { it.recipient.str("mobile") }.distinct().size,
                "Percent_Shipment" to percent(list.size, ps.size), "Phone_No" to member(call).mobileNo, "Trans_Date" to transDate(System.currentTimeMillis())).apply {
                if (withRegion) put("Recipient_Region", region(list.first()))
            }
        })
    }

    /** An export is mailed: the report's rows are counted and the mail is logged. */
    private fun export(call: Call, which: String): Reply {
        val email = call.json.str("email") ?: throw Refused(400, "400", "email is required")
        val count = rows(call).count { if (which == "ongoing") it.lastEvent.code !in setOf("POD", "CANCEL") else it.lastEvent.code == "CANCEL" }
        BackendServer.log("mail to $email: $which report, $count rows")
        return dashboard(listOf(mapOf("email" to email, "rows" to count)))
    }
}
