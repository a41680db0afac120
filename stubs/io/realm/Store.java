/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one process-wide store behind every Realm instance, and its query engine. Model classes are
 * read by reflection: every instance field except static, transient, @Ignore and Kotlin delegate
 * fields is stored; @LinkingObjects fields get live backlink results. A managed object is the
 * stored instance itself. All access holds {@link #LOCK}; a transaction holds it throughout, so
 * other threads wait for it. Managed objects are tracked by identity, never by equals().
 */
final class Store {
    /**
     * One lock guards every read and write, so a reader on another thread waits until a running
     * transaction ends, unlike Realm, whose readers see the last committed state without waiting
     * for a writer.
     */
    private static final Object LOCK = new Object();
    /**
     * Every collection listener gets this change set with no details, unlike Realm, which reports
     * the insertions, deletions and changes of each notification.
     */
    private static final OrderedCollectionChangeSet NO_DETAILS = new OrderedCollectionChangeSet() {
    };
    private static final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Table> tables = new HashMap<>();
    /**
     * A managed object is the same Java instance on every thread here and nothing checks which
     * thread uses it, unlike Realm, where a managed object may be used only on the thread of its
     * Realm and other threads get IllegalStateException.
     */
    private static final Map<Object, Table> managed = new IdentityHashMap<>();
    private static final Set<RealmResults<?>> watched = identitySet();
    private static final Map<Object, List<Listener>> objectListeners = new IdentityHashMap<>();
    private static String dir;
    /** Bumped by every write, so cached results know they are stale. */
    private static long version;
    /** The state when the running transaction began; null outside a transaction. */
    private static Tx tx;

    private Store() {
    }

    /** Binds the store to an app data directory; a different directory starts empty. */
    static void open(String filesDir) {
        synchronized (LOCK) {
            // Data lives only in memory: nothing is written to the directory, and switching to
            // another directory drops all objects, unlike Realm, which keeps them in a file there.
            if (filesDir.equals(dir)) return;
            dir = filesDir;
            tables.clear();
            managed.clear();
            watched.clear();
            objectListeners.clear();
            version++;
        }
    }

    // ---------------------------------------------------------------- schema and field access

    static final class Schema {
        final Class<?> type;
        final List<Field> persisted = new ArrayList<>();
        final Map<String, Field> fields = new HashMap<>();
        final Map<Field, String> backlinks = new LinkedHashMap<>();
        Field primaryKey;

        Schema(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                Set<String> ignored = kotlinIgnored(c);
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.getName().contains("$")
                            || f.isAnnotationPresent(Ignore.class) || ignored.contains(f.getName())) continue;
                    f.setAccessible(true);
                    LinkingObjects link = f.getAnnotation(LinkingObjects.class);
                    if (link != null) backlinks.put(f, link.value());
                    else persisted.add(f);
                    fields.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f;
                }
            }
        }

        /** Kotlin puts an annotation of a plain property on a synthetic "getX$annotations" method. */
        private static Set<String> kotlinIgnored(Class<?> c) {
            Set<String> names = new HashSet<>();
            for (Method m : c.getDeclaredMethods()) {
                String name = m.getName();
                if (!name.endsWith("$annotations") || !m.isAnnotationPresent(Ignore.class)) continue;
                name = name.substring(0, name.length() - "$annotations".length());
                names.add(name);
                if (name.startsWith("get") && name.length() > 3) names.add(Character.toLowerCase(name.charAt(3)) + name.substring(4));
            }
            return names;
        }

        Field field(String name) {
            Field f = fields.get(name);
            if (f == null) throw new IllegalArgumentException("Invalid field name: '" + name + "' does not exist in class " + type.getSimpleName() + ".");
            return f;
        }

        Object newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " needs a constructor without arguments", e);
            }
        }
    }

    static Schema schema(Class<?> type) {
        return schemas.computeIfAbsent(type, Schema::new);
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model class a link, list or backlink field leads to, or null for a value field. */
    private static Class<?> linkedType(Field f) {
        if (RealmModel.class.isAssignableFrom(f.getType())) return f.getType();
        if (Collection.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (arg instanceof WildcardType) arg = ((WildcardType) arg).getUpperBounds()[0];
            if (arg instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
        }
        return null;
    }

    // ---------------------------------------------------------------- query engine

    /** Throws IllegalArgumentException unless path names fields of type, through links only. */
    static void checkPath(Class<?> type, String path) {
        Class<?> current = type;
        for (String name : path.split("\\.")) {
            if (current == null) throw new IllegalArgumentException("Invalid query: '" + path + "' goes through a field that is not a link.");
            current = linkedType(schema(current).field(name));
        }
    }

    /**
     * The values at the end of path, fanning out through lists and backlinks (empty when a link on
     * the way is null). With flatten, a list at the end gives its elements.
     */
    static List<Object> values(Object o, String[] path, boolean flatten) {
        List<Object> out = new ArrayList<>();
        walk(o, path, 0, flatten, out);
        return out;
    }

    private static void walk(Object o, String[] path, int i, boolean flatten, List<Object> out) {
        Object v = get(schema(o.getClass()).field(path[i]), o);
        if (i == path.length - 1) {
            if (flatten && v instanceof Collection) out.addAll((Collection<?>) v);
            else out.add(v);
        } else if (v instanceof Collection) {
            for (Object e : new ArrayList<>((Collection<?>) v)) if (e != null) walk(e, path, i + 1, flatten, out);
        } else if (v != null) {
            walk(v, path, i + 1, flatten, out);
        }
    }

    /** The value to sort by: through a list or backlink, its first element's. */
    private static Object sortKey(Object o, String[] path) {
        Object v = o;
        for (String name : path) {
            if (v instanceof Collection) {
                Iterator<?> it = ((Collection<?>) v).iterator();
                v = it.hasNext() ? it.next() : null;
            }
            if (v == null) return null;
            v = get(schema(v.getClass()).field(name), v);
        }
        return v;
    }

    static boolean linksTo(Object o, String field, Object target) {
        Object v = get(schema(o.getClass()).field(field), o);
        if (v == target) return true;
        if (v instanceof Collection) for (Object e : (Collection<?>) v) if (e == target) return true;
        return false;
    }

    /** Equality of stored values: numbers by value, arrays by content, objects by identity. */
    static boolean same(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null || a instanceof RealmModel || b instanceof RealmModel) return false;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    /** Order of stored values, nulls first; strings ignore case first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Comparable && (a.getClass().isInstance(b) || b.getClass().isInstance(a))) return ((Comparable) a).compareTo(b);
        return 0;
    }

    private static boolean integral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    static List<Object> rows(Class<?> type) {
        synchronized (LOCK) {
            Table table = tables.get(type);
            return table == null ? new ArrayList<>() : new ArrayList<>(table.rows);
        }
    }

    /** The rows of live results, computed again when anything was written since the last time. */
    static <E> List<E> rows(RealmResults<E> results) {
        synchronized (LOCK) {
            if (results.rows == null || results.rowsVersion != version || tx != null || results.query.base != null) {
                results.rows = Collections.unmodifiableList(run(results.query));
                results.rowsVersion = version;
            }
            return results.rows;
        }
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> run(RealmQuery<E> query) {
        synchronized (LOCK) {
            List<Object> rows = new ArrayList<>();
            for (Object o : query.base != null ? new ArrayList<Object>(query.base) : rows(query.clazz))
                if (o != null && query.matches(o)) rows.add(o);
            for (Object[] step : query.steps) {
                if (step[0].equals("sort")) {
                    rows.sort(comparator((String[]) step[1], (Sort[]) step[2]));
                } else if (step[0].equals("distinct")) {
                    String[] path = ((String) step[1]).split("\\.");
                    Set<Object> seen = new HashSet<>();
                    rows.removeIf(o -> {
                        Object key = sortKey(o, path);
                        return !seen.add(key instanceof Number ? (Object) (integral(key) ? ((Number) key).longValue() : ((Number) key).doubleValue()) : key);
                    });
                } else if (rows.size() > (Long) step[1]) {
                    rows = new ArrayList<>(rows.subList(0, (int) (long) (Long) step[1]));
                }
            }
            return (List<E>) rows;
        }
    }

    private static Comparator<Object> comparator(String[] fields, Sort[] orders) {
        String[][] paths = new String[fields.length][];
        for (int i = 0; i < fields.length; i++) paths[i] = fields[i].split("\\.");
        return (a, b) -> {
            for (int i = 0; i < paths.length; i++) {
                int c = compare(sortKey(a, paths[i]), sortKey(b, paths[i]));
                if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    static boolean isManaged(Object o) {
        synchronized (LOCK) {
            return managed.containsKey(o);
        }
    }

    static boolean isEmpty() {
        synchronized (LOCK) {
            return managed.isEmpty();
        }
    }

    // ---------------------------------------------------------------- writes

    private static final class Table {
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();
    }

    private static Table table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new Table());
    }

    private static void index(Table table, Object o) {
        Field key = schema(o.getClass()).primaryKey;
        if (key != null) table.byKey.put(get(key, o), o);
    }

    private static void requireTransaction() {
        if (tx == null) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** Stores the objects (see {@link #importObject}) and returns the stored ones. */
    static List<Object> insert(Iterable<?> objects) {
        synchronized (LOCK) {
            requireTransaction();
            Map<Object, Object> imported = new IdentityHashMap<>();
            List<Object> stored = new ArrayList<>();
            for (Object o : objects) stored.add(importObject(o, imported));
            version++;
            return stored;
        }
    }

    /**
     * The stored object for src: src itself when it is managed; else the stored object with the
     * same primary key, updated in place from src; else a new stored copy. Links and list elements
     * are imported the same way.
     */
    @SuppressWarnings("unchecked")
    private static Object importObject(Object src, Map<Object, Object> imported) {
        if (src == null || managed.containsKey(src)) return src;
        Object known = imported.get(src);
        if (known != null) return known;
        Schema schema = schema(src.getClass());
        Table table = table(src.getClass());
        Object target = schema.primaryKey == null ? null : table.byKey.get(get(schema.primaryKey, src));
        boolean fresh = target == null;
        if (fresh) target = schema.newInstance();
        imported.put(src, target);
        for (Field f : schema.persisted) {
            Object v = get(f, src);
            if (v instanceof RealmList) {
                Object current = fresh ? null : get(f, target);
                RealmList<Object> list = current instanceof RealmList ? (RealmList<Object>) current : new RealmList<>();
                List<Object> items = new ArrayList<>((RealmList<?>) v);
                list.clear();
                for (Object e : items) list.add(e instanceof RealmModel ? importObject(e, imported) : copy(e));
                list.managed = true;
                set(f, target, list);
            } else {
                set(f, target, v instanceof RealmModel ? importObject(v, imported) : copy(v));
            }
        }
        if (fresh) {
            table.rows.add(target);
            managed.put(target, table);
            index(table, target);
            for (Map.Entry<Field, String> b : schema.backlinks.entrySet())
                set(b.getKey(), target, new RealmResults<>(RealmQuery.backlinks(linkedType(b.getKey()), b.getValue(), target)));
        }
        return target;
    }

    private static Object copy(Object v) {
        if (v instanceof Date) return new Date(((Date) v).getTime());
        return v instanceof byte[] ? ((byte[]) v).clone() : v;
    }

    /** An unmanaged deep copy; objects met twice are copied once. Backlinks are not copied. */
    static Object detach(Object v, Map<Object, Object> copies) {
        synchronized (LOCK) {
            if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.add(detach(e, copies));
                return list;
            }
            if (!(v instanceof RealmModel)) return copy(v);
            Object known = copies.get(v);
            if (known != null) return known;
            Schema schema = schema(v.getClass());
            Object target = schema.newInstance();
            copies.put(v, target);
            for (Field f : schema.persisted) set(f, target, detach(get(f, v), copies));
            return target;
        }
    }

    /** Deletes managed objects; links to them are cleared and lists drop them on commit. */
    static void delete(Collection<?> objects) {
        synchronized (LOCK) {
            requireTransaction();
            Set<Object> doomed = identitySet();
            for (Object o : objects) {
                Table table = managed.remove(o);
                if (table == null) throw new IllegalStateException("Only valid managed objects can be deleted.");
                Field key = schema(o.getClass()).primaryKey;
                if (key != null) table.byKey.remove(get(key, o), o);
                doomed.add(o);
                tx.deleted.add(o);
                if (o instanceof RealmObject) ((RealmObject) o).realmDeleted = true;
            }
            // Lists and links that point to the deleted objects keep them until the commit, when
            // adopt drops them, unlike Realm, where a deleted object leaves its lists and links at
            // once.
            for (Table table : tables.values()) table.rows.removeIf(doomed::contains);
            version++;
        }
    }

    // ---------------------------------------------------------------- transactions

    private static final class Tx {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        /** Each managed object's stored field values; a list field as a {@link ListState}. */
        final Map<Object, Object[]> values = new IdentityHashMap<>();
        final Set<Object> deleted = identitySet();
    }

    private static final class ListState {
        final RealmList<Object> list;
        final Object[] items;

        ListState(RealmList<Object> list) {
            this.list = list;
            this.items = list.toArray();
        }
    }

    static void transaction(Realm realm, Realm.Transaction transaction) {
        List<Runnable> calls;
        synchronized (LOCK) {
            // A transaction started inside another one runs as part of the outer one here, unlike
            // Realm, which throws IllegalStateException for a nested write transaction.
            if (tx != null) {
                transaction.execute(realm);
                return;
            }
            begin();
            try {
                transaction.execute(realm);
                calls = commit();
            } catch (Throwable e) {
                rollback();
                throw Store.<RuntimeException>sneaky(e);
            }
        }
        for (Runnable call : calls) call.run();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }

    private static void begin() {
        Tx t = new Tx();
        for (Map.Entry<Class<?>, Table> e : tables.entrySet()) t.tables.put(e.getKey(), new ArrayList<>(e.getValue().rows));
        for (Object o : managed.keySet()) t.values.put(o, capture(o));
        tx = t;
    }

    @SuppressWarnings("unchecked")
    private static Object[] capture(Object o) {
        List<Field> fields = schema(o.getClass()).persisted;
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object v = get(fields.get(i), o);
            values[i] = v instanceof RealmList ? new ListState((RealmList<Object>) v) : v;
        }
        return values;
    }

    private static boolean changed(Object o, Object[] old) {
        List<Field> fields = schema(o.getClass()).persisted;
        for (int i = 0; i < old.length; i++) {
            Object v = get(fields.get(i), o);
            if (old[i] instanceof ListState) {
                ListState state = (ListState) old[i];
                Object[] now = state.list.toArray();
                if (v != state.list || now.length != state.items.length) return true;
                for (int j = 0; j < now.length; j++) if (!same(now[j], state.items[j])) return true;
            } else if (!same(old[i], v)) {
                return true;
            }
        }
        return false;
    }

    /** Stores what managed objects now link to, then tells the listeners of what changed. */
    private static List<Runnable> commit() {
        Map<Object, Object> imported = new IdentityHashMap<>();
        // Unmanaged objects put on a managed object's link or list stay unmanaged until this
        // commit step imports them, unlike Realm, which copies them into the Realm when they are
        // set.
        for (Object o : new ArrayList<>(managed.keySet())) adopt(o, imported);
        Set<Object> changed = identitySet();
        for (Object o : managed.keySet()) {
            Object[] old = tx.values.get(o);
            if (old == null || changed(o, old)) changed.add(o);
        }
        changed.addAll(tx.deleted);
        version++;
        List<Runnable> calls = notifications(changed);
        tx = null;
        return calls;
    }

    /** Imports unmanaged objects that o's links and lists now hold; drops deleted ones. */
    @SuppressWarnings("unchecked")
    private static void adopt(Object o, Map<Object, Object> imported) {
        for (Field f : schema(o.getClass()).persisted) {
            Object v = get(f, o);
            if (v instanceof RealmModel) {
                if (gone(v)) set(f, o, null);
                else if (!managed.containsKey(v)) set(f, o, importObject(v, imported));
            } else if (v instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) v;
                list.managed = true;
                for (int i = list.size() - 1; i >= 0; i--) {
                    Object e = list.get(i);
                    if (!(e instanceof RealmModel)) continue;
                    if (gone(e)) list.remove(i);
                    else if (!managed.containsKey(e)) list.set(i, importObject(e, imported));
                }
            }
        }
    }

    private static boolean gone(Object o) {
        return tx.deleted.contains(o) || o instanceof RealmObject && ((RealmObject) o).realmDeleted;
    }

    private static void rollback() {
        Tx t = tx;
        tx = null;
        Set<Object> added = identitySet();
        added.addAll(managed.keySet());
        tables.clear();
        managed.clear();
        for (Map.Entry<Class<?>, List<Object>> e : t.tables.entrySet()) {
            Table table = table(e.getKey());
            for (Object o : e.getValue()) {
                table.rows.add(o);
                managed.put(o, table);
                added.remove(o);
            }
        }
        for (Map.Entry<Object, Object[]> e : t.values.entrySet()) restore(e.getKey(), e.getValue());
        for (Table table : tables.values()) for (Object o : table.rows) index(table, o);
        for (Object o : added) if (o instanceof RealmObject) ((RealmObject) o).realmDeleted = true;
        version++;
    }

    private static void restore(Object o, Object[] old) {
        List<Field> fields = schema(o.getClass()).persisted;
        for (int i = 0; i < old.length; i++) {
            if (old[i] instanceof ListState) {
                ListState state = (ListState) old[i];
                state.list.clear();
                state.list.addAll(Arrays.asList(state.items));
                set(fields.get(i), o, state.list);
            } else {
                set(fields.get(i), o, old[i]);
            }
        }
        if (o instanceof RealmObject) ((RealmObject) o).realmDeleted = false;
    }

    // ---------------------------------------------------------------- change listeners

    static final class Listener {
        final Object callback;
        /** Calls go to the Looper of the thread that added the listener, or run directly without one. */
        final Looper looper = Looper.myLooper();

        Listener(Object callback) {
            this.callback = callback;
        }
    }

    /** Listens to results (each commit that changes their rows or an object in them) or to an object. */
    static void listen(Object target, Object callback) {
        Listener listener = new Listener(callback);
        boolean now = false;
        synchronized (LOCK) {
            if (target instanceof RealmResults) {
                RealmResults<?> results = (RealmResults<?>) target;
                if (results.seen == null) see(results);
                results.listeners.add(listener);
                watched.add(results);
                now = results.pendingLoad && listener.looper == null;
                if (now) results.pendingLoad = false;
            } else {
                objectListeners.computeIfAbsent(target, k -> new CopyOnWriteArrayList<>()).add(listener);
            }
        }
        if (now) fire(target, listener);
    }

    static void unlisten(RealmResults<?> results, Object callback) {
        synchronized (LOCK) {
            results.listeners.removeIf(l -> l.callback == callback);
            if (results.listeners.isEmpty()) watched.remove(results);
        }
    }

    static void unlistenAll(Object object) {
        synchronized (LOCK) {
            objectListeners.remove(object);
        }
    }

    /** Makes findAllAsync results tell their listeners once, when this thread's Looper gets to it. */
    static void loadLater(RealmResults<?> results) {
        synchronized (LOCK) {
            results.pendingLoad = true;
        }
        Looper looper = Looper.myLooper();
        if (looper == null) return;
        new Handler(looper).post(() -> {
            synchronized (LOCK) {
                if (!results.pendingLoad) return;
                results.pendingLoad = false;
                see(results);
            }
            for (Listener listener : results.listeners) fire(results, listener);
        });
    }

    /** Posts the due calls to Looper threads and returns those to run on this thread after the commit. */
    private static List<Runnable> notifications(Set<Object> changed) {
        List<Runnable> now = new ArrayList<>();
        for (RealmResults<?> results : new ArrayList<>(watched)) {
            if (results.pendingLoad || !see(results, changed)) continue;
            for (Listener listener : results.listeners) schedule(results, listener, now);
        }
        for (Map.Entry<Object, List<Listener>> e : objectListeners.entrySet())
            if (changed.contains(e.getKey())) for (Listener listener : e.getValue()) schedule(e.getKey(), listener, now);
        return now;
    }

    private static <E> void see(RealmResults<E> results) {
        results.seen = rows(results);
    }

    /** Whether the rows differ from those the listeners last heard of, or one of them changed. */
    private static <E> boolean see(RealmResults<E> results, Set<Object> changed) {
        List<E> fresh = rows(results);
        boolean differs = results.seen == null || fresh.size() != results.seen.size();
        for (int i = 0; i < fresh.size() && !differs; i++)
            differs = fresh.get(i) != results.seen.get(i) || changed.contains(fresh.get(i));
        if (differs) results.seen = fresh;
        return differs;
    }

    private static void schedule(Object target, Listener listener, List<Runnable> now) {
        Runnable call = () -> fire(target, listener);
        if (listener.looper != null) new Handler(listener.looper).post(call);
        else now.add(call);
    }

    /** Calls the listener unless it was removed meanwhile (also from inside another callback). */
    @SuppressWarnings("unchecked")
    private static void fire(Object target, Listener listener) {
        List<Listener> current;
        synchronized (LOCK) {
            current = target instanceof RealmResults ? ((RealmResults<?>) target).listeners : objectListeners.get(target);
        }
        if (current == null || !current.contains(listener)) return;
        if (listener.callback instanceof RealmChangeListener) ((RealmChangeListener<Object>) listener.callback).onChange(target);
        else ((OrderedRealmCollectionChangeListener<Object>) listener.callback).onChange(target, NO_DETAILS);
    }

    // ---------------------------------------------------------------- misc

    private static <T> Set<T> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /** Stored fields as JSON; dates as epoch milliseconds, byte arrays as Base64, cycles as null. */
    static String toJson(Collection<?> rows) {
        StringBuilder out = new StringBuilder();
        synchronized (LOCK) {
            json(rows, out, identitySet());
        }
        return out.toString();
    }

    private static void json(Object v, StringBuilder out, Set<Object> open) {
        if (v == null || v instanceof Number || v instanceof Boolean) {
            out.append(v);
        } else if (v instanceof Date) {
            out.append(((Date) v).getTime());
        } else if (v instanceof Collection) {
            out.append('[');
            String sep = "";
            for (Object e : (Collection<?>) v) {
                out.append(sep);
                json(e, out, open);
                sep = ",";
            }
            out.append(']');
        } else if (v instanceof RealmModel) {
            if (!open.add(v)) {
                out.append("null");
                return;
            }
            out.append('{');
            String sep = "";
            for (Field f : schema(v.getClass()).persisted) {
                out.append(sep);
                quote(f.getName(), out);
                out.append(':');
                json(get(f, v), out, open);
                sep = ",";
            }
            out.append('}');
            open.remove(v);
        } else {
            quote(v instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) v) : v.toString(), out);
        }
    }

    private static void quote(String s, StringBuilder out) {
        out.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        out.append('"');
    }
}
