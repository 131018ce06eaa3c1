/*
 * Profile types, each carrying a string value equal to its constant name.
 */
package co.th.common.common.emun

enum class ProfileTypeEnum(val value: String) {
    PERSONAL("PERSONAL"),
    CORPORATE("CORPORATE"),
    SHIPTOADDRESS("SHIPTOADDRESS"),
    SELFCOLLECTION("SELFCOLLECTION")
}
