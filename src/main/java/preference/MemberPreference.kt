package preference

import app.member.MemberValue
import app.storage.PreferenceStore

/**
 * The signed-in member's profile as last fetched, kept on the device.
 */
class MemberPreference(private val store: PreferenceStore) {
    private val memberKey = "MEMBER"

    fun save(member: MemberValue) {
        store.put(memberKey, memberKey, member)
    }

    fun getMember(): MemberValue = store.get(memberKey, memberKey, MemberValue::class)
}
