/*
 * Binds a UserSession object to its Realm database table, so that each field read or write goes to
 * one stored row instead of to Java fields. A nested column-info type maps the ten field names to
 * column keys, and the getters and setters use those keys through a shared ProxyState that holds
 * the Realm, the row and the construction flags. The static methods move data in. They build rows
 * from a JSON object or stream, copy or update unmanaged objects through an object builder, and
 * insert single objects or batches straight through native table calls, with appId as the primary
 * key throughout. A thread-local object context must be set before a proxy is constructed and
 * cleared afterwards, because the constructor takes its Realm, row and column keys from that
 * context. createDetachedCopy goes the other way and copies a stored row back into a plain,
 * unmanaged UserSession.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.response.user.UserSession;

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

/**
 * Stands in for a stored UserSession: every realmGet$ or realmSet$ call reads or writes the bound
 * table row, and all static entry points here end by either returning such a proxy or writing rows
 * directly.
 */
public class com_dalnobex_event_networking_response_user_UserSessionRealmProxy extends UserSession
    implements RealmObjectProxy,
        com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface {

  private static final String NO_ALIAS = "";

  /**
   * Holds the column key for each of the ten persisted fields, looked up once from the schema so
   * that row access is by key rather than by name.
   */
  static final class UserSessionColumnInfo extends ColumnInfo {
    /**
     * Each key field below is filled from the schema in the first constructor, and copied one for
     * one between instances by copy(ColumnInfo, ColumnInfo).
     */
    long appIdColKey;
    long editionIdColKey;
    long userIdColKey;
    long eventIdColKey;
    long accessTokenColKey;
    long userTypeColKey;
    long profileDetailColKey;
    long registrationColKey;
    long selectedTimeZoneColKey;
    long b2bCompletionProfileColKey;

    /**
     * The 10 passed to super matches the ten addColumnDetails calls below; adding a persisted
     * field means raising this count and adding a key field, a lookup and a copy line.
     */
    UserSessionColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSession");
      this.appIdColKey = this.addColumnDetails("appId", "appId", objectSchemaInfo);
      this.editionIdColKey = this.addColumnDetails("editionId", "editionId", objectSchemaInfo);
      this.userIdColKey = this.addColumnDetails("userId", "userId", objectSchemaInfo);
      this.eventIdColKey = this.addColumnDetails("eventId", "eventId", objectSchemaInfo);
      this.accessTokenColKey = this.addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
      this.userTypeColKey = this.addColumnDetails("userType", "userType", objectSchemaInfo);
      this.profileDetailColKey = this.addColumnDetails("profileDetail", "profileDetail", objectSchemaInfo);
      this.registrationColKey = this.addColumnDetails("registration", "registration", objectSchemaInfo);
      this.selectedTimeZoneColKey = this.addColumnDetails("selectedTimeZone", "selectedTimeZone", objectSchemaInfo);
      this.b2bCompletionProfileColKey = this.addColumnDetails("b2bCompletionProfile", "b2bCompletionProfile", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info, with copy(src, this) carrying over all ten keys so
     * that both instances address the same columns.
     */
    UserSessionColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class clone this info, possibly with a different mutability, while keeping the
     * UserSession-specific key fields.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new UserSessionColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be UserSessionColumnInfo instances, or the casts below throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserSessionColumnInfo src = (UserSessionColumnInfo) rawSrc;
      final UserSessionColumnInfo dst = (UserSessionColumnInfo) rawDst;
      dst.appIdColKey = src.appIdColKey;
      dst.editionIdColKey = src.editionIdColKey;
      dst.userIdColKey = src.userIdColKey;
      dst.eventIdColKey = src.eventIdColKey;
      dst.accessTokenColKey = src.accessTokenColKey;
      dst.userTypeColKey = src.userTypeColKey;
      dst.profileDetailColKey = src.profileDetailColKey;
      dst.registrationColKey = src.registrationColKey;
      dst.selectedTimeZoneColKey = src.selectedTimeZoneColKey;
      dst.b2bCompletionProfileColKey = src.b2bCompletionProfileColKey;
    }
  }

  /**
   * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo for
   * comparison with the stored schema.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; all getters and setters read their column keys from it,
   * so none of them may run before injection.
   */
  private UserSessionColumnInfo columnInfo;

  /**
   * Stays null for an instance that has not been injected yet; realm$injectObjectContext treats a
   * non-null value as already done.
   */
  private ProxyState<UserSession> proxyState;

  /**
   * The body dereferences proxyState, so it must already be set when this runs, which means
   * injection happens inside the superclass constructor; the field has no initializer, so that
   * value is not reset. Every creation site therefore fills BaseRealm.objectContext before calling
   * new, and marking construction finished here switches the setters from their construction
   * branch to direct row writes.
   */
  com_dalnobex_event_networking_response_user_UserSessionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Pulls the Realm, row, column info, default-value flag and excluded fields from the
   * thread-local context that the caller filled just before constructing this proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    // Makes repeated calls harmless: once a ProxyState exists, the context is not read again and
    // the binding cannot change.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserSessionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UserSession>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Validates the Realm before touching the row; the row stores a long, and the cast narrows it,
   * so a stored 4294967301 would come back as 5.
   */
  @SuppressWarnings("cast")
  public int realmGet$appId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.appIdColKey);
  }

  /**
   * Rejects every change to the primary key once the object exists; during construction the call
   * is ignored because the row was already created with its key.
   */
  public void realmSet$appId(int value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is assigned when the row is created
      return;
    }
    // Runs before the throw, so a call on an unusable Realm fails with the Realm's own error
    // instead of the primary-key message.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'appId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public int realmGet$editionId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.editionIdColKey);
  }

  /**
   * During construction the value is written only when default values are accepted, and then
   * through the table with the final true marking it as a default; after construction it is a
   * direct row write.
   */
  public void realmSet$editionId(int value) {
    if (proxyState.isUnderConstruction()) {
      // With defaults not accepted, construction-time assignments such as field initializers are
      // dropped, so the value already in the row stays.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.editionIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.editionIdColKey, value);
  }

  /**
   * Same read pattern as editionId: check the Realm, read the long, narrow to int.
   */
  @SuppressWarnings("cast")
  public int realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
  }

  /**
   * Follows the same construction and default-value rules as realmSet$editionId.
   */
  public void realmSet$userId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
  }

  /**
   * Reads the stored long for eventId and narrows it to int after the validity check.
   */
  @SuppressWarnings("cast")
  public int realmGet$eventId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.eventIdColKey);
  }

  /**
   * Same two-phase write as the other int setters: a default write while under construction, a
   * plain row write afterwards.
   */
  public void realmSet$eventId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.eventIdColKey, value);
  }

  /**
   * Returns null when the nullable accessToken column holds null.
   */
  @SuppressWarnings("cast")
  public String realmGet$accessToken() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.accessTokenColKey);
  }

  /**
   * Nullable column: a null value becomes setNull instead of setString, in both the construction
   * branch and the normal branch.
   */
  public void realmSet$accessToken(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.accessTokenColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.accessTokenColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.accessTokenColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.accessTokenColKey, value);
  }

  /**
   * userType is a required column, so a value read through this getter is expected to be non-null.
   */
  @SuppressWarnings("cast")
  public String realmGet$userType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userTypeColKey);
  }

  /**
   * Rejects null in both branches, but while under construction with defaults not accepted it
   * returns first, so a null is silently ignored in that one case.
   */
  public void realmSet$userType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userType' to null.");
      }
      row.getTable().setString(columnInfo.userTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userType' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.userTypeColKey, value);
  }

  /**
   * Reads the nullable profileDetail string; null is passed through as is.
   */
  @SuppressWarnings("cast")
  public String realmGet$profileDetail() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.profileDetailColKey);
  }

  /**
   * Same nullable pattern as accessToken: null clears the column and any other value is stored as
   * a string.
   */
  public void realmSet$profileDetail(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.profileDetailColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.profileDetailColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.profileDetailColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.profileDetailColKey, value);
  }

  /**
   * Reads the nullable registration string after the validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$registration() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.registrationColKey);
  }

  /**
   * Mirrors realmSet$accessToken for the registration column, including the setNull path for null.
   */
  public void realmSet$registration(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.registrationColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.registrationColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.registrationColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.registrationColKey, value);
  }

  /**
   * Reads the nullable selectedTimeZone string after the validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$selectedTimeZone() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.selectedTimeZoneColKey);
  }

  /**
   * Mirrors the other nullable string setters for the selectedTimeZone column.
   */
  public void realmSet$selectedTimeZone(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.selectedTimeZoneColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.selectedTimeZoneColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.selectedTimeZoneColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.selectedTimeZoneColKey, value);
  }

  /**
   * Reads the required integer b2bCompletionProfile, narrowed from the stored long to int.
   */
  @SuppressWarnings("cast")
  public int realmGet$b2bCompletionProfile() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.b2bCompletionProfileColKey);
  }

  /**
   * Same two-phase int write as editionId, userId and eventId.
   */
  public void realmSet$b2bCompletionProfile(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.b2bCompletionProfileColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.b2bCompletionProfileColKey, value);
  }

  /**
   * Declares ten persisted properties and no computed ones; the three booleans on each line mark
   * primary key, indexed and required. Only appId is the primary key, and appId, editionId,
   * userId, eventId, userType and b2bCompletionProfile are required. The other four strings are
   * nullable, which matches the setters that accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserSession", false, 10, 0);
    builder.addPersistedProperty("", "appId", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "editionId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "eventId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "accessToken", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "userType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "profileDetail", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "registration", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "selectedTimeZone", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "b2bCompletionProfile", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the instance built once at class load, not a new builder result.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new column info from the given schema, resolving all ten column keys.
   */
  public static UserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserSessionColumnInfo(schemaInfo);
  }

  /**
   * The table and class name used in the schema; it must match the name passed to the schema
   * builder and to UserSessionColumnInfo.
   */
  public static String getSimpleClassName() {
    return "UserSession";
  }

  /**
   * Exposes the same internal class name as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "UserSession";
  }

  /**
   * With update true, an existing row with the JSON appId is reused; otherwise, or when none is
   * found, a new row is created with that key. After that, only the fields present in the JSON are
   * written, so absent keys keep the row's current values. A missing appId key throws
   * IllegalArgumentException before any row is created.
   */
  public static UserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {

    // No fields are excluded, so createObjectInternal applies to every column.
    final List<String> excludeFields = Collections.<String> emptyList();
    com_dalnobex_event_networking_response_user_UserSessionRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(UserSession.class);
      UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
      long pkColumnKey = columnInfo.appIdColKey;
      long colKey = Table.NO_MATCH;
      // org.json treats both a missing key and an explicit null as isNull, so in either case the
      // lookup is skipped and colKey stays NO_MATCH.
      if (!json.isNull("appId")) {
        colKey = table.findFirstLong(pkColumnKey, json.getLong("appId"));
      }
      if (colKey != Table.NO_MATCH) {
        // The found row is bound through the thread-local context with defaults not accepted;
        // clear runs in finally, so the context is emptied even if the constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(UserSession.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched; a missing appId key makes has() false and
    // throws, even if isNull was true above.
    if (obj == null) {
      if (!json.has("appId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appId'.");
      }
      if (json.isNull("appId")) {
        obj = (io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy) realm.createObjectInternal(UserSession.class, null, true, excludeFields);
      } else {
        obj = (io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy) realm.createObjectInternal(UserSession.class, json.getInt("appId"), true, excludeFields);
      }
    }

    // Setters below go through the managed proxy, so each call writes straight into the row that
    // was found or created.
    final com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj;
    // A JSON null for a required int throws here, before any later field is applied; earlier
    // fields have already been written by then.
    if (json.has("editionId")) {
      if (json.isNull("editionId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
      } else {
        objProxy.realmSet$editionId((int) json.getInt("editionId"));
      }
    }
    if (json.has("userId")) {
      if (json.isNull("userId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      } else {
        objProxy.realmSet$userId((int) json.getInt("userId"));
      }
    }
    if (json.has("eventId")) {
      if (json.isNull("eventId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
      } else {
        objProxy.realmSet$eventId((int) json.getInt("eventId"));
      }
    }
    // A JSON null clears the nullable column; a non-null value is read with getString.
    if (json.has("accessToken")) {
      if (json.isNull("accessToken")) {
        objProxy.realmSet$accessToken(null);
      } else {
        objProxy.realmSet$accessToken((String) json.getString("accessToken"));
      }
    }
    // A JSON null is passed on to realmSet$userType, which throws IllegalArgumentException because
    // the column is required.
    if (json.has("userType")) {
      if (json.isNull("userType")) {
        objProxy.realmSet$userType(null);
      } else {
        objProxy.realmSet$userType((String) json.getString("userType"));
      }
    }
    // Nullable field: JSON null clears the column, any other value is stored as a string.
    if (json.has("profileDetail")) {
      if (json.isNull("profileDetail")) {
        objProxy.realmSet$profileDetail(null);
      } else {
        objProxy.realmSet$profileDetail((String) json.getString("profileDetail"));
      }
    }
    // Same nullable handling as accessToken and profileDetail, for registration.
    if (json.has("registration")) {
      if (json.isNull("registration")) {
        objProxy.realmSet$registration(null);
      } else {
        objProxy.realmSet$registration((String) json.getString("registration"));
      }
    }
    // Same nullable handling, for selectedTimeZone.
    if (json.has("selectedTimeZone")) {
      if (json.isNull("selectedTimeZone")) {
        objProxy.realmSet$selectedTimeZone(null);
      } else {
        objProxy.realmSet$selectedTimeZone((String) json.getString("selectedTimeZone"));
      }
    }
    // Required int: a JSON null throws; otherwise getInt supplies the value.
    if (json.has("b2bCompletionProfile")) {
      if (json.isNull("b2bCompletionProfile")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'b2bCompletionProfile' to null.");
      } else {
        objProxy.realmSet$b2bCompletionProfile((int) json.getInt("b2bCompletionProfile"));
      }
    }
    // The returned object is the managed proxy, not a detached copy.
    return obj;
  }

  /**
   * Reads one JSON object into an unmanaged UserSession, then hands it to copyToRealmOrUpdate, so
   * an existing row with the same appId is overwritten instead of rejected. A null for any
   * required int, or no appId at all, throws IllegalArgumentException; unknown names are skipped.
   */
  @SuppressWarnings("cast")
  public static UserSession createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    UserSession obj = new UserSession();
    final com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface objProxy = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) obj;
    reader.beginObject();
    // Tracks whether appId appeared at all, because the presence check can only be made after the
    // whole object is read.
    boolean hasAppId = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("appId")) {
        // skipValue consumes the null token before the throw; the reader is then left inside the
        // unfinished object.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'appId' to null.");
        } else {
          objProxy.realmSet$appId((int) reader.nextInt());
        }
        // Set only after a successful read; a null appId throws above, so this flag never records
        // a null key.
        hasAppId = true;
      } else if (name.equals("editionId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'editionId' to null.");
        } else {
          objProxy.realmSet$editionId((int) reader.nextInt());
        }
      } else if (name.equals("userId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        } else {
          objProxy.realmSet$userId((int) reader.nextInt());
        }
      } else if (name.equals("eventId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        } else {
          objProxy.realmSet$eventId((int) reader.nextInt());
        }
      } else if (name.equals("accessToken")) {
        // Nullable string: the null token is consumed and the field is set to null instead of
        // throwing.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$accessToken(null);
        } else {
          objProxy.realmSet$accessToken((String) reader.nextString());
        }
      } else if (name.equals("userType")) {
        // A null token is consumed and null is passed to the unmanaged object's setter; unlike the
        // required ints, no exception is thrown here.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$userType(null);
        } else {
          objProxy.realmSet$userType((String) reader.nextString());
        }
      } else if (name.equals("profileDetail")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$profileDetail(null);
        } else {
          objProxy.realmSet$profileDetail((String) reader.nextString());
        }
      } else if (name.equals("registration")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$registration(null);
        } else {
          objProxy.realmSet$registration((String) reader.nextString());
        }
      } else if (name.equals("selectedTimeZone")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$selectedTimeZone(null);
        } else {
          objProxy.realmSet$selectedTimeZone((String) reader.nextString());
        }
      } else if (name.equals("b2bCompletionProfile")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'b2bCompletionProfile' to null.");
        } else {
          objProxy.realmSet$b2bCompletionProfile((int) reader.nextInt());
        }
      } else {
        // Unknown keys, including nested objects or arrays under them, are consumed whole so that
        // the loop stays aligned on the next name.
        reader.skipValue();
      }
    }
    // Closes the object before the appId check, so a missing key is reported only after the whole
    // object has been read.
    reader.endObject();
    if (!hasAppId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appId'.");
    }
    // The object is written as a new row or onto the existing row with the same appId, and the
    // managed result is returned.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy: the context must be set before the constructor runs,
   * because construction reads it, and is cleared right after, so it does not leak into the next
   * proxy made on this thread.
   */
  @SuppressWarnings("cast")
  static com_dalnobex_event_networking_response_user_UserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSession.class), false, Collections.<String> emptyList());
    com_dalnobex_event_networking_response_user_UserSessionRealmProxy realmObjectProxy = new com_dalnobex_event_networking_response_user_UserSessionRealmProxy();
    objectContext.clear();
    return realmObjectProxy;
  }

  /**
   * Returns the input itself when it is already managed by a Realm at the same path, rejects
   * objects from another thread's Realm, and reuses any copy already in cache. Otherwise, with
   * update true and a row matching appId, it overwrites that row through update; in all other
   * cases it creates a new row through copy.
   */
  public static UserSession copyOrUpdate(Realm realm, UserSessionColumnInfo columnInfo, UserSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this branch entirely, so they are always copied or merged as data, even
    // when they come from the same Realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same path means same database file, so no copy is needed; a different path falls through
      // and the data is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed counterpart, so an object reached twice in
    // one import yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserSession) cachedRealmObject;
    }

    UserSession realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(UserSession.class);
      long pkColumnKey = columnInfo.appIdColKey;
      // Looks up the row by the source object's appId; NO_MATCH downgrades the call to a plain
      // copy.
      long colKey = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$appId());
      if (colKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalnobex_event_networking_response_user_UserSessionRealmProxy();
          // The cache entry is written before update runs, so any later lookup of the same source
          // in this import returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update writes onto the found row; copy creates a new one, and that creation fails if another
    // row already holds the same appId.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a brand-new row holding all ten values of newObject, including appId, and returns the
   * proxy bound to it; an object already in cache is returned without a second row.
   */
  public static UserSession copy(Realm realm, UserSessionColumnInfo columnInfo, UserSession newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserSession) cachedRealmObject;
    }

    com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) newObject;

    Table table = realm.getTable(UserSession.class);
    // The flags are handed to the builder, which applies them when the row is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
    builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
    builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
    builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
    builder.addString(columnInfo.accessTokenColKey, realmObjectSource.realmGet$accessToken());
    builder.addString(columnInfo.userTypeColKey, realmObjectSource.realmGet$userType());
    builder.addString(columnInfo.profileDetailColKey, realmObjectSource.realmGet$profileDetail());
    builder.addString(columnInfo.registrationColKey, realmObjectSource.realmGet$registration());
    builder.addString(columnInfo.selectedTimeZoneColKey, realmObjectSource.realmGet$selectedTimeZone());
    builder.addInteger(columnInfo.b2bCompletionProfileColKey, realmObjectSource.realmGet$b2bCompletionProfile());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // Binds a fresh proxy to the new row through the thread-local context, then caches it against
    // the source object.
    com_dalnobex_event_networking_response_user_UserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes one object straight through native table calls and returns its object key; no proxy is
   * created. An object already managed by a Realm at this path returns its existing key, and an
   * appId that already has a row throws through throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, UserSession object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(UserSession.class);
    long tableNativePtr = table.getNativePtr();
    UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
    long pkColumnKey = columnInfo.appIdColKey;
    com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface object_appId = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object;
    // Boxed only for the duplicate-key exception message.
    Integer primaryKeyValue = object_appId.realmGet$appId();
    long objKey = Table.NO_MATCH;
    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_appId.realmGet$appId());
    if (objKey == Table.NO_MATCH) {
      // Creates the row with its primary key set, so that the later column writes only fill in the
      // non-key fields.
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_appId.realmGet$appId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the field writes, so the object's key is in the cache even though the row is
    // not yet filled.
    cache.put(object, objKey);
    // The final false means these are ordinary writes, not default values.
    Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
    String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
    // Null strings are not written at all here; the column keeps whatever value the new row was
    // created with.
    if (realmGet$accessToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, objKey, realmGet$accessToken, false);
    }
    String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
    if (realmGet$userType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, objKey, realmGet$userType, false);
    }
    String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
    if (realmGet$profileDetail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, objKey, realmGet$profileDetail, false);
    }
    String realmGet$registration = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$registration();
    if (realmGet$registration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registrationColKey, objKey, realmGet$registration, false);
    }
    String realmGet$selectedTimeZone = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$selectedTimeZone();
    if (realmGet$selectedTimeZone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selectedTimeZoneColKey, objKey, realmGet$selectedTimeZone, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
    return objKey;
  }

  /**
   * Inserts each object from the iterator, skipping any already in cache or already managed at
   * this path. Distinct objects with the same appId collide: for A and B both with appId 3, A
   * creates the row and B finds it and throws, after A's row has been written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UserSession.class);
    long tableNativePtr = table.getNativePtr();
    UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
    long pkColumnKey = columnInfo.appIdColKey;
    UserSession object = null;
    while (objects.hasNext()) {
      object = (UserSession) objects.next();
      // Skips an instance already handled in this batch or an earlier one, so repeating the same
      // object in the iterator does not trigger a duplicate-key error.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // A managed object from this Realm is only recorded with its existing key; none of its
        // fields are written again.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface object_appId = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object;
      Integer primaryKeyValue = object_appId.realmGet$appId();
      long objKey = Table.NO_MATCH;
      objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_appId.realmGet$appId());
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_appId.realmGet$appId());
      } else {
        // Throws for the first object whose appId already has a row; objects processed before it
        // stay inserted.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
      String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
      // As in the single insert, null strings are skipped and the new row's column value stays.
      if (realmGet$accessToken != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, objKey, realmGet$accessToken, false);
      }
      String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
      if (realmGet$userType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, objKey, realmGet$userType, false);
      }
      String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
      if (realmGet$profileDetail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, objKey, realmGet$profileDetail, false);
      }
      String realmGet$registration = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$registration();
      if (realmGet$registration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.registrationColKey, objKey, realmGet$registration, false);
      }
      String realmGet$selectedTimeZone = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$selectedTimeZone();
      if (realmGet$selectedTimeZone != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.selectedTimeZoneColKey, objKey, realmGet$selectedTimeZone, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
    }
  }

  /**
   * Like insert, but an existing row with the same appId is reused and all its non-key fields are
   * overwritten instead of failing. Nulls are written explicitly, so a stored accessToken of "x"
   * becomes null when the object holds null.
   */
  public static long insertOrUpdate(Realm realm, UserSession object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(UserSession.class);
    long tableNativePtr = table.getNativePtr();
    UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
    long pkColumnKey = columnInfo.appIdColKey;
    com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface object_appId = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object;
    long objKey = Table.NO_MATCH;
    // Finds the row for this appId; only when none exists is a new row created, and either way the
    // key ends up in objKey.
    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_appId.realmGet$appId());
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_appId.realmGet$appId());
    }
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
    String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
    if (realmGet$accessToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, objKey, realmGet$accessToken, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColKey, objKey, false);
    }
    String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
    if (realmGet$userType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, objKey, realmGet$userType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, objKey, false);
    }
    String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
    if (realmGet$profileDetail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, objKey, realmGet$profileDetail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profileDetailColKey, objKey, false);
    }
    String realmGet$registration = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$registration();
    if (realmGet$registration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registrationColKey, objKey, realmGet$registration, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.registrationColKey, objKey, false);
    }
    String realmGet$selectedTimeZone = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$selectedTimeZone();
    if (realmGet$selectedTimeZone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selectedTimeZoneColKey, objKey, realmGet$selectedTimeZone, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.selectedTimeZoneColKey, objKey, false);
    }
    // Written last, after which the row holds exactly the object's ten values.
    Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and same-Realm skips as batch insert. Two
   * distinct objects with appId 3, A then B, resolve to the same row; B's values overwrite A's,
   * and both end up cached with that one key.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UserSession.class);
    long tableNativePtr = table.getNativePtr();
    UserSessionColumnInfo columnInfo = (UserSessionColumnInfo) realm.getSchema().getColumnInfo(UserSession.class);
    long pkColumnKey = columnInfo.appIdColKey;
    UserSession object = null;
    while (objects.hasNext()) {
      object = (UserSession) objects.next();
      // An instance seen earlier in this batch is not written again, so its first write stands.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface object_appId = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object;
      long objKey = Table.NO_MATCH;
      objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_appId.realmGet$appId());
      // Creates a row only for an appId not yet in the table; otherwise the existing row is
      // overwritten field by field below.
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_appId.realmGet$appId());
      }
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.editionIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$editionId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$eventId(), false);
      String realmGet$accessToken = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$accessToken();
      // Non-null strings are stored and nulls are written as null, so the row mirrors the object
      // exactly.
      if (realmGet$accessToken != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, objKey, realmGet$accessToken, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColKey, objKey, false);
      }
      String realmGet$userType = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$userType();
      if (realmGet$userType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, objKey, realmGet$userType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, objKey, false);
      }
      String realmGet$profileDetail = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$profileDetail();
      if (realmGet$profileDetail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileDetailColKey, objKey, realmGet$profileDetail, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profileDetailColKey, objKey, false);
      }
      String realmGet$registration = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$registration();
      if (realmGet$registration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.registrationColKey, objKey, realmGet$registration, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.registrationColKey, objKey, false);
      }
      String realmGet$selectedTimeZone = ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$selectedTimeZone();
      if (realmGet$selectedTimeZone != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.selectedTimeZoneColKey, objKey, realmGet$selectedTimeZone, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.selectedTimeZoneColKey, objKey, false);
      }
      // Ends the per-object writes; the loop then moves to the next object with no commit or flush
      // here.
      Table.nativeSetLong(tableNativePtr, columnInfo.b2bCompletionProfileColKey, objKey, ((com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) object).realmGet$b2bCompletionProfile(), false);
    }
  }

  /**
   * Returns null past maxDepth or for a null input, otherwise an unmanaged UserSession holding the
   * stored values. The cache keeps one copy per source object together with the shallowest depth
   * it was reached at. If first reached at depth 2 and later at depth 1, the fields are copied
   * again and minDepth becomes 1; a later visit at depth 3 returns the cached copy untouched.
   */
  public static UserSession createDetachedCopy(UserSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserSession unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserSession();
      // Cached before the fields are filled, so a repeated visit during this same copy finds the
      // entry instead of creating a second copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserSession) cachedObject.object;
      }
      unmanagedObject = (UserSession) cachedObject.object;
      // Recording the shallower depth stops later, deeper visits from copying the fields again.
      cachedObject.minDepth = currentDepth;
    }
    com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) unmanagedObject;
    com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmSource = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Copies all ten fields, the key included, from the managed row onto the plain object.
    unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
    unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
    unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
    unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
    unmanagedCopy.realmSet$accessToken(realmSource.realmGet$accessToken());
    unmanagedCopy.realmSet$userType(realmSource.realmGet$userType());
    unmanagedCopy.realmSet$profileDetail(realmSource.realmGet$profileDetail());
    unmanagedCopy.realmSet$registration(realmSource.realmGet$registration());
    unmanagedCopy.realmSet$selectedTimeZone(realmSource.realmGet$selectedTimeZone());
    unmanagedCopy.realmSet$b2bCompletionProfile(realmSource.realmGet$b2bCompletionProfile());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with all ten values of newObject, collected in
   * a builder that also receives the caller's flags, and returns realmObject itself. copyOrUpdate
   * calls it only after finding a row with the same appId, so the key written here matches the
   * row's key.
   */
  static UserSession update(Realm realm, UserSessionColumnInfo columnInfo, UserSession realmObject, UserSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) realmObject;
    com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface) newObject;
    Table table = realm.getTable(UserSession.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
    builder.addInteger(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
    builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
    builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
    builder.addString(columnInfo.accessTokenColKey, realmObjectSource.realmGet$accessToken());
    builder.addString(columnInfo.userTypeColKey, realmObjectSource.realmGet$userType());
    builder.addString(columnInfo.profileDetailColKey, realmObjectSource.realmGet$profileDetail());
    builder.addString(columnInfo.registrationColKey, realmObjectSource.realmGet$registration());
    builder.addString(columnInfo.selectedTimeZoneColKey, realmObjectSource.realmGet$selectedTimeZone());
    builder.addInteger(columnInfo.b2bCompletionProfileColKey, realmObjectSource.realmGet$b2bCompletionProfile());
    // Applies the collected values to the existing row, so the proxy returned below shows the new
    // values.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Returns null on an instance whose context has not been injected yet; the static methods above
   * call this on an object only after they have checked that it is a RealmObjectProxy.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
