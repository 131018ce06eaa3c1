/*
 * Masks, formats and checks 13-digit national id numbers. The masking and formatting helpers catch
 * their own exceptions and return the input unchanged. Lengths outside the cases they handle also
 * pass through as they are.
 */
package app.util

import android.text.TextUtils

object TaxIdFormatter {
    fun String.maskNationalId(): String {
        return try {
            if (this.length == 10)
                "XXX-X-${this[4]}${this[5]}${this[6]}${this[7]}${this[8]}-X" // 'XXX-X-xxxxx-X'
            else if (this.length in 6..12) {
                // Every char but the last two becomes X. Then the three chars before the last are
                // shown and the last is hidden, so 12345678 gives XXXXXX-567-X. A 13-character id
                // is not in this range and returns unchanged.
                val mask = this.substring(0, this.length - 2)
                    .toCharArray()
                    .joinToString("") { "X" }
                "$mask-${this[this.length - 4]}" +
                        "${this[this.length - 3]}" +
                        "${this[this.length - 2]}-X"
            } else this
        } catch (e: Exception) {
            this
        }
    }

    fun String.formatNationalId(): String {
        return try {
            // format: X-XXXX-XXXXX-XX-X
            if (this.length == 13)
                "${this[0]}-${this[1]}${this[2]}${this[3]}${this[4]}-${this[5]}" +
                        "${this[6]}${this[7]}${this[8]}${this[9]}-${this[10]}${this[11]}-${this[12]}"
            else if (this.length in 6..12) {
                // Only the last two chars stay visible: 12345678 gives xxxxxx78.
                val mask = this.substring(0, this.length - 2)
                    .toCharArray()
                    .joinToString("") { "x" }
                "$mask${this[this.length - 2]}" +
                        "${this[this.length - 1]}" +
                        ""
            } else this
        } catch (e: Exception) {
            this
        }
    }

    fun String.maskNationalIdKeepEnd(): String {
        return try {
            // Keeps the last three digits in the dashed 1-4-5-2-1 layout.
            if (this.length == 13)
                "x-xxxx-xxxxx-${this[10]}${this[11]}-${this[12]}"
            else if (this.length in 6..12) {
                val mask = this.substring(0, this.length - 2)
                    .toCharArray()
                    .joinToString("") { "x" }
                "$mask${this[this.length - 2]}" +
                        "${this[this.length - 1]}"
            } else this
        } catch (e: Exception) {
            this
        }
    }

    fun String.hasNationalIdLength(): Boolean {
        // True only for lengths 7 to 9.
        return this.length in 7..9
    }

    /** The national id check in the form the billing form calls it. */
    fun isValid(id: String) = id.isValidNationalId()

    /** The same check and the dashed form, as the COD billing screens call them. */
    fun isValidTaxId(id: String) = id.isValidNationalId()

    fun formatTaxId(id: String) = id.formatNationalId()

    /**
     * @return Boolean valid national id number?
     */
    fun String.isValidNationalId(): Boolean {
        // Dashes and surrounding spaces are dropped first. Digits 1 to 12 are weighted 13 down to
        // 2, and the check digit is (11 - sum mod 11) mod 10. For 123456789012 the sum is 352 and
        // 352 mod 11 is 0, so the thirteenth digit must be 1.
        val plainValue = this.replace("-", "").trim()
        if (TextUtils.isDigitsOnly(plainValue)) {
            val nid = plainValue.toCharArray()
            if (nid.size != 13) return false
            var countCharacters = 0
            for (i in 0 until 12) {
                countCharacters += (nid[i].toString()).toInt() * (13 - i)
            }
            return ((11 - countCharacters % 11) % 10) == (nid[12].toString()).toInt()
        }
        return false
    }
}
