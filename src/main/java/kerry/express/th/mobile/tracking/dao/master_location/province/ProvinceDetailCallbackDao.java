package kerry.express.th.mobile.tracking.dao.master_location.province;

/**
 * Part of the legacy KeApp reply; no caller reads or sets a field of it.
 */
public class ProvinceDetailCallbackDao {
}
