/*
 * Pins down the two TaxIdFormatter extensions: a dashed, correctly checked id counts as valid, and
 * formatNationalId groups thirteen digits as 1-4-5-2-1.
 */
package app.util

import app.util.TaxIdFormatter.formatNationalId
import app.util.TaxIdFormatter.isValidNationalId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Billing and COD forms check and show a national id (tax id) through TaxIdFormatter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxIdFormatterTest {

    @Test
    fun checkDigitDecidesWhetherANationalIdIsValid() {
        assertTrue("1-1017-00203-45-0".isValidNationalId())
        // The same digits with a different last digit, then twelve digits, then one letter: each
        // must be refused.
        assertFalse("1101700203451".isValidNationalId())
        assertFalse("110170020345".isValidNationalId())
        assertFalse("11017002034a0".isValidNationalId())
    }

    @Test
    fun thirteenDigitsAreGroupedForDisplay() {
        assertEquals("1-1017-00203-45-0", "1101700203450".formatNationalId())
    }
}
