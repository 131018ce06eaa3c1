/*
 * Singleton of fixed identifier strings; only announcementChannel is readable outside and
 * reassignable only inside.
 */
package app.config

object AppConfig {
    private var appIdTh = "KEAppTH"
    private var appIdEn = "KEAppEN"
    var announcementChannel = "KerryAnnouncement"
        private set
    private var androidDevicesChannel = "KEAndroidDevices"
    private var departmentName = "KE-AppDepartment"
    private val batchType = "BATCH"
}
