/*
 * Checks and masks identity, passport and account numbers held as strings. The ID check strips
 * dashes and compares a mod-11 check digit. Each masking function picks a pattern by length and
 * returns the input unchanged for any other length.
 */
package kerry.express.th.mobile.tracking.extension

import android.text.TextUtils
import app.ui.extensions.show

fun String.validateIDCard(): Boolean{
    val id = this.replace("-","").trim()

    var isValid = false
    if(TextUtils.isDigitsOnly(id)){
        if(id.length ==  13){
            // Weighted sum of the first 12 digits; the 13th digit is the check digit
            var sum = 0
            for(i in 0 until 12){
                sum += (id[i].toString().toInt()) * (13 - i)
            }
            // Weights run from 13 down to 2. For 1234567890121 the sum is 352, 352 % 11 is 0 and
            // (11 - 0) % 10 is 1, which matches the last digit.
            isValid = (11 - (sum % 11)) % 10 == (id[12].toString().toInt())
        }
    }

    return isValid
}

fun String.validatePassport(): Boolean{
    return this.length in 6..9
}

fun String.IdCard(): String{
    return this.replace("-","")
}

fun String.IdCardTemplete(): String{
    var card = this
    try {
        if(this.length ==  13){
           // For example, 1234567890121 becomes x-xxxx-xxxx-12-1.
           card = "x-xxxx-xxxx-" + this[10] + this[11] + "-" + this[12]
        } else if(this.length in 6..12){
            var cardHide = ""
            // All but the last two characters become x, so AB123456 becomes xxxxxx56.
            this.substring(0, this.length - 2).toCharArray().forEach {
                cardHide += "x"
            }
            card = cardHide + this[this.length - 2] + this[this.length - 1]
        }
    }catch (e: Exception){

    }
    return card
}

fun String.IdCardFullTemplate(): String{
    var card = this
    try {
        if(this.length ==  13){
            // For example, 1234567890121 becomes 1-2345-67890-12-1.
            card = this[0].toString() + "-" + this[1] + this[2] + this[3] + this[4] + "-" + this[5] + this[6] + this[7] + this[8] + this[9] + "-" + this[10] + this[11] + "-" + this[12]
        } else if(this.length in 6..12){
            var cardHide = ""
            this.substring(0, this.length - 2).toCharArray().forEach {
                cardHide += "x"
            }
            card = cardHide + this[this.length - 2] + this[this.length - 1]
        }
    }catch (e: Exception){

    }
    return card
}

fun String.IdCardBankAccountNo(): String{
    var card = this
    try {
        if(this.length ==  10){
            // Only the fifth to ninth characters show, so 1234567890 becomes XXX-X-56789-X.
            card = "XXX-X-" + this[4] + this[5] + this[6] + this[7] + this[8] + "-X"
        } else if(this.length in 6..12){
            var cardHide = ""
            this.substring(0, this.length - 2).toCharArray().forEach {
                cardHide += "X"
            }
            // Shows the fourth-, third- and second-last characters, so 12345678 becomes
            // XXXXXX-567-X.
            card = cardHide + "-" + this[this.length - 4] + this[this.length - 3] + this[this.length - 2] + "-X"
        }
    }catch (e: Exception){

    }
    return card
}
