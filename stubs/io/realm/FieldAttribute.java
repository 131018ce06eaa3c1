// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. Schema field attributes.
package io.realm;

public enum FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }
