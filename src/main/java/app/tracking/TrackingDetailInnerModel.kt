/*
 * Holds the fields of one tracking entry, with nested holders for courier, partner agent and cold
 * chain details. Every property defaults to null, so an instance can be built from any subset of
 * fields.
 */
package app.tracking

data class TrackingDetailInnerModel(
    val id: String? = null,
    val sMobile: String? = null,
    val rMobile: String? = null,
    val sCode: String? = null,
    val title: String? = null,
    val titleDetail: String? = null,
    val location: String? = null,
    val ourCourier: OurCourier? = null,
    val partnerAgent: PartnerAgent? = null,
    val coldChain: ColdChain? = null,
    private val description: String? = null,
    private val dateTime: String? = null,
    val dateTimeRaw: String? = null,
    val returnConsignmentNo: String? = null,
    val returnPodConsignmentNo: String? = null,
) {

    /**
     * Replaces the generated text. It still lists every constructor property, including the
     * private description and dateTime, but prints partnerAgent and coldChain under labels that
     * differ from their property names.
     */
    override fun toString(): String =
        "TrackingDetailInnerModel(id=$id, sMobile=$sMobile, rMobile=$rMobile, sCode=$sCode, title=$title, " +
            "titleDetail=$titleDetail, location=$location, ourCourier=$ourCourier, kerryFriend=$partnerAgent, " +
            "kerrCool=$coldChain, description=$description, dateTime=$dateTime, dateTimeRaw=$dateTimeRaw, " +
            "returnConsignmentNo=$returnConsignmentNo, returnPodConsignmentNo=$returnPodConsignmentNo)"

    /**
     * The generated toString and equals are kept here, so the private callingDataTime still takes
     * part in both.
     */
    data class OurCourier(
        val name: String? = null,
        private val callingDataTime: String? = null,
        val phone: String? = null,
        val durationCalling: String? = null,
        val waitingCalling: String? = null,
    )

    data class PartnerAgent(
        val id: String? = null,
        val name: String? = null,
        val phone: String? = null,
    ) {
        /**
         * Prints a class label that differs from the class name.
         */
        override fun toString(): String = "KerryFriend(id=$id, name=$name, phone=$phone)"
    }

    data class ColdChain(
        private val type: String? = null,
        val temperature: String? = null,
    ) {
        /**
         * Prints a different class label and includes the private type.
         */
        override fun toString(): String = "KerrCool(type=$type, temperature=$temperature)"
    }
}
