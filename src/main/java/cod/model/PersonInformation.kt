/*
 * Value holder for a person's name, mobile and address split into sub-district, district, province
 * and postal code; toString prints every field.
 */
package cod.model

data class PersonInformation(
    val name: String,
    val mobile: String,
    val address: String,
    val subDistrict: String,
    val district: String,
    val province: String,
    val postalCode: String
) {
    override fun toString(): String {
        return "PersonInformation(name=$name, mobile=$mobile, address=$address, subDistrict=$subDistrict, district=$district, province=$province, postalCode=$postalCode)"
    }
}
