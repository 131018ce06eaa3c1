/*
 * Holds one locally stored print label as a Realm object: an order number, the member, the
 * recipient's name, address and contact fields, a COD amount, an SCL flag and location, a remark
 * and a QR code. Each of the eighteen private fields is reached through exactly two lettered
 * overrides of U_2, one that returns it and one that sets it. The init block fills every field
 * with an empty string or false, so a new object holds no nulls until a setter passes one.
 */
package app.realm

import io.realm.RealmObject
import io.realm.U_2

open class LocalPrintLabelRealm : RealmObject(), U_2
{
    // orderNo is the only identifying field here, but nothing in this class checks it, so an
    // object that is never given one keeps the empty order number from init.
    private var orderNo: String? = null
    private var memberId: String? = null
    private var recipientAddress2: String? = null
    private var recipientAmphur: String? = null
    // isNotify and isSCL are nullable Booleans: init sets them to false, but N0 and c0 can still
    // store null.
    private var isNotify: Boolean? = null
    private var recipientZipCode: String? = null
    private var isSCL: Boolean? = null
    private var createdDate: String? = null
    private var recipientMobile: String? = null
    private var recipientProvince: String? = null
    // codAmount is kept as text, so any numeric use has to parse it first.
    private var codAmount: String? = null
    private var recipientName: String? = null
    private var recipientTambon: String? = null
    private var sclLocation: String? = null
    private var recipientAddress: String? = null
    private var recipientEmail: String? = null
    private var remark: String? = null
    private var qrCode: String? = null

    init // Default to empty strings and false
    {
        this.orderNo = ""
        this.memberId = ""
        this.recipientAddress2 = ""
        this.recipientAmphur = ""
        this.isSCL = false
        this.recipientZipCode = ""
        this.isNotify = false
        this.createdDate = ""
        this.recipientMobile = ""
        this.recipientProvince = ""
        this.codAmount = ""
        this.recipientName = ""
        this.recipientTambon = ""
        this.sclLocation = ""
        this.recipientAddress = ""
        this.recipientEmail = ""
        this.remark = ""
        this.qrCode = ""
    }

    // A field's getter and setter have unrelated letters, so check the body before using one. For
    // example, e reads recipientTambon while R writes it, and a reads memberId while b writes it.
    override fun A(): String? = remark
    override fun A0(): String? = recipientAddress
    override fun E0(): String? = recipientAmphur
    override fun F(): String? = createdDate
    override fun F0(value: String?) { sclLocation = value }
    override fun G0(value: String?) { recipientName = value }
    override fun H(): Boolean? = isNotify
    override fun H0(value: String?) { recipientEmail = value }
    override fun J(): String? = sclLocation
    override fun L0(value: String?) { recipientAmphur = value }
    override fun M0(value: String?) { recipientAddress = value }
    override fun N0(value: Boolean?) { isNotify = value }
    override fun Q(value: String?) { codAmount = value }
    override fun R(value: String?) { recipientTambon = value }
    override fun T(value: String?) { recipientAddress2 = value }
    override fun X(value: String?) { orderNo = value }
    override fun a(): String? = memberId
    override fun b(value: String?) { memberId = value }
    override fun b0(): String? = recipientMobile
    override fun c0(value: Boolean?) { isSCL = value }
    override fun e(): String? = recipientTambon
    override fun e0(): String? = recipientZipCode
    override fun g0(value: String?) { qrCode = value }
    override fun j0(): Boolean? = isSCL
    override fun p(): String? = recipientName
    override fun q(value: String?) { recipientMobile = value }
    override fun q0(value: String?) { recipientProvince = value }
    override fun r0(value: String?) { createdDate = value }
    override fun t(): String? = recipientAddress2
    override fun t0(): String? = qrCode
    override fun u0(): String? = orderNo
    override fun v(value: String?) { remark = value }
    override fun v0(): String? = recipientProvince
    override fun w0(): String? = codAmount
    override fun x(): String? = recipientEmail
    override fun y(value: String?) { recipientZipCode = value }
}
