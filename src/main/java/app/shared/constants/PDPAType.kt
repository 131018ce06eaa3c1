/*
 * Two PDPA types, each carrying its string code in type.
 */
package app.shared.constants

enum class PDPAType(val type: String) {
    APP("KE_APP"),
    MAIN("MAIN")
}
