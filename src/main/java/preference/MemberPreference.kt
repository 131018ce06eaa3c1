package preference

import app.mapper.toMemberEntity
import app.mapper.toMemberResponseModel
import app.member.MemberValue
import app.storage.PreferenceStore
import co.th.domain.entities.profile.MemberResponseModel
import com.google.gson.Gson

/**
 * The signed-in member's profile as last fetched, kept on the device where LoginPrefs.getMemberInfo
 * reads it (file "LOGIN", key "memberInfo", the model as Gson writes it).
 */
class MemberPreference(private val store: PreferenceStore) {
    private val loginFile = "LOGIN"
    private val memberKey = "memberInfo"

    fun save(member: MemberValue) {
        store.putString(loginFile, memberKey, Gson().toJson(member.toMemberResponseModel()))
    }

    fun getMember(): MemberValue =
        Gson().fromJson(store.getString(loginFile, memberKey, "{}"), MemberResponseModel::class.java).toMemberEntity()
}
