/*
 * Upgrades the Realm schema one step at a time, from version 1 up to 5. migrate runs the steps in
 * ascending order. Each step returns the version it reached, which makes the next check true, so
 * one call carries an old database through every remaining step. Steps look up and create classes
 * by name on the DynamicRealm schema. Where get is followed by ?., the field additions are skipped
 * when the class does not exist.
 */
package kerry.express.th.mobile.tracking.realm

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema

import kerry.express.th.mobile.tracking.utils.MemberCenter

class KeAppRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        val schema = realm.schema

        // The working copy lets each step advance the version; for example, 3 runs step 3→4,
        // becomes 4, then runs step 4→5.
        var _oldVersion = oldVersion

        // A version outside 1 to 4 matches no check, so the schema is left unchanged.
        if (_oldVersion == 1L) {

            _oldVersion = migrateVersion1To2(schema, _oldVersion)
        }

        if (_oldVersion == 2L) {

            _oldVersion = migrateVersion2To3(schema, _oldVersion)
        }
        if (_oldVersion == 3L) {

            _oldVersion = migrateVersion3To4(schema, _oldVersion)
        }
        if (_oldVersion == 4L) {

            _oldVersion = migrateVersion4To5(schema, _oldVersion)
        }

    }

    private fun migrateVersion1To2(schema: RealmSchema, oldVersion: Long): Long {

        // Existing SystemAnnouncement rows get memberId filled from MemberCenter.memberID()
        // through the transform.
        schema.get("SystemAnnouncement")?.addField("memberId", String::class.java, FieldAttribute.REQUIRED)?.transform { obj ->  obj.setString("memberId",  MemberCenter.memberID()) }

        /**
         * Create New SearchShipmentHistory
         */
        schema.create("SearchShipmentHistory")
                .addField("consignmentNo", String::class.java, *arrayOf(FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED))
                .addField("jsonShipmentStatus", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("updateDateTime", String::class.java, *arrayOf(FieldAttribute.REQUIRED))

        /**
         *
         * Create New LocalPrintLabel
         */
        schema.create("LocalPrintLabel")
                .addField("orderNo", String::class.java, *arrayOf(FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED))
                .addField("memberId", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientAddress2", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientAmphur", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("isNotify", Boolean::class.javaPrimitiveType, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientZipCode", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("isSCL", Boolean::class.javaPrimitiveType, *arrayOf(FieldAttribute.REQUIRED))
                .addField("createdDate", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientMobile", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientProvince", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("codAmount", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientName", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientTambon", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("sclLocation", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientAddress", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("recipientEmail", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("remark", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
                .addField("qrCode", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
        // Returning oldVersion + 1 is what lets migrate's next check fire.
        return oldVersion + 1
    }

    private fun migrateVersion2To3(schema: RealmSchema, oldVersion: Long): Long {
        // Defines LocalPrintLabel with consignmentNo as its primary key plus memberId, the same
        // shape as the LocalPrintLabel model class.
        schema.create("LocalPrintLabel")
                .addField("consignmentNo", String::class.java, *arrayOf(FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED))
                .addField("memberId", String::class.java, *arrayOf(FieldAttribute.REQUIRED))
        return oldVersion + 1
    }

    private fun migrateVersion3To4(schema: RealmSchema, oldVersion: Long): Long {
        // Adds seven required rating and driver fields to SystemAnnouncement without a transform,
        // unlike step 1→2.
        schema.get("SystemAnnouncement")?.addField("hasPoint", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                ?.addField("isShowRate", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                ?.addField("driverCardID", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("route", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("vehicleType", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("dcCode", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("statusDateTime", String::class.java, FieldAttribute.REQUIRED)

        return oldVersion + 1
    }

    private fun migrateVersion4To5(schema: RealmSchema, oldVersion: Long): Long {
        // Adds launchUrl to SystemAnnouncement as a required string, again without a transform.
        schema.get("SystemAnnouncement")?.addField("launchUrl", String::class.java, FieldAttribute.REQUIRED)
        // This is the last step, so the version reaching 5 ends migrate.
        return oldVersion + 1
    }

}
