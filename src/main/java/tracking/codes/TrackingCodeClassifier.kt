/*
 * Maps a tracking status code to an icon drawable and a position number, with one mapping for a
 * primary display and another for a secondary one. Codes sit in private lists in the companion.
 * Each classify method tests the code against those lists in a fixed order, returns the first
 * match, and falls back to DEFAULT with position 0. No code appears in two lists, so the order of
 * checks does not change any current result. getAllCodes joins every list into one list of 45
 * codes.
 */
package tracking.codes

import kerry.express.th.mobile.tracking.R

class TrackingCodeClassifier {

    /**
     * Holds an icon resource and its position
     */
    data class Icon(
        val icon: Int,
        val position: Int
    )

    /**
     * Matching is exact, case-sensitive string equality, so "del" or " DEL" falls through to
     * DEFAULT.
     */
    companion object {
        // Drop codes
        private val dropCodes = listOf("DROPSH", "005", "010", "DROP711", "SIP711", "SOP711", "PUP711")
        /**
         * DROPKF, WKD and RTS get the same DROP_KF icon in both classify methods.
         */
        private val dropKfCodes = listOf("DROPKF", "WKD", "RTS")
        /**
         * CANCEL is checked only by classifySecondary, so classifyPrimary returns DEFAULT with
         * position 0 for it.
         */
        private val cancelCodes = listOf("CANCEL")

        // In transit codes
        private val inTransitCodes = listOf("103", "105", "106", "109", "110", "100", "107")

        // Delivery codes
        private val deliveryCodes = listOf("045", "045.1", "091", "CAL", "090", "DEL")

        // Return codes
        private val returnCodes = listOf(
            "060.01", "060.01A", "060.01M", "060.02", "060.02D",
            "060.03", "060.04", "060.05", "060.06", "060.07"
        )

        /**
         * RCV and XXX get position 3 in both methods, like the delivery codes.
         */
        private val receivedCodes = listOf("RCV")
        private val unknownCodes = listOf("XXX")
        /**
         * Sub codes are checked only by classifySecondary, so classifyPrimary gives them DEFAULT
         * with position 0.
         */
        private val subCodes = listOf("010.1", "100.1", "103.1", "105.1", "106.1", "109.1", "110.1")

        // POD codes
        private val podCodes = listOf("POD")

        // Exception codes
        private val exceptionCodes = listOf("112")
    }

    // All known tracking codes
    fun getAllCodes(): List<String> = dropCodes + dropKfCodes + cancelCodes + inTransitCodes +
            deliveryCodes + returnCodes + receivedCodes + unknownCodes + subCodes +
            podCodes + exceptionCodes

    /**
     * Determines the primary icon for a tracking code
     */
    fun classifyPrimary(code: String?): Icon {
        // Drop codes
        if (code in dropCodes) {
            // Both drop lists give position 1, and only the icon differs between them.
            return Icon(
                icon = R.drawable.DROP_PRIMARY,
                position = 1
            )
        }

        // Drop KF codes (DROPKF, WKD, RTS)
        if (code in dropKfCodes) {
            return Icon(
                icon = R.drawable.DROP_KF,
                position = 1
            )
        }

        // In transit codes
        if (code in inTransitCodes) {
            return Icon(
                icon = R.drawable.IN_TRANSIT,
                position = 2
            )
        }

        // Delivery codes
        if (code in deliveryCodes) {
            return Icon(
                icon = R.drawable.DELIVERY,
                position = 3
            )
        }

        // Return codes
        if (code in returnCodes) {
            // Return codes reuse the DELIVERY icon here, so only classifySecondary gives them a
            // separate icon, RETURN.
            return Icon(
                icon = R.drawable.DELIVERY,
                position = 3
            )
        }

        // Received codes
        if (code in receivedCodes) {
            return Icon(
                icon = R.drawable.RECEIVED,
                position = 3
            )
        }

        // Unknown codes
        if (code in unknownCodes) {
            return Icon(
                icon = R.drawable.UNKNOWN,
                position = 3
            )
        }

        // POD codes
        if (code in podCodes) {
            // POD and 112 are the only codes that give position 4.
            return Icon(
                icon = R.drawable.POD,
                position = 4
            )
        }

        // Exception codes
        if (code in exceptionCodes) {
            // A code that matches nothing above, including null, an empty string, CANCEL and the
            // sub codes, gets DEFAULT with position 0.
            return Icon(
                icon = R.drawable.EXCEPTION,
                position = 4
            )
        }

        // Default - unhandled code
        return Icon(
            icon = R.drawable.DEFAULT,
            position = 0
        )
    }

    /**
     * Determines the secondary icon for a tracking code
     */
    fun classifySecondary(code: String?): Icon {
        // Drop codes
        if (code in dropCodes) {
            // Unlike classifyPrimary, drop codes here use DROP_SECONDARY.
            return Icon(
                icon = R.drawable.DROP_SECONDARY,
                position = 1
            )
        }

        // Drop KF codes (DROPKF, WKD, RTS)
        if (code in dropKfCodes) {
            return Icon(
                icon = R.drawable.DROP_KF,
                position = 1
            )
        }

        // Cancel codes
        if (code in cancelCodes) {
            // CANCEL shares position 1 with the drop codes.
            return Icon(
                icon = R.drawable.CANCEL,
                position = 1
            )
        }

        // In transit codes
        if (code in inTransitCodes) {
            return Icon(
                icon = R.drawable.IN_TRANSIT_SECONDARY,
                position = 2
            )
        }

        // Delivery codes
        if (code in deliveryCodes) {
            return Icon(
                icon = R.drawable.DELIVERY_SECONDARY,
                position = 3
            )
        }

        // Return codes
        if (code in returnCodes) {
            return Icon(
                icon = R.drawable.RETURN,
                position = 3
            )
        }

        // Received codes
        if (code in receivedCodes) {
            return Icon(
                icon = R.drawable.RECEIVED,
                position = 3
            )
        }

        // Unknown codes
        if (code in unknownCodes) {
            return Icon(
                icon = R.drawable.UNKNOWN,
                position = 3
            )
        }

        // Sub codes
        if (code in subCodes) {
            // A sub code such as 103.1 gets SUB with position 3, while its base code 103 gets
            // position 2.
            return Icon(
                icon = R.drawable.SUB,
                position = 3
            )
        }

        // POD codes
        if (code in podCodes) {
            return Icon(
                icon = R.drawable.POD_SECONDARY,
                position = 4
            )
        }

        // Exception codes
        if (code in exceptionCodes) {
            return Icon(
                icon = R.drawable.EXCEPTION_SECONDARY,
                position = 4
            )
        }

        // Default - unhandled code
        return Icon(
            icon = R.drawable.DEFAULT,
            position = 0
        )
    }
}
