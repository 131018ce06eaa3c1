/*
 * Reformats a run of digits into dash-separated groups sized by the `#` runs of a mask, such as
 * the mobile, ID card and passport masks here.
 */
package kerry.express.th.mobile.tracking.textwatcher

object FormatUtility {

    val SEPARATE = "-"
    val FORMAT_MOBILE = "###-###-####"
    val FORMAT_IDCARD = "#-####-#####-##-#"
    val FORMAT_PASSPORT = "##-#######"

    fun applyStringPattern(text: String, format: String): String {
        val pattern = StringBuilder()
        val replaceValue = StringBuilder()
        val formatStr = format.split(SEPARATE.toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        for (i in formatStr.indices) {
            pattern.append("(\\d{")
            pattern.append(formatStr[i].length)
            pattern.append("})")
            if (i == 0) {
                replaceValue.append("$").append(i + 1)
            } else {
                replaceValue.append(SEPARATE + "$").append(i + 1)
            }
        }
        // For FORMAT_MOBILE the regex is (\d{3})(\d{3})(\d{4}) and the replacement is $1-$2-$3, so
        // 0812345678 becomes 081-234-5678. Only the first match is rewritten, and text with no
        // matching digit run comes back unchanged.
        return pattern.toString().toRegex().replaceFirst(text, replaceValue.toString())
    }
}
