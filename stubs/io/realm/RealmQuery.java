/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query built step by step. Conditions are ANDed; or() starts a new group, so AND binds tighter
 * than OR. A field may be a dotted path through links, lists and backlinks; a path through a list
 * matches when any element matches. sort/distinct/limit apply in the order they were called,
 * after all conditions. An unknown field throws IllegalArgumentException at once.
 */
public class RealmQuery<E> {
    final Realm realm;
    /** The queried class; null for a query over a list whose element class is not known. */
    final Class<E> clazz;
    /** The live collection queried instead of the whole class, or null. */
    final Collection<E> base;
    final List<List<Predicate<Object>>> groups = new ArrayList<>();
    /** Each step is {"sort", String[], Sort[]}, {"distinct", String} or {"limit", Long}. */
    final List<Object[]> steps = new ArrayList<>();
    /** The groups of the enclosing levels while beginGroup() levels are open, innermost first. */
    private final Deque<List<List<Predicate<Object>>>> enclosing = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz, Collection<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.add(new ArrayList<>());
    }

    /** The objects of source whose field (a link or list) holds target. */
    static <T> RealmQuery<T> backlinks(Class<T> source, String field, Object target) {
        RealmQuery<T> query = new RealmQuery<>(Realm.shared(), source, null);
        query.groups.get(0).add(o -> Store.linksTo(o, field, target));
        return query;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz, base);
        copy.groups.clear();
        for (List<Predicate<Object>> group : groups) copy.groups.add(new ArrayList<>(group));
        copy.steps.addAll(steps);
        return copy;
    }

    boolean matches(Object object) {
        return matches(groups, object);
    }

    private static boolean matches(List<List<Predicate<Object>>> groups, Object object) {
        boolean any = false;
        for (List<Predicate<Object>> group : groups) {
            if (group.isEmpty()) continue;
            any = true;
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return !any;
    }

    private String[] path(String field) {
        if (clazz != null) Store.checkPath(clazz, field);
        return field.split("\\.");
    }

    /** Adds "some value at the end of the path passes test"; lists at the end count element by element. */
    private RealmQuery<E> cond(String field, Predicate<Object> test) {
        String[] path = path(field);
        groups.get(groups.size() - 1).add(o -> {
            for (Object value : Store.values(o, path, true)) if (test.test(value)) return true;
            return false;
        });
        return this;
    }

    private RealmQuery<E> condRaw(String field, Predicate<Object> test) {
        String[] path = path(field);
        groups.get(groups.size() - 1).add(o -> {
            for (Object value : Store.values(o, path, false)) if (test.test(value)) return true;
            return false;
        });
        return this;
    }

    private RealmQuery<E> eq(String field, Object value) {
        Object wanted = value instanceof RealmAny ? ((RealmAny) value).value : value;
        return cond(field, v -> Store.same(v, wanted));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, RealmAny value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return cond(fieldName, v -> !Store.same(v, value));
    }

    /** Matches a value equal to one of values; an empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return cond(fieldName, v -> {
            for (Integer value : values) if (Store.same(v, value)) return true;
            return false;
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return condRaw(fieldName, v -> v != null);
    }

    /** A non-empty string, list, backlink results or byte array. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return condRaw(fieldName, v -> v instanceof String ? !((String) v).isEmpty()
                : v instanceof Collection ? !((Collection<?>) v).isEmpty()
                : v instanceof byte[] && ((byte[]) v).length > 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return cond(fieldName, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return cond(fieldName, v -> v != null && Store.compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, RealmAny value) {
        return cond(fieldName, v -> v != null && Store.compare(v, value.value) >= 0);
    }

    private static final Pattern JOIN = Pattern.compile("\\s+(AND|OR|&&|\\|\\|)\\s+", Pattern.CASE_INSENSITIVE);
    private static final Pattern CONDITION = Pattern.compile("\\s*([\\w.]+)\\s*(==|=|!=|>=|<=|>|<)\\s*(.*?)\\s*");

    /**
     * Adds conditions written as text: comparisons "field op value" (op one of == != > >= < <=;
     * value a number, 'string', "string", true, false or null) joined by AND/OR (&&/||).
     */
    public RealmQuery<E> rawPredicate(String predicate) {
        Matcher join = JOIN.matcher(predicate);
        int start = 0;
        boolean or = false;
        while (true) {
            boolean more = join.find();
            String text = predicate.substring(start, more ? join.start() : predicate.length());
            Matcher m = CONDITION.matcher(text);
            // Parentheses, NOT, BEGINSWITH, CONTAINS and other query language forms fail here with
            // IllegalArgumentException, though Realm's rawPredicate accepts them.
            if (!m.matches()) throw new IllegalArgumentException("Unsupported predicate: " + text);
            if (or) or();
            String op = m.group(2);
            Object value = literal(m.group(3));
            if (op.equals("==") || op.equals("=")) cond(m.group(1), v -> Store.same(v, value));
            else if (op.equals("!=")) cond(m.group(1), v -> !Store.same(v, value));
            else cond(m.group(1), v -> v != null && value != null && compares(op, Store.compare(v, value)));
            if (!more) return this;
            or = join.group(1).equalsIgnoreCase("OR") || join.group(1).equals("||");
            start = join.end();
        }
    }

    private static boolean compares(String op, int c) {
        switch (op) {
            case ">": return c > 0;
            case ">=": return c >= 0;
            case "<": return c < 0;
            default: return c <= 0;
        }
    }

    private static Object literal(String text) {
        if (text.length() >= 2 && (text.charAt(0) == '\'' || text.charAt(0) == '"')) return text.substring(1, text.length() - 1);
        if (text.equalsIgnoreCase("null")) return null;
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) return Boolean.valueOf(text);
        try {
            return text.contains(".") ? (Object) Double.valueOf(text) : (Object) Long.valueOf(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unsupported value: " + text);
        }
    }

    /** Conditions are ANDed anyway. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    /** Opens a parenthesis: the conditions up to endGroup() count as one condition. */
    public RealmQuery<E> beginGroup() {
        enclosing.push(new ArrayList<>(groups));
        groups.clear();
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> inner = new ArrayList<>(groups);
        groups.clear();
        groups.addAll(enclosing.pop());
        groups.get(groups.size() - 1).add(o -> matches(inner, o));
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * Sorts by each field in turn, nulls first when ascending. Through a list or backlink the
     * first element's value is used.
     */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (String field : fieldNames) path(field);
        steps.add(new Object[]{"sort", fieldNames.clone(), sortOrders.clone()});
        return this;
    }

    /** Keeps the first object of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        path(fieldName);
        steps.add(new Object[]{"distinct", fieldName});
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // Zero or negative limits are recorded without a check here, while Realm throws
        // IllegalArgumentException for a limit below 1.
        steps.add(new Object[]{"limit", limit});
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    /**
     * Live results whose listeners are told once they are "loaded": through this thread's Looper
     * if it has one, else right when the first listener is added.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        Store.loadLater(results);
        return results;
    }

    public E findFirst() {
        List<E> rows = Store.run(this);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Found at once; null when nothing matches. */
    public E findFirstAsync() {
        // Realm never returns null here: it returns an object that is filled in once the query
        // finishes, and that object is invalid when nothing matched.
        return findFirst();
    }

    public long count() {
        return Store.run(this).size();
    }

    /** Largest value (Long, or Double for decimals), or null when there is none. */
    public Number max(String fieldName) {
        Number max = null;
        for (Number n : numbers(fieldName)) if (max == null || Store.compare(n, max) > 0) max = n;
        return max == null ? null : decimal(max) ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    /** Sum of the values (Long, or Double for decimals); 0 when there is none. */
    public Number sum(String fieldName) {
        long whole = 0;
        double total = 0;
        boolean decimals = false;
        for (Number n : numbers(fieldName)) {
            whole += n.longValue();
            total += n.doubleValue();
            decimals |= decimal(n);
        }
        return decimals ? (Number) total : (Number) whole;
    }

    public Date maximumDate(String fieldName) {
        String[] path = path(fieldName);
        Date max = null;
        for (E row : Store.run(this))
            for (Object v : Store.values(row, path, true))
                if (v instanceof Date && (max == null || ((Date) v).after(max))) max = (Date) v;
        return max;
    }

    private List<Number> numbers(String fieldName) {
        String[] path = path(fieldName);
        List<Number> numbers = new ArrayList<>();
        for (E row : Store.run(this))
            for (Object v : Store.values(row, path, true)) if (v instanceof Number) numbers.add((Number) v);
        return numbers;
    }

    private static boolean decimal(Number n) {
        return n instanceof Double || n instanceof Float;
    }
}
