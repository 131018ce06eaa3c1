// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. The base of stored model classes; an object once stored is live (changes to it are seen by later queries).
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    /** Removes this object from the store it was saved in. */
    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object is not managed by Realm");
        realm.remove(this);
    }

    public final boolean isManaged() {
        return realm != null;
    }
}
