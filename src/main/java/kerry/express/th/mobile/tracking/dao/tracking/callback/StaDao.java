package kerry.express.th.mobile.tracking.dao.tracking.callback;

/**
 * Part of the legacy KeApp reply; no caller reads or sets a field of it.
 */
public class StaDao {
}
