package dashformat

import kerry.express.th.mobile.tracking.textwatcher.FormatUtility

/** The characters that a dash mask puts into the text besides what is typed. */
object FormatDigits {
    fun allowedSymbols(): String = FormatUtility.SEPARATE
}
