package dashformat

import kerry.express.th.mobile.tracking.textwatcher.FormatUtility

/** The characters that a dash mask puts into the text besides what is typed. */
object FormatDigits {
    fun allowedSymbols(): String = FormatUtility.SEPARATE

    /** The mask of a 13-digit ID card number, as its hint x-xxxx-xxxxx-xx-x shows it. */
    fun numberPattern(): String = "#-####-#####-##-#"

    /** The mask of a passport number: up to 9 letters and digits, no separators. */
    fun textPattern(): String = "#########"
}
