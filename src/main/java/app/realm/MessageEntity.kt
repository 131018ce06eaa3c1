/*
 * Holds one stored message as a Realm record keyed by an integer id, with text fields plus two
 * Boolean flags. Fields are private, and only some have getters. The only mutator is markAsRead,
 * which ShipmentStore calls with "Y". ShipmentStore also names the fields "id", "memberId" and
 * "messageType" as strings in its queries, so renaming them breaks those queries.
 */
package app.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MessageEntity : RealmObject() {

	/**
	 * Nothing in this class assigns the key, so every new instance starts at 0; getMessages sorts
	 * on this field in descending order, so higher ids are listed first.
	 */
	@PrimaryKey
	private var id: Int = 0
	private var messageType: String? = null
	private var memberId: String? = null
	private var title: String? = null
	private var body: String? = null
	private var date: String? = null
	private var sender: String? = null
	private var imageUrl: String? = null
	private var label: String? = null
	private var timestamp: String? = null
	private var readStatus: String? = null
	private var detail: String? = null
	private var shortText: String? = null
	private var content: String? = null
	private var footer: String? = null
	private var actionUrl: String? = null
	private var sentAt: String? = null
	private var summary: String? = null
	private var deleted: Boolean? = null
	private var hidden: Boolean? = null
	private var extra: String? = null
	private var iconUrl: String? = null
	private var note: String? = null
	private var tag: String? = null
	private var hint: String? = null
	private var category: String? = null

	/**
	 * A freshly built message holds empty strings and false flags instead of nulls, though the
	 * getters still return nullable types.
	 */
	init {
		messageType = ""
		memberId = ""
		title = ""
		body = ""
		date = ""
		sender = ""
		imageUrl = ""
		label = ""
		timestamp = ""
		readStatus = ""
		detail = ""
		shortText = ""
		content = ""
		footer = ""
		actionUrl = ""
		sentAt = ""
		summary = ""
		deleted = false
		hidden = false
		extra = ""
		iconUrl = ""
		note = ""
		tag = ""
		hint = ""
		category = ""
	}

	fun getId(): Int {
		return this.id
	}

	fun getTitle(): String? {
		return this.title
	}

	fun getBody(): String? {
		return this.body
	}

	fun getFooter(): String? {
		return this.footer
	}

	fun getTag(): String? {
		return this.tag
	}

	fun getSender(): String? {
		return this.sender
	}

	fun getDate(): String? {
		return this.date
	}

	fun getExtra(): String? {
		return this.extra
	}

	fun getDeleted(): Boolean? {
		return this.deleted
	}

	fun getLabel(): String? {
		return this.label
	}

	fun getMemberId(): String? {
		return this.memberId
	}

	fun getIconUrl(): String? {
		return this.iconUrl
	}

	fun getHint(): String? {
		return this.hint
	}

	fun getCategory(): String? {
		return this.category
	}

	fun getImageUrl(): String? {
		return this.imageUrl
	}

	fun getNote(): String? {
		return this.note
	}

	fun getReadStatus(): String? {
		return this.readStatus
	}

	fun getHidden(): Boolean? {
		return this.hidden
	}

	/**
	 * Any string is stored as given; the store always passes "Y".
	 */
	fun markAsRead(readStatus: String) {
		this.readStatus = readStatus
	}
}
