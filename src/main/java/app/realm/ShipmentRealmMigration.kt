/*
 * Upgrades the on-device Realm schema one version at a time. migrate starts from oldVersion and
 * runs each migrateToVersionN step whose number equals the running version. Each step returns that
 * version plus one, so the steps chain: a store at version 2 runs steps 2, 3 and 4 in order. The
 * steps add fields to SystemAnnouncement, create SearchShipmentHistory, and create, drop and
 * recreate LocalPrintLabel. Step 1 also fills the new memberId column from the member stored in
 * LoginPrefs.
 */
package app.realm

import app.profile2.LoginPrefs
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema
import kerry.express.th.mobile.tracking.application.MainApplication

class ShipmentRealmMigration : RealmMigration {

    /**
     * Runs for a store at version 1 and returns 2. It adds a required memberId to
     * SystemAnnouncement only when that class exists, filling each existing row through
     * populateMemberId.
     */
    private fun migrateToVersion1(schema: RealmSchema, currentVersion: Long): Long {
        var newVersion = currentVersion
        val member = schema.get("SystemAnnouncement")
        if (member != null) {
            member
                .addField("memberId", String::class.java, FieldAttribute.REQUIRED)
                ?.transform { realmObj -> populateMemberId(realmObj) }
        }

        // Migrate to version 1: Add the SearchShipmentHistory class
        schema.create("SearchShipmentHistory")
                .addField("consignmentNo", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("jsonShipmentStatus", String::class.java, FieldAttribute.REQUIRED)
                .addField("updateDateTime", String::class.java, FieldAttribute.REQUIRED)

        schema.create("LocalPrintLabel")
            .addField("orderNo", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("memberId", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientAddress2", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientAmphur", String::class.java, FieldAttribute.REQUIRED)
            .addField("isNotify", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("recipientZipCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("isSCL", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("createdDate", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientMobile", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientProvince", String::class.java, FieldAttribute.REQUIRED)
            .addField("codAmount", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientName", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientTambon", String::class.java, FieldAttribute.REQUIRED)
            .addField("sclLocation", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientAddress", String::class.java, FieldAttribute.REQUIRED)
            .addField("recipientEmail", String::class.java, FieldAttribute.REQUIRED)
            .addField("remark", String::class.java, FieldAttribute.REQUIRED)
            .addField("qrCode", String::class.java, FieldAttribute.REQUIRED)

        // Returning the input plus one lets migrate's next check match; for example, 1 becomes 2,
        // and step 2 then runs in the same call.
        newVersion++
        return newVersion
    }

    /**
     * Reads the member once per migrated row; when no member is logged in, an empty string is
     * stored in the required field.
     */
    private fun populateMemberId(realmObj: DynamicRealmObject) {
        val member = LoginPrefs(MainApplication.instance).getMemberInfo()
        // The fallback to an empty string is needed because memberId was added as REQUIRED and
        // cannot hold null.
        realmObj.setString("memberId", member?.memberId ?: "")
    }

    private fun migrateToVersion2(schema: RealmSchema, currentVersion: Long): Long {
        var newVersion = currentVersion
        // The contains check lets this step run whether or not step 1 created LocalPrintLabel, so
        // remove is only called on a class that is present.
        if (schema.contains("LocalPrintLabel")) {
            schema.remove("LocalPrintLabel")
        }
        // Removing and recreating the class drops its stored rows, and the new class keeps only
        // consignmentNo as primary key plus memberId.
        schema.create("LocalPrintLabel")
            .addField("consignmentNo", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("memberId", String::class.java, FieldAttribute.REQUIRED)

        newVersion++
        return newVersion
    }

    /**
     * Runs at version 3 and returns 4, adding seven required fields to SystemAnnouncement. If that
     * class is missing, no fields are added, but the version still advances.
     */
    private fun migrateToVersion3(schema: RealmSchema, currentVersion: Long): Long {
        var newVersion = currentVersion
        schema.get("SystemAnnouncement")?.let { systemAnnouncement ->
            systemAnnouncement.addField("hasPoint", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("isShowRate", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("driverCardID", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("route", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("vehicleType", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("dcCode", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("statusDateTime", String::class.java, FieldAttribute.REQUIRED)
        }

        newVersion++
        return newVersion
    }

    /**
     * Runs at version 4 and adds launchUrl to SystemAnnouncement when that class exists.
     */
    private fun migrateToVersion4(schema: RealmSchema, currentVersion: Long): Long {
        var newVersion = currentVersion
        schema.get("SystemAnnouncement")?.let { systemAnnouncement ->
            systemAnnouncement.addField("launchUrl", String::class.java, FieldAttribute.REQUIRED)
        }
        newVersion++
        return newVersion
    }

    /**
     * The newVersion argument is not read. Each if tests the version left by the step before it,
     * so one call can run several steps, and an oldVersion of 0 matches none of them.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        var currentVersion = oldVersion

        if (currentVersion == 1L) {
            currentVersion = migrateToVersion1(schema, currentVersion)
        }

        if (currentVersion == 2L) {
            currentVersion = migrateToVersion2(schema, currentVersion)
        }

        if (currentVersion == 3L) {
            currentVersion = migrateToVersion3(schema, currentVersion)
        }

        // This is the last step, so its returned version is not stored, because no later check
        // reads currentVersion.
        if (currentVersion == 4L) {
            migrateToVersion4(schema, currentVersion)
        }
    }
}
