/*
 * Maps the FavoriteMatchMakingInterest model, a question string plus an ordered list of links to
 * FavoriteValue objects, onto a Realm table and back again. A managed instance is bound to one row
 * through proxyState. It reads and writes columns through the keys held in the nested column-info
 * class, and realm$injectObjectContext must supply those from the thread-local object context
 * before any accessor runs. Static helpers bring data in from JSON objects, JSON streams, deep
 * copies of unmanaged graphs and bulk inserts that write straight to the native table;
 * createDetachedCopy takes data back out into plain objects. Each graph walk carries an identity
 * cache so that shared or cyclic FavoriteValue references map to one row or one copy, and nested
 * FavoriteValue work is handed to that class's proxy method of the same kind.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteValue;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link FavoriteMatchMakingInterest}.
 */
public class com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy extends FavoriteMatchMakingInterest
    implements RealmObjectProxy, com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface {

    /**
     * Holds the two column keys for this table, resolved once from the opened schema so that
     * accessors never look a column up by name.
     */
    static final class FavoriteMatchMakingInterestColumnInfo extends ColumnInfo {
        long questionColKey;
        long valuesColKey;

        FavoriteMatchMakingInterestColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of two matches the two columns registered below; adding a persisted field
            // means raising it and adding a key field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteMatchMakingInterest");
            // Keys come from the FavoriteMatchMakingInterest entry of the schema passed in, so
            // they reflect the file that was actually opened, not the expected schema built at
            // class load.
            this.questionColKey = addColumnDetails("question", "question", objectSchemaInfo);
            this.valuesColKey = addColumnDetails("values", "values", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor records mutability, then copy(src, this)
         * moves both keys across.
         */
        FavoriteMatchMakingInterestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FavoriteMatchMakingInterestColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteMatchMakingInterestColumnInfo src = (FavoriteMatchMakingInterestColumnInfo) rawSrc;
            final FavoriteMatchMakingInterestColumnInfo dst = (FavoriteMatchMakingInterestColumnInfo) rawDst;
            dst.questionColKey = src.questionColKey;
            dst.valuesColKey = src.valuesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and describes the table shape this proxy expects: one string
     * column and one list of FavoriteValue links.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext and null until then, like proxyState below.
     */
    private FavoriteMatchMakingInterestColumnInfo columnInfo;
    private ProxyState<FavoriteMatchMakingInterest> proxyState;
    /**
     * Created lazily by realmGet$values and reused for as long as the proxy lives, so repeated
     * calls hand out the same list view.
     */
    private RealmList<FavoriteValue> valuesRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs;
     * newProxyInstance prepares the thread-local context that supplies it.
     */
    com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call cannot rebind the proxy to another row or discard
        // the cached list.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context, which newProxyInstance fills just before construction and
        // clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteMatchMakingInterestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FavoriteMatchMakingInterest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$question() {
        // Validates the owning realm before touching the row, then reads the column by its cached
        // key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionColKey);
    }

    @Override
    public void realmSet$question(String value) {
        // While construction is unfinished, the call comes from default-value population. It is
        // ignored unless acceptDefaultValue is set, so an initializer value does not overwrite the
        // row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the object automatically.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
            }
            // Writes through the table by object key, with the trailing flag true, instead of
            // through the row accessor used once construction is finished.
            row.getTable().setString(columnInfo.questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected on both paths, so this setter never stores null. For example, a JSON
        // "question": null passed to createOrUpdateUsingJsonObject arrives here and throws
        // IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.questionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<FavoriteValue> realmGet$values() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valuesRealmList != null) {
            return valuesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesColKey);
            valuesRealmList = new RealmList<FavoriteValue>(FavoriteValue.class, osList, proxyState.getRealm$realm());
            return valuesRealmList;
        }
    }

    @Override
    public void realmSet$values(RealmList<FavoriteValue> value) {
        if (proxyState.isUnderConstruction()) {
            // Construction path: an early return leaves the row's list as created. That happens
            // when defaults are not accepted, or when the JSON importer has put values in the
            // excluded set because it fills the list itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Setter should be blocked outside population by the default value.
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("values")) {
                return;
            }
            // An unmanaged input is rebuilt so that every element is managed: null and already
            // managed items are kept as they are, and anything else is copied in with copyToRealm.
            // For example, [managed A, unmanaged B] becomes [A, copy of B]. The caller's list
            // object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FavoriteValue> original = value;
                value = new RealmList<FavoriteValue>();
                for (FavoriteValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths end here; on the construction path value may now be the rebuilt list.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.valuesColKey);
        int objects;
        // Example: a stored list of 3 and an input of 3 overwrites slots 0 to 2 in place, while an
        // input of 2 items or null clears the list first.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element is passed to checkValidObject before the cast to RealmObjectProxy,
                // which needs a managed proxy to read the row's object key from.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null input leaves the stored list empty instead of failing.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones, which matches the builder's
        // counts of 2 and 0.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FavoriteMatchMakingInterest", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "question", RealmFieldType.STRING, false, false, true);
        // values is a list column whose entries point at rows of the FavoriteValue table.
        builder.addPersistedLinkProperty(NO_ALIAS, "values", RealmFieldType.LIST, "FavoriteValue");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh keys each time it is called, for whichever schema is passed in.
     */
    public static FavoriteMatchMakingInterestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteMatchMakingInterestColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FavoriteMatchMakingInterest";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FavoriteMatchMakingInterest";
    }

    public static FavoriteMatchMakingInterest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // values is excluded when present so that, during createObjectInternal, the values setter
        // returns early on its excludeFields check and leaves the list for the JSON loop below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("values")) {
            excludeFields.add("values");
        }
        FavoriteMatchMakingInterest obj = realm.createObjectInternal(FavoriteMatchMakingInterest.class, true, excludeFields);

        final com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) obj;
        // A key missing from the JSON leaves that field as creation produced it. A JSON null for
        // question reaches the setter, which throws IllegalArgumentException.
        if (json.has("question")) {
            if (json.isNull("question")) {
                objProxy.realmSet$question(null);
            } else {
                objProxy.realmSet$question((String) json.getString("question"));
            }
        }
        if (json.has("values")) {
            if (json.isNull("values")) {
                // A JSON null for values empties the stored list through the setter's removeAll
                // path.
                objProxy.realmSet$values(null);
            } else {
                // Clearing first makes the result hold exactly the array's items in array order.
                // Each item goes through FavoriteValue's own JSON handler with the same update
                // flag; for example, an array of two objects yields a list of 2.
                objProxy.realmGet$values().clear();
                JSONArray array = json.getJSONArray("values");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an array entry is not a JSON object.
                    JSONObject item = array.getJSONObject(i);
                    FavoriteValue favoriteValueObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$values().add(favoriteValueObj);
                }
            }
        }
        return obj;
    }

    public static FavoriteMatchMakingInterest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into a plain unmanaged object and copies the whole graph in with copyToRealm only
        // after endObject succeeds.
        FavoriteMatchMakingInterest obj = new FavoriteMatchMakingInterest();
        final com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // On the unmanaged object this reaches the model's own setter, not the proxy's
                    // null check above.
                    objProxy.realmSet$question(null);
                } else {
                    objProxy.realmSet$question((String) reader.nextString());
                }
            } else if (name.equals("values")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$values(null);
                } else {
                    // A fresh list is installed before the array is read so that items collect
                    // into it in stream order.
                    objProxy.realmSet$values(new RealmList<FavoriteValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FavoriteValue item = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$values().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, so extra fields in the JSON
                // are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so any setter call made while
        // the proxy is still under construction is ignored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class), false, Collections.<String> emptyList());
        com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy obj = new com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy();
        // Cleared immediately so that a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static FavoriteMatchMakingInterest copyOrUpdate(Realm realm, FavoriteMatchMakingInterestColumnInfo columnInfo, FavoriteMatchMakingInterest object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a realm on another thread is refused outright, before any
                // cache lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is, with no
                // copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteMatchMakingInterest) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static FavoriteMatchMakingInterest copy(Realm realm, FavoriteMatchMakingInterestColumnInfo columnInfo, FavoriteMatchMakingInterest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteMatchMakingInterest) cachedRealmObject;
        }

        final com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) newObject;
        Table table = realm.getTable(FavoriteMatchMakingInterest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.questionColKey, realmObjectSource.realmGet$question());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made and cached before the list is filled. An item that links back to this
        // object then resolves from the cache instead of recursing without end.
        com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FavoriteValue> valuesList = realmObjectSource.realmGet$values();
        if (valuesList != null) {
            RealmList<FavoriteValue> valuesRealmList = realmObjectCopy.realmGet$values();
            // Cleared before adding so that the copy's list mirrors the source: same order, with
            // duplicates kept.
            valuesRealmList.clear();
            for (int i = 0; i < valuesList.size(); i++) {
                FavoriteValue valuesItem = valuesList.get(i);
                // A cached copy is reused; otherwise the item goes through FavoriteValue's
                // copyOrUpdate with its own column info and the same update flag, cache and flags.
                FavoriteValue cacheitem = (FavoriteValue) cache.get(valuesItem);
                if (cacheitem != null) {
                    valuesRealmList.add(cacheitem);
                } else {
                    valuesRealmList.add(com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.FavoriteValueColumnInfo) realm.getSchema().getColumnInfo(FavoriteValue.class), valuesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, FavoriteMatchMakingInterest object, Map<RealmModel, Long> cache) {
        // An object already managed at the same path returns its existing key without any write or
        // cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FavoriteMatchMakingInterest.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteMatchMakingInterestColumnInfo columnInfo = (FavoriteMatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class);
        // Creates a new row on each call. Its key is cached before the list is written, so a
        // cyclic reference back to this object finds the key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$question = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$question();
        // A null question is not written at all; the column keeps whatever row creation gave it.
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
        }
        RealmList<FavoriteValue> valuesList = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$values();
        if (valuesList != null) {
            OsList valuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.valuesColKey);
            // Each item's key comes from the cache or from a recursive FavoriteValue insert, and
            // is appended in list order; a repeated item is appended again with the same key.
            for (FavoriteValue valuesItem : valuesList) {
                Long cacheItemIndexvalues = cache.get(valuesItem);
                if (cacheItemIndexvalues == null) {
                    cacheItemIndexvalues = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insert(realm, valuesItem, cache);
                }
                valuesOsList.addRow(cacheItemIndexvalues);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert that shares one table, native pointer and column info across the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FavoriteMatchMakingInterest.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteMatchMakingInterestColumnInfo columnInfo = (FavoriteMatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class);
        FavoriteMatchMakingInterest object = null;
        while (objects.hasNext()) {
            object = (FavoriteMatchMakingInterest) objects.next();
            // Objects already in the cache, from earlier in this batch or from a nested insert,
            // are skipped so each is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Managed objects are recorded with their existing key so that later links in
                    // the batch reuse it.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$question = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$question();
            if (realmGet$question != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
            }
            RealmList<FavoriteValue> valuesList = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$values();
            if (valuesList != null) {
                OsList valuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.valuesColKey);
                for (FavoriteValue valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insert(realm, valuesItem, cache);
                    }
                    valuesOsList.addRow(cacheItemIndexvalues);
                }
            }
        }
    }

    /**
     * Unlike insert, a null question is written explicitly and the list contents are replaced
     * rather than only appended.
     */
    public static long insertOrUpdate(Realm realm, FavoriteMatchMakingInterest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FavoriteMatchMakingInterest.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteMatchMakingInterestColumnInfo columnInfo = (FavoriteMatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$question = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
        } else {
            // Null is stored explicitly here, where insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.questionColKey, objKey, false);
        }
        // List handling: when the row's list and the source hold the same number of items, each
        // slot is set in place; otherwise the list is cleared and refilled, and a null source
        // leaves it empty.
        OsList valuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.valuesColKey);
        RealmList<FavoriteValue> valuesList = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$values();
        if (valuesList != null && valuesList.size() == valuesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = valuesList.size();
            for (int i = 0; i < objects; i++) {
                FavoriteValue valuesItem = valuesList.get(i);
                Long cacheItemIndexvalues = cache.get(valuesItem);
                if (cacheItemIndexvalues == null) {
                    // Children go through insertOrUpdate as well, so nested values follow the same
                    // update rules.
                    cacheItemIndexvalues = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                }
                valuesOsList.setRow(i, cacheItemIndexvalues);
            }
        } else {
            valuesOsList.removeAll();
            if (valuesList != null) {
                for (FavoriteValue valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                    }
                    valuesOsList.addRow(cacheItemIndexvalues);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path skip rules as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FavoriteMatchMakingInterest.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteMatchMakingInterestColumnInfo columnInfo = (FavoriteMatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class);
        FavoriteMatchMakingInterest object = null;
        while (objects.hasNext()) {
            object = (FavoriteMatchMakingInterest) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$question = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$question();
            if (realmGet$question != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionColKey, objKey, false);
            }
            // Same list rules as the single-object form, applied to each row of the batch.
            OsList valuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.valuesColKey);
            RealmList<FavoriteValue> valuesList = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) object).realmGet$values();
            if (valuesList != null && valuesList.size() == valuesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = valuesList.size();
                for (int i = 0; i < size; i++) {
                    FavoriteValue valuesItem = valuesList.get(i);
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                    }
                    valuesOsList.setRow(i, cacheItemIndexvalues);
                }
            } else {
                valuesOsList.removeAll();
                if (valuesList != null) {
                    for (FavoriteValue valuesItem : valuesList) {
                        Long cacheItemIndexvalues = cache.get(valuesItem);
                        if (cacheItemIndexvalues == null) {
                            cacheItemIndexvalues = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                        }
                        valuesOsList.addRow(cacheItemIndexvalues);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object out into plain objects, following links at most maxDepth levels
     * deep.
     */
    public static FavoriteMatchMakingInterest createDetachedCopy(FavoriteMatchMakingInterest realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the root is copied with values null, and with maxDepth 1 each
        // FavoriteValue is copied at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records the shallowest depth at which its object has been copied so
        // far.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        FavoriteMatchMakingInterest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteMatchMakingInterest();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as deep, so it
            // is reused. An object reached again at a shallower depth, for example first at 2 and
            // now at 1, has its existing copy refilled one level deeper and minDepth lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (FavoriteMatchMakingInterest) cachedObject.object;
            }

            unmanagedObject = (FavoriteMatchMakingInterest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) unmanagedObject;
        final com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface realmSource = (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$question(realmSource.realmGet$question());

        // Deep copy of values
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$values(null);
        } else {
            RealmList<FavoriteValue> managedvaluesList = realmSource.realmGet$values();
            RealmList<FavoriteValue> unmanagedvaluesList = new RealmList<FavoriteValue>();
            unmanagedCopy.realmSet$values(unmanagedvaluesList);
            int nextDepth = currentDepth + 1;
            // The loop reads the managed list's size once and copies items in order at the next
            // depth, sharing the same cache.
            int size = managedvaluesList.size();
            for (int i = 0; i < size; i++) {
                FavoriteValue item = com_dalnobex_event_networking_b2b_favpeople_FavoriteValueRealmProxy.createDetachedCopy(managedvaluesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvaluesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A deleted object or closed realm yields this placeholder instead of a row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: question "abc" with two linked values prints FavoriteMatchMakingInterest =
        // proxy[{question:abc},{values:RealmList<FavoriteValue>[2]}]; only the list's size is
        // shown, not its items.
        StringBuilder stringBuilder = new StringBuilder("FavoriteMatchMakingInterest = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("question");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("values");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<FavoriteValue>[").append(realmGet$values().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, which equals also compares, so equal
        // proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing the high half onto the low half; for
        // example, key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so proxies of other models never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy aFavoriteMatchMakingInterest = (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy)o;

        final BaseRealm otherRealm = aFavoriteMatchMakingInterest.proxyState.getRealm$realm();
        final BaseRealm currentRealm = proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at different versions of the file does not compare equal.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFavoriteMatchMakingInterest.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the rows must have the same object key; all earlier checks must already have
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aFavoriteMatchMakingInterest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
