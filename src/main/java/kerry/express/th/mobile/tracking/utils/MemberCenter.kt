/*
 * Stores the login flag and two Gson-serialized profile objects, member info and LorvaLin info, in
 * the "LOGIN" EasyPreference store. It also exposes the stored member's fields through typed
 * getters. Each setter overwrites its JSON entry, and the matching getter parses it back, falling
 * back to a default-constructed object when the entry is missing or empty. Every field getter
 * re-reads and re-parses the stored member JSON on each call, and catches any exception to return
 * a default ("", "false" or false). The login flag is separate from the profile data, so the clear
 * methods leave it untouched.
 */
package kerry.express.th.mobile.tracking.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo
import kerry.express.th.mobile.tracking.api.pojo.member.memberinfo.MemberInfoResponse
import kerry.express.th.mobile.tracking.application.MainApplication

class MemberCenter {
    companion object{
        /**
         * Writes under key "Login"; isLogIn reads the same key and reports false if it was never
         * written.
         */
        fun setLogin(status:Boolean){
            EasyPreference.with(MainApplication.applicationContext(), "LOGIN")
                .addBoolean("Login",status).save()
        }

        fun isLogIn():Boolean{
            return EasyPreference.with(MainApplication.applicationContext(), "LOGIN").getBoolean("Login",false)
        }

        fun setMemberInfo(codAccout:MemberInfoResponse){
            // By default, Gson leaves out null fields, so they come back as null when the object
            // is read again.
            val info = Gson().toJson(codAccout)
            EasyPreference.with(MainApplication.applicationContext(), "LOGIN").addString("memberInfo",info).save()
        }

        fun getMemberInfo():MemberInfoResponse{
            // Returned when nothing is stored, so this method never hands back null for a missing
            // entry.
            var returnInfo = MemberInfoResponse()
            val info = EasyPreference.with(MainApplication.applicationContext(), "LOGIN").getString("memberInfo","")
            if(!info.isNullOrEmpty()){
                // The anonymous TypeToken gives Gson the target type. Malformed JSON throws from
                // here to the caller, and the field getters below catch that.
                returnInfo = Gson().fromJson(info, object : TypeToken<MemberInfoResponse>() {}.type)
            }
            return returnInfo
        }

        fun setLorvaLinInfo(lorvaLinInfo:LorvaLinInfo){
            val info = Gson().toJson(lorvaLinInfo)
            EasyPreference.with(MainApplication.applicationContext(), "LOGIN").addString("lorvaLinInfo",info).save()
        }

        fun getLorvaLinInfo():LorvaLinInfo{
            var returnInfo = LorvaLinInfo()
            val info = EasyPreference.with(MainApplication.applicationContext(), "LOGIN").getString("lorvaLinInfo","")
            if(!info.isNullOrEmpty()){
                returnInfo = Gson().fromJson(info, object : TypeToken<LorvaLinInfo>() {}.type)
            }
            return returnInfo
        }

        /**
         * Removes only the member JSON, so isLogIn and the LorvaLin entry keep their values.
         */
        fun clearMemberInfo(){
            EasyPreference.with(MainApplication.applicationContext(), "LOGIN").remove("memberInfo").save()
        }

        fun clearLorvaLinInfo(){
            EasyPreference.with(MainApplication.applicationContext(), "LOGIN").remove("lorvaLinInfo").save()
        }

        fun memberID(): String {
            // The default stays "" when the ID is null or reading fails. The other nullable
            // getters below use the same let-assignment pattern.
            var memberId = ""
            try {
                getMemberInfo().memberID?.let { memberId = it }
            }catch (e:Exception){ /**/}
            return memberId
        }

        fun firstName(): String {
            var firstName = ""
            try {
                getMemberInfo().firstname?.let { firstName = it }
            }catch (e:Exception){ /**/}
            return firstName
        }

        fun sureName(): String {
            var sureName = ""
            try {
                getMemberInfo().lastname?.let { sureName = it }
            }catch (e:Exception){ /**/}
            return sureName
        }

        fun citizenId(): String {
            var citizenId = ""
            try {
                getMemberInfo().citizenID?.let { citizenId = it }
            }catch (e:Exception){ /**/}
            return citizenId
        }

        fun address(): String {
            var address = ""
            try {
                getMemberInfo().address?.let { address = it }
            }catch (e:Exception){ /**/}
            return address
        }
        fun addressDetail(): String {
            var address = ""
            try {
                // Reads the stored member four times. Each null part becomes "", so a member with
                // only province "X" yields ", , X, ".
                address = (getMemberInfo().subdistict ?: "")+", "+(getMemberInfo().distict ?: "")+", "+(getMemberInfo().province ?: "")+", "+(getMemberInfo().postalCode ?: "")
            }catch (e:Exception){ /**/}
            return address
        }

        fun mobileNo(): String {
            var mobileNo = ""
            try {
                getMemberInfo().mobileNo?.let { mobileNo = it }
            }catch (e:Exception){ /**/}
            return mobileNo
        }

        fun email(): String {
            var email = ""
            try {
                getMemberInfo().email?.let { email = it }
                // A null or empty member email falls back to CodManager.codEmail().
                if(email==""){
                    email = CodManager.codEmail()
                }
            }catch (e:Exception){ /**/}
            return email
        }

        fun name(): String {
            var name = ""
            try {
                getMemberInfo().name?.let { name = it }
            }catch (e:Exception){ /**/}
            return name
        }

        fun isBridaNor(): String {
            var isCOD = ""
            try {
                // Calls toString without a null check, so a null field becomes the text "null"
                // rather than "". rabbitRewardsID uses the same pattern.
                isCOD = getMemberInfo().isBridaNor.toString()
            }catch (e:Exception){ /**/}
            return isCOD
        }

        fun rabbitRewardsID(): String {
            var rewardsID = ""
            try {
                rewardsID = getMemberInfo().rabbitRewardsID.toString()
            }catch (e:Exception){ /**/}
            return rewardsID
        }

        fun rabbitRewardsEmail(): String {
            var rewardsEmail = ""
            try {
                getMemberInfo().rabbitRewardsEmail?.let { rewardsEmail = it }
            }catch (e:Exception){ /**/}
            return rewardsEmail
        }

        fun isEmailVerified(): String {
            // Unlike the other string getters, its default is "false", and it is also built with
            // toString.
            var isEmailVerified = "false"
            try {
                isEmailVerified = getMemberInfo().isEmailVerified.toString()
            }catch (e:Exception){ /**/}
            return isEmailVerified
        }

        fun personalID(): String {
            var personId = ""
            try {
                getMemberInfo().personalID?.let { personId = it }
            }catch (e:Exception){ /**/}
            return personId
        }

        fun isLoyalty(): Boolean {
            var isLoyalty = false
            try {
                // A null or unreadable flag counts as false. hasLoyaltyPinCode, isAccepAgreement
                // and isCodEnable follow the same rule.
                getMemberInfo().isLoyaltyMember?.let { isLoyalty = it }
            }catch (e:Exception){ /**/}
            return isLoyalty
        }

        fun hasLoyaltyPinCode(): Boolean {
            var hasLoyaltyPinCode = false
            try {
                getMemberInfo().hasLoyaltyPinCode?.let { hasLoyaltyPinCode = it }
            }catch (e:Exception){ /**/}
            return hasLoyaltyPinCode
        }

        fun isAccepAgreement(): Boolean {
            var hasAccepAgreement = false
            try {
                getMemberInfo().isAcceptTerms?.let { hasAccepAgreement = it }
            }catch (e:Exception){ /**/}
            return hasAccepAgreement
        }

        fun isCodEnable(): Boolean {
            var isCodEnable = false
            try {
                getMemberInfo().isCODEnable?.let { isCodEnable = it }
            }catch (e:Exception){ /**/}
            return isCodEnable
        }

        fun birthDate(): String {
            var BDate = ""
            try {
                getMemberInfo().birthdate?.let { BDate = it}
            }catch (e:Exception){ /**/}
            return BDate
        }

        /**
         * Returns the constant "0" and reads no stored value.
         */
        fun point(): String = "0"
    }
}
