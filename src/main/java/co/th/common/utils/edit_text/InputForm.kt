/*
 * Lists the kinds of input a field may accept; each constant's value equals its name.
 */
package co.th.common.utils.edit_text

enum class InputForm(val value: String) {
    NUMBER("NUMBER"),
    TEXT("TEXT"),
    TEXT_WITH_NUMBER("TEXT_WITH_NUMBER"),
    TEXT_THAI("TEXT_THAI"),
    TEXT_THAI_WITH_NUMBER("TEXT_THAI_WITH_NUMBER"),
    TEXT_ENGLISH("TEXT_ENGLISH"),
    TEXT_ENGLISH_WITH_NUMBER("TEXT_ENGLISH_WITH_NUMBER")
}
