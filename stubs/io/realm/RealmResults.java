/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live, read-only result of a query: reading it after a change runs the query again.
 * Iterating walks the rows as they were when the iteration started, so deleting inside the loop
 * is safe.
 */
public class RealmResults<E> extends AbstractList<E> {
    final RealmQuery<E> query;
    final List<Store.Listener> listeners = new CopyOnWriteArrayList<>();
    /** Rows cached for {@link #rowsVersion}; replaced, never changed, so iterators over them are snapshots. */
    List<E> rows;
    long rowsVersion = -1;
    /** Rows that the listeners last heard of. */
    List<E> seen;
    /** findAllAsync results whose "loaded" notification is still due. */
    boolean pendingLoad;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return Store.rows(this).get(index);
    }

    @Override
    public int size() {
        return Store.rows(this).size();
    }

    @Override
    public Iterator<E> iterator() {
        return Store.rows(this).iterator();
    }

    /** A query over these results (they stay live underneath it). */
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, this);
    }

    public RealmResults<E> sort(String fieldName) {
        return query.copy().sort(fieldName).findAll();
    }

    /** Deletes every object in the results; true if there was any. */
    public boolean deleteAllFromRealm() {
        List<E> current = Store.rows(this);
        Store.delete(current);
        return !current.isEmpty();
    }

    /**
     * Listening works on a thread without a Looper in this stub, where the listener runs on the
     * committing thread right after the commit, unlike Realm, which throws IllegalStateException
     * on such a thread.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Store.listen(this, listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Store.listen(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Store.unlisten(this, listener);
    }

    public void removeAllChangeListeners() {
        for (Store.Listener listener : listeners) Store.unlisten(this, listener.callback);
    }

    /** The store never goes away (close() is lenient), so results stay valid. */
    public boolean isValid() {
        // Always true in this stub, even after the Realm is closed, unlike Realm, where the
        // results of a closed Realm are no longer valid.
        return true;
    }

    public Realm getRealm() {
        return query.realm;
    }

    /** Results are computed when read, so they are always loaded. */
    public boolean load() {
        return true;
    }

    /** The objects as a JSON array of their stored fields. */
    public String asJSON() {
        return Store.toJson(Store.rows(this));
    }
}
