/*
 * Formats numbers and digit strings for display by rounding, adding separators or masking digits.
 */
package kerry.express.th.mobile.tracking.extension

import java.text.DecimalFormat

fun String.set2Decimal(): String{
    // Keeps at most two decimals and drops trailing zeros, so 3.14159 gives 3.14 and 2.50 gives
    // 2.5.
    val df = DecimalFormat("##.##")
    return try {
        df.format(this.toDouble())
    }catch (e: Exception){
        ""
    }
}

fun Double.setDecimalComma(): String{
    return try {
        // For example, 1234567.0 gives 1,234,567.
        val formatter = DecimalFormat("#,###")
        formatter.format(this)
    }catch (e: Exception){
        ""
    }
}

fun String.phoneNumber(): String{
    // Drops three characters: 123812345678 gives 0812345678.
    return try {
        "0" + this.substring(3, this.length)
    }catch (e: Exception){
        ""
    }
}

fun String.macAddress(): String{
    var hex = ""
    for(i in 0 until this.length){
        // A colon follows each odd index except the last, so A1B2C3 gives A1:B2:C3.
        hex += if((i % 2) == 1 && i != this.length - 1) this[i].toString() + ":" else this[i].toString()
    }
    return hex
}

fun String.phone(): String{
    var _phone = ""
    for(i in 0 until this.length){
        // For example, 0812345678 gives 081-234-5678.
        _phone += if(i == 2 || i == 5) this[i].toString() + "-" else this[i].toString()
    }
    return _phone
}

fun String.phoneHidden(): String{
    var _phone = ""
    for(i in 0 until this.length){
        // For example, 0812345678 gives xxx-xxx-5678.
        _phone += if(i == 2 || i == 5) "x-" else if(i < 6) "x" else this[i].toString()
    }
    return _phone
}
