package addressform

/**
 * The parts AddNewAddressBookActivity cuts out of a pasted or picked address text: each starts
 * empty and is filled as its pattern matches.
 */
class AddressForm {
    var rawText: String = ""
    var name: String = ""
    var phone: String = ""
    var address: String = ""
    var subDistrict: String = ""
    var district: String = ""
    var province: String = ""
    var postalCode: String = ""
    var areaLine: String = ""
    var cod: String = ""
}
