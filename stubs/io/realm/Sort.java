// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. Sort order.
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
