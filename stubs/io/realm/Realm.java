/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on the one process-wide in-memory store ({@link Store}); every instance, on any thread,
 * sees the same objects. close() only counts: a closed instance keeps working.
 */
public final class Realm implements Closeable {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static Realm shared;
    private static final Map<String, Integer> openCounts = new HashMap<>();
    private static final RealmAsyncTask DONE = new RealmAsyncTask() {
    };

    private final RealmConfiguration configuration;
    private final boolean counted;
    private boolean closed;

    private Realm(RealmConfiguration configuration, boolean counted) {
        this.configuration = configuration;
        this.counted = counted;
    }

    /**
     * Binds the store to the app's files directory. A new directory (a fresh app install, or a new
     * Robolectric test) starts from an empty store, as a new Realm file would.
     */
    public static void init(Context context) {
        File dir = context.getFilesDir();
        synchronized (Realm.class) {
            filesDir = dir;
        }
        Store.open(dir.getAbsolutePath());
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        // A null configuration is accepted here and a default one is built later, while Realm
        // throws IllegalArgumentException for null.
        defaultConfiguration = configuration;
        shared = null;
    }

    public static synchronized Realm getDefaultInstance() {
        Realm realm = new Realm(defaultConfiguration(), true);
        openCounts.merge(realm.configuration.getPath(), 1, Integer::sum);
        return realm;
    }

    /** The Realm that managed objects, lists and results report; it is not counted as open. */
    static synchronized Realm shared() {
        if (shared == null) shared = new Realm(defaultConfiguration(), false);
        return shared;
    }

    private static RealmConfiguration defaultConfiguration() {
        // Without init, this gives the bare "default.realm" path and no exception, while Realm
        // throws IllegalStateException from getDefaultInstance until Realm.init has run.
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
        return defaultConfiguration;
    }

    static synchronized String pathOf(String name) {
        return filesDir == null ? name : new File(filesDir, name).getAbsolutePath();
    }

    /** There is no file to compact: always succeeds. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    /** How many instances of this configuration were opened and not yet closed. */
    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        return openCounts.getOrDefault(configuration.getPath(), 0);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    /**
     * Runs the transaction holding the store's lock. If it throws, every change made to stored
     * objects is rolled back and the exception is rethrown; otherwise listeners of changed
     * objects and results are told. A transaction inside a transaction joins the outer one.
     */
    public void executeTransaction(Transaction transaction) {
        // Joining an open transaction differs from Realm, which throws IllegalStateException when
        // a transaction begins while one is already open on that instance.
        Store.transaction(this, transaction);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction at once on this thread (deterministic under Robolectric), then posts
     * the callback to this thread's Looper, or calls it directly when the thread has none.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        Throwable failure = null;
        try {
            Store.transaction(this, transaction);
        } catch (Throwable e) {
            failure = e;
        }
        Throwable error = failure;
        Runnable callback = () -> {
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            } else {
                error.printStackTrace();
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) new Handler(looper).post(callback);
        else callback.run();
        return DONE;
    }

    /** Stores a copy of the object (or updates the stored one with its primary key) and returns the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return (E) Store.insert(Collections.singletonList(object)).get(0);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        return (List<E>) (List<?>) Store.insert(objects);
    }

    public void insertOrUpdate(RealmModel object) {
        Store.insert(Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Store.insert(objects);
    }

    /** An unmanaged deep copy: links and lists are copied to full depth. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return (E) Store.detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        for (E object : objects) list.add((E) Store.detach(object, copies));
        return list;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        Store.delete(Store.rows(clazz));
    }

    /** Removes the listeners added to this Realm itself; the stand-in takes none, so there are none. */
    public void removeAllChangeListeners() {
    }

    /** Every instance always sees the latest committed state: nothing to refresh. */
    public void refresh() {
    }

    public boolean isEmpty() {
        return Store.isEmpty();
    }

    @Override
    public void close() {
        synchronized (Realm.class) {
            if (!counted || closed) return;
            closed = true;
            openCounts.merge(configuration.getPath(), -1, Integer::sum);
        }
    }

    /** A unit of work run by {@link #executeTransaction} or {@link #executeTransactionAsync}. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
