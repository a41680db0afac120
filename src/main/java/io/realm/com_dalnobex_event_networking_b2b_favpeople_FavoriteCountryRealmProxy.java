/*
 * Maps the FavoriteCountry model onto a Realm table with three columns: an integer primary key
 * countryId and two nullable strings, countryName and flagImage. The proxy subclass sends every
 * getter and setter to a database row held in its ProxyState. That state is filled from the
 * thread-local BaseRealm.objectContext, so callers set the context before `new` and clear it
 * afterwards. Static helpers bring data in from JSON objects, JSON streams, unmanaged instances
 * (copyOrUpdate, copy, update) or direct native table writes (insert, insertOrUpdate), and
 * createDetachedCopy takes it back out into an unmanaged instance. All of these paths share the
 * column keys that FavoriteCountryColumnInfo resolves from the schema.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy extends FavoriteCountry
    implements RealmObjectProxy, com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field, resolved by name from the schema. A
     * field added to the model needs a key here, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class FavoriteCountryColumnInfo extends ColumnInfo {
        long countryIdColKey;
        long countryNameColKey;
        long flagImageColKey;

        /**
         * super(3) sizes the info for three columns. Each addColumnDetails call pairs the Java
         * field name with the stored column name, which is the same here, and returns the key
         * found in the "FavoriteCountry" object schema.
         */
        FavoriteCountryColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteCountry");
            this.countryIdColKey = this.addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.countryNameColKey = this.addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.flagImageColKey = this.addColumnDetails("flagImage", "flagImage", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to produce a mutable or immutable duplicate. The keys are
         * transferred by copy(src, this) rather than looked up again.
         */
        FavoriteCountryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FavoriteCountryColumnInfo(this, mutable);
        }

        /**
         * Each key field has to be assigned here. A field left out would keep Java's default of 0
         * in any copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteCountryColumnInfo src = (FavoriteCountryColumnInfo) rawSrc;
            final FavoriteCountryColumnInfo dst = (FavoriteCountryColumnInfo) rawDst;
            dst.countryIdColKey = src.countryIdColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.flagImageColKey = src.flagImageColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, as it does
     * proxyState.
     */
    private FavoriteCountryColumnInfo columnInfo;
    private ProxyState<FavoriteCountry> proxyState;

    /**
     * proxyState must already be injected when this body runs, otherwise this call throws
     * NullPointerException. Once it is marked finished, setters stop taking the construction-time
     * branch.
     */
    com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection happen at most once per instance. Realm, row, default-value
     * flag and excluded fields are all read from the thread-local context, so objectContext.set
     * must have been called on this thread beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteCountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FavoriteCountry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The Realm is validated before the row is read. The stored long is narrowed to int, so a
     * stored value outside the int range would wrap.
     */
    @SuppressWarnings("cast")
    public int realmGet$countryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countryIdColKey);
    }

    /**
     * During construction the call is ignored, so a field initializer in the model cannot
     * overwrite the key of the row being wrapped. After construction the Realm is validated and
     * the call always throws.
     */
    public void realmSet$countryId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be read and can't be set from the outside.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'countryId' cannot be changed after object was created.");
    }

    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryNameColKey);
    }

    /**
     * During construction a value is written only when the context allowed default values. It goes
     * through the Table with the object key and the last argument set to true. Outside
     * construction the Realm is validated and the write goes through the row. A null value clears
     * the column, which the schema allows because countryName is not required.
     */
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryNameColKey, value);
    }

    public String realmGet$flagImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.flagImageColKey);
    }

    /**
     * Same construction-time and normal-time branches as realmSet$countryName, applied to the
     * flagImage column.
     */
    public void realmSet$flagImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flagImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flagImageColKey, value);
    }

    /**
     * Declares the class with three persisted and zero computed properties. In each
     * addPersistedProperty call the flags are primary key, indexed and required. countryId is
     * therefore the required primary key, and both strings are optional, which is why their
     * setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FavoriteCountry", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "countryId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "flagImage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. The result is only valid for the schema
     * it was built from.
     */
    public static FavoriteCountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteCountryColumnInfo(schemaInfo);
    }

    /**
     * Table-level class name. It must match the name used in the schema builder and in
     * FavoriteCountryColumnInfo.
     */
    public static String getSimpleClassName() {
        return "FavoriteCountry";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FavoriteCountry";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and a non-null
     * countryId, an existing row with that id is wrapped and updated. Otherwise a new object is
     * created, which requires the countryId key. After that only the string fields present in the
     * JSON are written. A key that is absent leaves the column as it is, while an explicit JSON
     * null clears it.
     */
    @SuppressWarnings("cast")
    public static FavoriteCountry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no field is excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        FavoriteCountry obj = null;
        if (update) {
            Table table = realm.getTable(FavoriteCountry.class);
            long pkColumnKey = ((FavoriteCountryColumnInfo) realm
                    .getSchema()
                    .getColumnInfo(FavoriteCountry.class))
                        .countryIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a missing or null countryId
            // skips the lookup and falls through to the creation branch.
            if (!json.isNull("countryId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("countryId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Default values are refused, so the proxy constructor cannot overwrite the
                // existing row. The finally block clears the context even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FavoriteCountry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, with {"countryId":5} and no
        // row holding 5, a new object is created with primary key 5.
        if (obj == null) {
            if (json.has("countryId")) {
                if (json.isNull("countryId")) {
                    obj = (io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy) realm.createObjectInternal(FavoriteCountry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy) realm.createObjectInternal(FavoriteCountry.class, json.getInt("countryId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'countryId'.");
            }
        }
        // Both paths yield an instance of this proxy class, so the interface cast reaches the
        // managed setters.
        final com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) obj;
        // An existing row keeps its countryName when the key is absent. An explicit null sets the
        // column to null.
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                objProxy.realmSet$countryName(null);
            } else {
                objProxy.realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("flagImage")) {
            if (json.isNull("flagImage")) {
                objProxy.realmSet$flagImage(null);
            } else {
                objProxy.realmSet$flagImage((String) json.getString("flagImage"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged FavoriteCountry first, then stores it with
     * copyToRealmOrUpdate. An existing row with the same countryId is therefore updated rather
     * than duplicated. Unknown names are skipped, and fields absent from the stream keep the
     * unmanaged instance's values, which are then written as well.
     */
    @SuppressWarnings("cast")
    public static FavoriteCountry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final FavoriteCountry obj = new FavoriteCountry();
        final com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null for the primary key is rejected right away. A present key marks
            // jsonHasPrimaryKey for the check after the object ends.
            if (name.equals("countryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
                }
                // JsonReader.nextInt throws if the token is not a number that fits an int.
                objProxy.realmSet$countryId((int) reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("countryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryName(null);
                }
            } else if (name.equals("flagImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flagImage(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is consumed, so a stream with no countryId
        // fails here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'countryId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy using the thread-local context. The context is cleared
     * right after construction so it cannot leak into the next proxy made on this thread.
     */
    static com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FavoriteCountry.class), false, Collections.<String> emptyList());
        io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy obj = new io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Objects that are already managed, not frozen and from a Realm with the same path are
     * returned as they are. Managed objects from another thread cause an exception. The cache maps
     * each source object to its result, so the same source is processed once per call chain. With
     * update true, a row is looked up by countryId: a miss turns the call into a plain copy, and a
     * hit wraps the row and then overwrites it.
     */
    public static FavoriteCountry copyOrUpdate(Realm realm, FavoriteCountryColumnInfo columnInfo, FavoriteCountry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different path, or a frozen one, falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteCountry) cachedRealmObject;
        }

        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FavoriteCountry.class);
            long pkColumnKey = columnInfo.countryIdColKey;
            // The lookup uses the source object's countryId through its interface getter. That
            // getter works for unmanaged instances and for proxies alike.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row, the object is inserted as new instead of being updated.
                // For example, copying id 7 when no row holds 7 ends in copy().
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy();
                    // The proxy is cached before update() runs. Repeated references to the same
                    // source within the call chain then resolve to this row.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // obj is non-null exactly when update is still true here, because a lookup miss cleared
        // the flag.
        return (update) ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three fields in one OsObjectBuilder write, with null strings
     * stored as null. A source already in the cache is returned without writing again.
     */
    public static FavoriteCountry copy(Realm realm, FavoriteCountryColumnInfo columnInfo, FavoriteCountry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteCountry) cachedRealmObject;
        }

        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) newObject;

        Table table = realm.getTable(FavoriteCountry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.flagImageColKey, realmObjectSource.realmGet$flagImage());

        // Create the underlying object and cache it
        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }


    /**
     * Stores one object through native table calls and returns its object key. An object already
     * managed in a Realm with this path only has its key returned. A row that already holds the
     * same countryId is treated as a duplicate. Null strings are skipped, so those columns keep
     * the value a freshly created row has.
     */
    public static long insert(Realm realm, FavoriteCountry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FavoriteCountry.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCountryColumnInfo columnInfo = (FavoriteCountryColumnInfo) realm.getSchema().getColumnInfo(FavoriteCountry.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
        }
        // A new row is created with the key set up front, because a primary-key table row cannot
        // be created without one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
        } else {
            // Reaching this line means a row with this countryId already exists, and plain insert
            // does not reuse it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so later lookups in the same batch
        // see this object as handled.
        cache.put(object, rowIndex);
        String realmGet$countryName = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        }
        String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$flagImage();
        if (realmGet$flagImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are resolved once for the
     * whole iterator. A source instance already in the cache is skipped, while a different
     * instance with an existing countryId takes the duplicate path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FavoriteCountry.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCountryColumnInfo columnInfo = (FavoriteCountryColumnInfo) realm.getSchema().getColumnInfo(FavoriteCountry.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        FavoriteCountry object = null;
        while (objects.hasNext()) {
            object = (FavoriteCountry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Objects already managed in a Realm with this path are only recorded with
                    // their existing key. Nothing is written for them.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$countryName = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
                }
                String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$flagImage();
                if (realmGet$flagImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already holds the countryId is reused and overwritten instead of
     * rejected. Null strings are written as explicit nulls, so the row ends up matching the
     * object. For example, with a stored row {3, "X"} and an object {3, null}, the name column
     * becomes null.
     */
    public static long insertOrUpdate(Realm realm, FavoriteCountry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FavoriteCountry.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCountryColumnInfo columnInfo = (FavoriteCountryColumnInfo) realm.getSchema().getColumnInfo(FavoriteCountry.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
        }
        // A row is created only on a lookup miss. A hit leaves rowIndex pointing at the existing
        // row, which the following writes overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
        }
        cache.put(object, rowIndex);
        String realmGet$countryName = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
        }
        String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$flagImage();
        if (realmGet$flagImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagImageColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table data resolved once. Instances already in the cache
     * are skipped, and same-Realm managed objects are only recorded by key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FavoriteCountry.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCountryColumnInfo columnInfo = (FavoriteCountryColumnInfo) realm.getSchema().getColumnInfo(FavoriteCountry.class);
        long pkColumnKey = columnInfo.countryIdColKey;
        FavoriteCountry object = null;
        while (objects.hasNext()) {
            object = (FavoriteCountry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryId());
                }
                cache.put(object, rowIndex);
                String realmGet$countryName = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
                }
                String realmGet$flagImage = ((com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) object).realmGet$flagImage();
                if (realmGet$flagImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flagImageColKey, rowIndex, realmGet$flagImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flagImageColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged FavoriteCountry. It returns null when the
     * object is null or currentDepth exceeds maxDepth. The cache records the lowest depth each
     * object was reached at. Meeting it again at the same or a greater depth returns the cached
     * copy. Meeting it at a smaller depth, such as 1 after 2, reuses the same instance, lowers
     * minDepth and copies the fields again.
     */
    public static FavoriteCountry createDetachedCopy(FavoriteCountry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FavoriteCountry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteCountry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FavoriteCountry) cachedObject.object;
            }
            unmanagedObject = (FavoriteCountry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy's setters are the model's own, not this proxy's, so writing countryId here is
        // allowed.
        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) unmanagedObject;
        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface realmSource = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of countryId
        unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());

        // Deep copy of countryName
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());

        // Deep copy of flagImage
        unmanagedCopy.realmSet$flagImage(realmSource.realmGet$flagImage());

        return unmanagedObject;
    }

    /**
     * Overwrites all three columns of the existing object from newObject in one builder write,
     * including countryId with the value the row was found by. The returned object is the managed
     * proxy that was passed in, not newObject.
     */
    static FavoriteCountry update(Realm realm, FavoriteCountryColumnInfo columnInfo, FavoriteCountry realmObject, FavoriteCountry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) realmObject;
        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxyInterface) newObject;
        Table table = realm.getTable(FavoriteCountry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.flagImageColKey, realmObjectSource.realmGet$flagImage());

        // Writes the collected values onto the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An object whose row or Realm is no longer valid prints "Invalid object" and its fields are
     * never read. Otherwise the output looks like FavoriteCountry =
     * proxy[{countryId:5},{countryName:null},{flagImage:null}], with null strings printed as the
     * text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FavoriteCountry = proxy[");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagImage:");
        stringBuilder.append(realmGet$flagImage() != null ? realmGet$flagImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the object key, so any two proxies
     * of the same row hash alike. The long key is folded by XOR-ing its high and low 32 bits.
     * Version and frozen state are left out, which keeps the hash consistent with the stricter
     * equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. Two proxies of the same row read at different Realm
     * versions therefore compare unequal. Paths and table names are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy aFavoriteCountry = (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFavoriteCountry.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFavoriteCountry.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFavoriteCountry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
