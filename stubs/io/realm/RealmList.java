/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A list field of a model class, or a plain mutable list. It becomes managed when its owner is
 * stored; unmanaged objects added to a managed list inside a transaction are stored on commit.
 */
public class RealmList<E> extends AbstractList<E> implements RandomAccess {
    private final ArrayList<E> items = new ArrayList<>();
    transient boolean managed;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        modCount++;
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    /** A query over the current elements of this list. */
    public RealmQuery<E> where() {
        // This works on unmanaged lists too, while Realm throws UnsupportedOperationException
        // because its list queries need a managed list.
        return new RealmQuery<>(Realm.shared(), null, this);
    }

    public boolean isManaged() {
        return managed;
    }

    /** The Realm that manages this list, or null when it is unmanaged. */
    public Realm getRealm() {
        return managed ? Realm.shared() : null;
    }
}
