/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

import java.util.Collections;

/**
 * Base class of the stored model classes. A managed object is the stored instance itself, so
 * writes to its fields inside a transaction edit the store in place.
 */
public abstract class RealmObject implements RealmModel {
    /** Set when the object is deleted from the store; transient keeps it out of Gson and Parceler. */
    transient boolean realmDeleted;

    public final void deleteFromRealm() {
        Store.delete(Collections.singletonList(this));
    }

    /** False once the object was deleted from the store; unmanaged objects are always valid. */
    public final boolean isValid() {
        return !realmDeleted;
    }

    /** The Realm that manages this object, or null when it is unmanaged. */
    public final Realm getRealm() {
        return Store.isManaged(this) ? Realm.shared() : null;
    }

    /** Told after each committed transaction that changed or deleted this object. */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Store.listen(this, listener);
    }

    public final void removeAllChangeListeners() {
        Store.unlistenAll(this);
    }
}
