package kerry.express.th.mobile.tracking.dao.tracking;

/**
 * Detail of the legacy tracking request; no caller reads or sets a field of it.
 */
public class InfoDetailDao {
}
