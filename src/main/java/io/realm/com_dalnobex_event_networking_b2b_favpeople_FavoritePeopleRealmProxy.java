/*
 * Binds the FavoritePeople model to one row of a Realm table and moves data between that row,
 * plain Java objects and JSON. Each proxy instance reads and writes its row through the column
 * keys in FavoritePeopleColumnInfo and the realm, row and flags in its ProxyState. Both are filled
 * from a thread-local object context that must be set just before the constructor runs and cleared
 * right after. The static methods copy, insert, update, detach or parse whole object graphs. They
 * pass a shared identity cache through the nested calls on the linked country, job title, group
 * detail, criteria and interest classes, so an object met twice maps to one row. registrationId is
 * the primary key: setters refuse to change it, and every create or update path uses it to look up
 * the existing row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle;
import com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest;
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople;

import io.realm.exceptions.RealmException;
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
 * Subclass of the model whose realmGet$ and realmSet$ overrides go straight to the Realm row.
 * Scalars are never cached here, so every read sees the current stored value. Only the interests
 * list wrapper is kept in a field. Every getter and every setter outside construction first calls
 * checkIfValid on the realm, so use from a closed realm or a wrong thread fails there rather than
 * deep in a native call.
 */
public class com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy extends FavoritePeople
    implements RealmObjectProxy, com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface {

  /**
   * Built once when the class loads and shared by every instance and thread.
   * getExpectedObjectSchemaInfo hands out this same object on each call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys resolved against the open schema. They are looked up once per schema, not per
   * access, so each getter and setter only indexes into the row with a stored key.
   */
  private FavoritePeopleColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and exclude list for this proxy. It is null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private ProxyState<FavoritePeople> proxyState;
  /**
   * Lazily created wrapper over the native interests list, reused by later
   * realmGet$matchmakingInterests calls on this instance so callers see one list object.
   */
  private RealmList<FavoriteMatchMakingInterest> matchmakingInterestsRealmList;

  /**
   * Package-private so that proxies are made only via newProxyInstance, copyOrUpdate and similar
   * paths, which set the thread-local object context around the call.
   */
  com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy() {
    // proxyState must already be set here by realm$injectObjectContext, or this call would fail on
    // null. Marking construction finished turns off the under-construction branches in the
    // setters, so later writes go through the checked, non-default path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early if the state already exists, so a second call cannot replace the row this
    // proxy is bound to.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that the static factories fill just before constructing a
    // proxy. If the context was not set, the column info and row taken from it would not belong to
    // this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FavoritePeopleColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FavoritePeople>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Exclude fields name links supplied by the caller, such as JSON keys, so that the
    // default-value setters skip them during construction.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$registrationId() {
    // Throws if the realm is closed or used from another thread, before any native read is
    // attempted.
    proxyState.getRealm$realm().checkIfValid();
    // The column is a 64-bit integer and is narrowed to int. A stored value of 4294967297 would
    // come back as 1, because only the low 32 bits are kept.
    return (int) proxyState.getRow$realm().getLong(columnInfo.registrationIdColKey);
  }

  @Override
  public void realmSet$registrationId(int value) {
    // While the object is being built, writes to the primary key are dropped silently, because the
    // row already got its key when it was created.
    if (proxyState.isUnderConstruction()) {
      // primary key for managed object is not writable
      return;
    }

    // After construction, the call still validates the realm so that use from a closed realm
    // reports that problem first. The next line then always throws, whatever the value.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'registrationId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$exhibitorId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.exhibitorIdColKey);
  }

  @Override
  public void realmSet$exhibitorId(int value) {
    // The under-construction branch runs while model field initializers execute inside the proxy
    // constructor.
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, initializer values are ignored so they cannot overwrite
      // data already in an existing row, such as when a proxy is built over a found row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Writes through the table with the trailing true flag, marking the value as a default
      // rather than a normal edit.
      row.getTable().setLong(columnInfo.exhibitorIdColKey, row.getObjectKey(), value, true);
    } else {
      // The normal path for a managed, constructed object. It must run inside a write transaction,
      // or the native setter rejects it.
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.exhibitorIdColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$firstName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
  }

  /**
   * firstName is a required string column, so null is rejected in both branches before anything is
   * written.
   */
  @Override
  public void realmSet$firstName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The null check comes after the default-value gate, so a null initializer is ignored
      // silently when defaults are off but throws when they are on.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
      }
      row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$middleName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.middleNameColKey);
  }

  /**
   * middleName is nullable. A null value clears the column with setNull instead of storing a
   * string.
   */
  @Override
  public void realmSet$middleName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // setNull with the default flag true, matching the string branch below.
        row.getTable().setNull(columnInfo.middleNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.middleNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // The null check comes after checkIfValid, so a closed realm is reported before the null is
      // stored.
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.middleNameColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.middleNameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
  }

  /**
   * Same nullable-string pattern as middleName, applied to the lastName column.
   */
  @Override
  public void realmSet$lastName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }
  }

  /**
   * Plain int column. Like every int setter here, the value is widened to long for storage and
   * narrowed back on read.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$countryId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.countryIdColKey);
  }

  @Override
  public void realmSet$countryId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.countryIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.countryIdColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$entityName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entityNameColKey);
  }

  /**
   * Nullable string following the middleName pattern: null becomes a cleared column rather than an
   * error.
   */
  @Override
  public void realmSet$entityName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.entityNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.entityNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.entityNameColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.entityNameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$salutationId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.salutationIdColKey);
  }

  /**
   * Required int column. An int cannot be null, so there is no null branch.
   */
  @Override
  public void realmSet$salutationId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.salutationIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.salutationIdColKey, value);
    }
  }

  /**
   * Returns a live view of the native link list, so changes made through it write straight to the
   * row and need a write transaction.
   */
  @Override
  public RealmList<FavoriteMatchMakingInterest> realmGet$matchmakingInterests() {
    proxyState.getRealm$realm().checkIfValid();
    // A cached wrapper is reused. Because it was built over this row's column, it still reflects
    // the current contents.
    if (matchmakingInterestsRealmList != null) {
      return matchmakingInterestsRealmList;
    } else {
      // getModelList looks up the native list object for this row's interests column. It is
      // wrapped together with the realm so that elements come back as proxies.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matchmakingInterestsColKey);
      matchmakingInterestsRealmList = new RealmList<FavoriteMatchMakingInterest>(FavoriteMatchMakingInterest.class, osList, proxyState.getRealm$realm());
      return matchmakingInterestsRealmList;
    }
  }

  /**
   * Replaces the contents of the interests link list with the elements of value. A null value
   * empties the list.
   */
  @Override
  public void realmSet$matchmakingInterests(RealmList<FavoriteMatchMakingInterest> value) {
    // During construction, only lists that the caller did not exclude and that defaults allow are
    // applied. Otherwise the list stays as it is on the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("matchmakingInterests")) {
        return;
      }
      // Unmanaged input is rebuilt into a new list. Null and already managed items are kept as
      // they are, and the rest go through copyToRealm, so each plain item gets its own new row
      // before being linked.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<FavoriteMatchMakingInterest> original = value;
        value = new RealmList<FavoriteMatchMakingInterest>();
        for (FavoriteMatchMakingInterest item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matchmakingInterestsColKey);
    // objects counts the incoming elements and treats null as zero. That count picks between the
    // in-place and the rebuild strategy below.
    int objects = (value == null) ? 0 : value.size();
    // Example: the row holds 3 links and value has 3 items, so slots 0, 1 and 2 are overwritten in
    // place. Rebuilding would fail if value is this same list, because clearing would empty the
    // source too.
    if (value != null && objects == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int i = 0;
      for (FavoriteMatchMakingInterest linkedObject : value) {
        // checkValidObject rejects objects that are not valid managed objects of this realm before
        // their object key is read.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Lengths differ or value is null, so the native list is emptied first. With value null the
      // method returns here, leaving an empty list rather than a null link.
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (FavoriteMatchMakingInterest linkedObject : value) {
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * To-one link getter. It returns null for an empty link and otherwise asks the realm for an
   * object keyed by the stored link. The result is not cached, unlike the list.
   */
  @Override
  public FavoriteClientMatchmakingCriterias realmGet$clientMatchmakingCriterias() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.clientMatchmakingCriteriasColKey)) {
      return null;
    }
    // The false argument and the empty exclude list ask for a plain proxy with no default values
    // applied.
    return proxyState.getRealm$realm().get(FavoriteClientMatchmakingCriterias.class, proxyState.getRow$realm().getLink(columnInfo.clientMatchmakingCriteriasColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$clientMatchmakingCriterias(FavoriteClientMatchmakingCriterias value) {
    // Cast to Realm because copyToRealm below is only called on the Realm type.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A link that appears in the caller's exclude list, such as one present in the JSON being
      // imported, is left for the caller to set after construction.
      if (proxyState.getExcludeFields$realm().contains("clientMatchmakingCriterias")) {
        return;
      }
      FavoriteClientMatchmakingCriterias $realmModel = value;
      // An unmanaged criteria object is copied into the realm with copyToRealm, so a new row is
      // created for it rather than matched by key.
      if ($realmModel != null && !RealmObject.isManaged(value)) {
        $realmModel = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      // Null clears the link. Otherwise the managed object's key is stored with the default flag
      // true.
      if ($realmModel == null) {
        row.nullifyLink(columnInfo.clientMatchmakingCriteriasColKey);
      } else {
        proxyState.checkValidObject($realmModel);
        row.getTable().setLink(columnInfo.clientMatchmakingCriteriasColKey, row.getObjectKey(), ((RealmObjectProxy) $realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      // Return here so the normal path below does not run a second time for the same
      // construction-time write.
      return;
    }

    // Normal path: value must already be a managed object of this realm. Unmanaged values are not
    // copied here, and checkValidObject rejects them.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.clientMatchmakingCriteriasColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.clientMatchmakingCriteriasColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Nullable string, null clears the column, same pattern as middleName.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$profilePicture() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profilePictureColKey);
  }

  @Override
  public void realmSet$profilePicture(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.profilePictureColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.profilePictureColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.profilePictureColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.profilePictureColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userBio() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userBioColKey);
  }

  /**
   * Nullable string with the same set-or-clear behaviour as profilePicture.
   */
  @Override
  public void realmSet$userBio(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userBioColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.userBioColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.userBioColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.userBioColKey, value);
    }
  }

  /**
   * Required int column, read narrowed from the stored long.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$favoriteUser() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.favoriteUserColKey);
  }

  @Override
  public void realmSet$favoriteUser(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.favoriteUserColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.favoriteUserColKey, value);
    }
  }

  /**
   * Required int column. It is stored as an integer, not a boolean.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$canChat() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.canChatColKey);
  }

  @Override
  public void realmSet$canChat(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.canChatColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.canChatColKey, value);
    }
  }

  /**
   * Int column using the same default-aware setter pattern as the other int fields.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$myFavorite() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.myFavoriteColKey);
  }

  @Override
  public void realmSet$myFavorite(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.myFavoriteColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.myFavoriteColKey, value);
    }
  }

  /**
   * Int column read and written like myFavorite.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$favoritedMe() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.favoritedMeColKey);
  }

  @Override
  public void realmSet$favoritedMe(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.favoritedMeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.favoritedMeColKey, value);
    }
  }

  /**
   * Int column with no null handling, since the type is primitive.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$mobilePersona() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.mobilePersonaColKey);
  }

  @Override
  public void realmSet$mobilePersona(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mobilePersonaColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.mobilePersonaColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$screenColor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.screenColorColKey);
  }

  /**
   * screenColor is a required string, like firstName, so null throws in both branches.
   */
  @Override
  public void realmSet$screenColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'screenColor' to null.");
      }
      row.getTable().setString(columnInfo.screenColorColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'screenColor' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.screenColorColKey, value);
    }
  }

  @Override
  public FavoriteCountry realmGet$country() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.countryColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(FavoriteCountry.class, proxyState.getRow$realm().getLink(columnInfo.countryColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same flow as realmSet$clientMatchmakingCriterias, with one difference during construction:
   * unmanaged country objects are stored through copyToRealmOrUpdate.
   */
  @Override
  public void realmSet$country(FavoriteCountry value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("country")) {
        return;
      }
      FavoriteCountry $realmModel = value;
      if ($realmModel != null && !RealmObject.isManaged(value)) {
        // copyToRealmOrUpdate reuses and overwrites an existing row that has the same primary key
        // instead of adding a second one.
        $realmModel = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if ($realmModel == null) {
        row.nullifyLink(columnInfo.countryColKey);
      } else {
        proxyState.checkValidObject($realmModel);
        row.getTable().setLink(columnInfo.countryColKey, row.getObjectKey(), ((RealmObjectProxy) $realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.countryColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.countryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public FavoriteJobTitle realmGet$jobTitle() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.jobTitleColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(FavoriteJobTitle.class, proxyState.getRow$realm().getLink(columnInfo.jobTitleColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same construction-time handling as country, including copyToRealmOrUpdate for unmanaged job
   * titles.
   */
  @Override
  public void realmSet$jobTitle(FavoriteJobTitle value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("jobTitle")) {
        return;
      }
      FavoriteJobTitle $realmModel = value;
      if ($realmModel != null && !RealmObject.isManaged(value)) {
        $realmModel = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if ($realmModel == null) {
        row.nullifyLink(columnInfo.jobTitleColKey);
      } else {
        proxyState.checkValidObject($realmModel);
        row.getTable().setLink(columnInfo.jobTitleColKey, row.getObjectKey(), ((RealmObjectProxy) $realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.jobTitleColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.jobTitleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public FavoriteGroupDetail realmGet$groupDetail() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.groupDetailColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(FavoriteGroupDetail.class, proxyState.getRow$realm().getLink(columnInfo.groupDetailColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same flow as the criteria link. Unmanaged group details go through copyToRealm, so each one
   * creates a new row.
   */
  @Override
  public void realmSet$groupDetail(FavoriteGroupDetail value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("groupDetail")) {
        return;
      }
      FavoriteGroupDetail $realmModel = value;
      if ($realmModel != null && !RealmObject.isManaged(value)) {
        $realmModel = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if ($realmModel == null) {
        row.nullifyLink(columnInfo.groupDetailColKey);
      } else {
        proxyState.checkValidObject($realmModel);
        row.getTable().setLink(columnInfo.groupDetailColKey, row.getObjectKey(), ((RealmObjectProxy) $realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.groupDetailColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.groupDetailColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Int column that follows the shared default-aware setter pattern.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$online() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.onlineColKey);
  }

  @Override
  public void realmSet$online(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.onlineColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.onlineColKey, value);
    }
  }

  /**
   * Int column. A plain int field here, not a link to another object.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$meetingId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.meetingIdColKey);
  }

  @Override
  public void realmSet$meetingId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.meetingIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.meetingIdColKey, value);
    }
  }

  /**
   * The long-typed columns read back without narrowing, so any 64-bit value round-trips unchanged.
   */
  @Override
  public long realmGet$insertOrderFavorite() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.insertOrderFavoriteColKey);
  }

  @Override
  public void realmSet$insertOrderFavorite(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.insertOrderFavoriteColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.insertOrderFavoriteColKey, value);
    }
  }

  /**
   * Long column, same read and write pattern as insertOrderFavorite.
   */
  @Override
  public long realmGet$insertOrderFavoritedMe() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.insertOrderFavoritedMeColKey);
  }

  @Override
  public void realmSet$insertOrderFavoritedMe(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.insertOrderFavoritedMeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.insertOrderFavoritedMeColKey, value);
    }
  }

  /**
   * Long column. All three insertOrder* columns are full 64-bit values.
   */
  @Override
  public long realmGet$insertOrder() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.insertOrderColKey);
  }

  @Override
  public void realmSet$insertOrder(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.insertOrderColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.insertOrderColKey, value);
    }
  }

  /**
   * Int column, a separate field from the registrationId primary key.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$localUniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.localUniqueIdColKey);
  }

  @Override
  public void realmSet$localUniqueId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.localUniqueIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.localUniqueIdColKey, value);
    }
  }

  /**
   * Describes the table layout this class expects. Realm compares it with the stored schema, and
   * the property order here fixes the column order used by FavoritePeopleColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Capacity of 27 persisted and 0 computed properties. The 27 must match the number of add
    // calls below, and the super(27) in FavoritePeopleColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoritePeople", false, 27, 0);
    // Flags after the type mark primary key, indexed and required. registrationId is the only one
    // with the primary-key flag set.
    builder.addPersistedProperty("", "registrationId", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "exhibitorId", RealmFieldType.INTEGER, false, false, true);
    // Required string. This matches the setters, which throw on null for firstName, and
    // screenColor below is the only other required string.
    builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, true);
    // Nullable string, last flag false, matching the setNull branch in its setter.
    builder.addPersistedProperty("", "middleName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "countryId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "entityName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "salutationId", RealmFieldType.INTEGER, false, false, true);
    // The LIST link to FavoriteMatchMakingInterest rows. Link properties take no required flag.
    builder.addPersistedLinkProperty("", "matchmakingInterests", RealmFieldType.LIST, "FavoriteMatchMakingInterest");
    // The four OBJECT links (this one, country, jobTitle, groupDetail) may each be null.
    builder.addPersistedLinkProperty("", "clientMatchmakingCriterias", RealmFieldType.OBJECT, "FavoriteClientMatchmakingCriterias");
    builder.addPersistedProperty("", "profilePicture", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "userBio", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "favoriteUser", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "canChat", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "myFavorite", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "favoritedMe", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "mobilePersona", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "screenColor", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("", "country", RealmFieldType.OBJECT, "FavoriteCountry");
    builder.addPersistedLinkProperty("", "jobTitle", RealmFieldType.OBJECT, "FavoriteJobTitle");
    builder.addPersistedLinkProperty("", "groupDetail", RealmFieldType.OBJECT, "FavoriteGroupDetail");
    builder.addPersistedProperty("", "online", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "meetingId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "insertOrderFavorite", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "insertOrderFavoritedMe", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "insertOrder", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "localUniqueId", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the instance built at class load, so it is not rebuilt per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column keys for the given schema. Keys differ between schemas, so the result is
   * tied to that schema.
   */
  public static FavoritePeopleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FavoritePeopleColumnInfo(schemaInfo);
  }

  /**
   * Writes only the keys present in json onto a managed row and leaves absent fields untouched.
   * With update true, an existing row with the same registrationId is reused. Otherwise a new row
   * is created with that key. It must run inside a write transaction.
   */
  public static FavoritePeople createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 5 matches the five link fields that can be excluded below.
    final List<String> excludeFields = new ArrayList<String>(5);
    FavoritePeople obj = null;
    if (update) {
      Table table = realm.getTable(FavoritePeople.class);
      FavoritePeopleColumnInfo columnInfo = (FavoritePeopleColumnInfo) realm.getSchema().getColumnInfo(FavoritePeople.class);
      long pkColumnKey = columnInfo.registrationIdColKey;
      long rowIndex = Table.NO_MATCH;
      // A null registrationId skips the lookup, so rowIndex stays NO_MATCH and the create path
      // below is taken.
      if (!json.isNull("registrationId")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("registrationId"));
      }
      // Found an existing row. A proxy is built over it with defaults off, so model initializers
      // do not overwrite stored values.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // try/finally clears the thread-local context even if the constructor throws, so a stale
        // row cannot leak into the next proxy built on this thread.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FavoritePeople.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Create path, reached when update is false or no row matched.
    if (obj == null) {
      // Links present in the JSON go into excludeFields, so construction-time defaults skip them.
      // They are then set once from the JSON below.
      if (json.has("matchmakingInterests")) {
        excludeFields.add("matchmakingInterests");
      }
      if (json.has("clientMatchmakingCriterias")) {
        excludeFields.add("clientMatchmakingCriterias");
      }
      if (json.has("country")) {
        excludeFields.add("country");
      }
      if (json.has("jobTitle")) {
        excludeFields.add("jobTitle");
      }
      if (json.has("groupDetail")) {
        excludeFields.add("groupDetail");
      }
      if (json.has("registrationId")) {
        if (json.isNull("registrationId")) {
          // A JSON null primary key is passed on as null to createObjectInternal.
          obj = (io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy) realm.createObjectInternal(FavoritePeople.class, null, true, excludeFields);
        } else {
          // The key is read with getInt, so a JSON value that does not fit an int raises
          // JSONException instead of storing a long.
          obj = (io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy) realm.createObjectInternal(FavoritePeople.class, json.getInt("registrationId"), true, excludeFields);
        }
      } else {
        // A JSON object without registrationId cannot be created, because the row has no key to
        // create it with.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
      }
    }

    // From here on the same setters serve both new and found rows. Each key present is applied,
    // and a null for a primitive field throws.
    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) obj;
    // Example: {"registrationId":7,"exhibitorId":3} with update true and row 7 present sets
    // exhibitorId to 3 and leaves every other column as it was.
    if (json.has("exhibitorId")) {
      if (json.isNull("exhibitorId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorId' to null.");
      } else {
        objProxy.realmSet$exhibitorId((int) json.getInt("exhibitorId"));
      }
    }
    // A JSON null for firstName reaches realmSet$firstName(null), which throws because the column
    // is required.
    if (json.has("firstName")) {
      if (json.isNull("firstName")) {
        objProxy.realmSet$firstName(null);
      } else {
        objProxy.realmSet$firstName((String) json.getString("firstName"));
      }
    }
    if (json.has("middleName")) {
      if (json.isNull("middleName")) {
        objProxy.realmSet$middleName(null);
      } else {
        objProxy.realmSet$middleName((String) json.getString("middleName"));
      }
    }
    if (json.has("lastName")) {
      if (json.isNull("lastName")) {
        objProxy.realmSet$lastName(null);
      } else {
        objProxy.realmSet$lastName((String) json.getString("lastName"));
      }
    }
    if (json.has("countryId")) {
      if (json.isNull("countryId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
      } else {
        objProxy.realmSet$countryId((int) json.getInt("countryId"));
      }
    }
    if (json.has("entityName")) {
      if (json.isNull("entityName")) {
        objProxy.realmSet$entityName(null);
      } else {
        objProxy.realmSet$entityName((String) json.getString("entityName"));
      }
    }
    if (json.has("salutationId")) {
      if (json.isNull("salutationId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'salutationId' to null.");
      } else {
        objProxy.realmSet$salutationId((int) json.getInt("salutationId"));
      }
    }
    // A JSON null empties the list through the setter. An array replaces the whole contents.
    if (json.has("matchmakingInterests")) {
      if (json.isNull("matchmakingInterests")) {
        objProxy.realmSet$matchmakingInterests(null);
      } else {
        // Clears first, so the array fully replaces the old links rather than adding to them.
        objProxy.realmGet$matchmakingInterests().clear();
        JSONArray array = json.getJSONArray("matchmakingInterests");
        for (int i = 0; i < array.length(); i++) {
          // Each element is created or updated through the interest proxy with the same update
          // flag, then linked in array order.
          FavoriteMatchMakingInterest item = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$matchmakingInterests().add(item);
        }
      }
    }
    // Nested objects are built recursively and linked, so an update flag of true also updates
    // matching nested rows.
    if (json.has("clientMatchmakingCriterias")) {
      if (json.isNull("clientMatchmakingCriterias")) {
        objProxy.realmSet$clientMatchmakingCriterias(null);
      } else {
        FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clientMatchmakingCriterias"), update);
        objProxy.realmSet$clientMatchmakingCriterias(clientMatchmakingCriteriasObj);
      }
    }
    if (json.has("profilePicture")) {
      if (json.isNull("profilePicture")) {
        objProxy.realmSet$profilePicture(null);
      } else {
        objProxy.realmSet$profilePicture((String) json.getString("profilePicture"));
      }
    }
    if (json.has("userBio")) {
      if (json.isNull("userBio")) {
        objProxy.realmSet$userBio(null);
      } else {
        objProxy.realmSet$userBio((String) json.getString("userBio"));
      }
    }
    if (json.has("favoriteUser")) {
      if (json.isNull("favoriteUser")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'favoriteUser' to null.");
      } else {
        objProxy.realmSet$favoriteUser((int) json.getInt("favoriteUser"));
      }
    }
    if (json.has("canChat")) {
      if (json.isNull("canChat")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'canChat' to null.");
      } else {
        objProxy.realmSet$canChat((int) json.getInt("canChat"));
      }
    }
    if (json.has("myFavorite")) {
      if (json.isNull("myFavorite")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'myFavorite' to null.");
      } else {
        objProxy.realmSet$myFavorite((int) json.getInt("myFavorite"));
      }
    }
    if (json.has("favoritedMe")) {
      if (json.isNull("favoritedMe")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'favoritedMe' to null.");
      } else {
        objProxy.realmSet$favoritedMe((int) json.getInt("favoritedMe"));
      }
    }
    if (json.has("mobilePersona")) {
      if (json.isNull("mobilePersona")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mobilePersona' to null.");
      } else {
        objProxy.realmSet$mobilePersona((int) json.getInt("mobilePersona"));
      }
    }
    // As with firstName, a JSON null here throws inside the setter, because screenColor is
    // required.
    if (json.has("screenColor")) {
      if (json.isNull("screenColor")) {
        objProxy.realmSet$screenColor(null);
      } else {
        objProxy.realmSet$screenColor((String) json.getString("screenColor"));
      }
    }
    // The country, jobTitle and groupDetail blocks follow the same nested create-or-update and
    // link pattern.
    if (json.has("country")) {
      if (json.isNull("country")) {
        objProxy.realmSet$country(null);
      } else {
        FavoriteCountry countryObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("country"), update);
        objProxy.realmSet$country(countryObj);
      }
    }
    if (json.has("jobTitle")) {
      if (json.isNull("jobTitle")) {
        objProxy.realmSet$jobTitle(null);
      } else {
        FavoriteJobTitle jobTitleObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("jobTitle"), update);
        objProxy.realmSet$jobTitle(jobTitleObj);
      }
    }
    if (json.has("groupDetail")) {
      if (json.isNull("groupDetail")) {
        objProxy.realmSet$groupDetail(null);
      } else {
        FavoriteGroupDetail groupDetailObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("groupDetail"), update);
        objProxy.realmSet$groupDetail(groupDetailObj);
      }
    }
    if (json.has("online")) {
      if (json.isNull("online")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
      } else {
        objProxy.realmSet$online((int) json.getInt("online"));
      }
    }
    if (json.has("meetingId")) {
      if (json.isNull("meetingId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'meetingId' to null.");
      } else {
        objProxy.realmSet$meetingId((int) json.getInt("meetingId"));
      }
    }
    if (json.has("insertOrderFavorite")) {
      if (json.isNull("insertOrderFavorite")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'insertOrderFavorite' to null.");
      } else {
        objProxy.realmSet$insertOrderFavorite((long) json.getLong("insertOrderFavorite"));
      }
    }
    if (json.has("insertOrderFavoritedMe")) {
      if (json.isNull("insertOrderFavoritedMe")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'insertOrderFavoritedMe' to null.");
      } else {
        objProxy.realmSet$insertOrderFavoritedMe((long) json.getLong("insertOrderFavoritedMe"));
      }
    }
    if (json.has("insertOrder")) {
      if (json.isNull("insertOrder")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'insertOrder' to null.");
      } else {
        objProxy.realmSet$insertOrder((long) json.getLong("insertOrder"));
      }
    }
    if (json.has("localUniqueId")) {
      if (json.isNull("localUniqueId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'localUniqueId' to null.");
      } else {
        objProxy.realmSet$localUniqueId((int) json.getInt("localUniqueId"));
      }
    }
    // The managed proxy, either newly created or the found row.
    return obj;
  }

  /**
   * Streams one JSON object into a plain FavoritePeople, then stores it with copyToRealmOrUpdate.
   * An existing row with the same key is overwritten wholesale, and fields absent from the stream
   * take the plain object's values.
   */
  @SuppressWarnings("cast")
  public static FavoritePeople createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // An unmanaged instance collects values first, so nothing touches the realm until the whole
    // object has been read.
    FavoritePeople obj = new FavoritePeople();
    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) obj;
    reader.beginObject();
    // Tracks whether the key was seen, since field order in the stream is arbitrary.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("registrationId")) {
        // For required primitives, the null token is consumed before throwing, leaving the reader
        // positioned after the value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'registrationId' to null.");
        } else {
          // A repeated registrationId key simply overwrites the earlier value, with no error.
          objProxy.realmSet$registrationId((int) reader.nextInt());
          jsonHasPrimaryKey = true;
        }
      } else if (name.equals("exhibitorId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'exhibitorId' to null.");
        } else {
          objProxy.realmSet$exhibitorId((int) reader.nextInt());
        }
      } else if (name.equals("firstName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // A null firstName is passed to the plain object's setter, and this method does not
          // check it.
          objProxy.realmSet$firstName(null);
        } else {
          objProxy.realmSet$firstName((String) reader.nextString());
        }
      } else if (name.equals("middleName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$middleName(null);
        } else {
          objProxy.realmSet$middleName((String) reader.nextString());
        }
      } else if (name.equals("lastName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$lastName(null);
        } else {
          objProxy.realmSet$lastName((String) reader.nextString());
        }
      } else if (name.equals("countryId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'countryId' to null.");
        } else {
          objProxy.realmSet$countryId((int) reader.nextInt());
        }
      } else if (name.equals("entityName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$entityName(null);
        } else {
          objProxy.realmSet$entityName((String) reader.nextString());
        }
      } else if (name.equals("salutationId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'salutationId' to null.");
        } else {
          objProxy.realmSet$salutationId((int) reader.nextInt());
        }
      } else if (name.equals("matchmakingInterests")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$matchmakingInterests(null);
        } else {
          // An array value starts a new empty list, then each element is parsed with the interest
          // proxy's stream reader and appended in order.
          objProxy.realmSet$matchmakingInterests(new RealmList<FavoriteMatchMakingInterest>());
          reader.beginArray();
          while (reader.hasNext()) {
            // The nested reader consumes exactly one element object, which keeps the outer array
            // loop aligned.
            FavoriteMatchMakingInterest item = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$matchmakingInterests().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("clientMatchmakingCriterias")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$clientMatchmakingCriterias(null);
        } else {
          // Nested object values are parsed recursively through the linked class's own stream
          // reader before being assigned.
          FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$clientMatchmakingCriterias(clientMatchmakingCriteriasObj);
        }
      } else if (name.equals("profilePicture")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$profilePicture(null);
        } else {
          objProxy.realmSet$profilePicture((String) reader.nextString());
        }
      } else if (name.equals("userBio")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$userBio(null);
        } else {
          objProxy.realmSet$userBio((String) reader.nextString());
        }
      } else if (name.equals("favoriteUser")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'favoriteUser' to null.");
        } else {
          objProxy.realmSet$favoriteUser((int) reader.nextInt());
        }
      } else if (name.equals("canChat")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'canChat' to null.");
        } else {
          objProxy.realmSet$canChat((int) reader.nextInt());
        }
      } else if (name.equals("myFavorite")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'myFavorite' to null.");
        } else {
          objProxy.realmSet$myFavorite((int) reader.nextInt());
        }
      } else if (name.equals("favoritedMe")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'favoritedMe' to null.");
        } else {
          objProxy.realmSet$favoritedMe((int) reader.nextInt());
        }
      } else if (name.equals("mobilePersona")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mobilePersona' to null.");
        } else {
          objProxy.realmSet$mobilePersona((int) reader.nextInt());
        }
      } else if (name.equals("screenColor")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$screenColor(null);
        } else {
          objProxy.realmSet$screenColor((String) reader.nextString());
        }
      } else if (name.equals("country")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$country(null);
        } else {
          FavoriteCountry countryObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$country(countryObj);
        }
      } else if (name.equals("jobTitle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$jobTitle(null);
        } else {
          FavoriteJobTitle jobTitleObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$jobTitle(jobTitleObj);
        }
      } else if (name.equals("groupDetail")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$groupDetail(null);
        } else {
          FavoriteGroupDetail groupDetailObj = com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$groupDetail(groupDetailObj);
        }
      } else if (name.equals("online")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
        } else {
          objProxy.realmSet$online((int) reader.nextInt());
        }
      } else if (name.equals("meetingId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'meetingId' to null.");
        } else {
          objProxy.realmSet$meetingId((int) reader.nextInt());
        }
      } else if (name.equals("insertOrderFavorite")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'insertOrderFavorite' to null.");
        } else {
          objProxy.realmSet$insertOrderFavorite((long) reader.nextLong());
        }
      } else if (name.equals("insertOrderFavoritedMe")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'insertOrderFavoritedMe' to null.");
        } else {
          objProxy.realmSet$insertOrderFavoritedMe((long) reader.nextLong());
        }
      } else if (name.equals("insertOrder")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'insertOrder' to null.");
        } else {
          objProxy.realmSet$insertOrder((long) reader.nextLong());
        }
      } else if (name.equals("localUniqueId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'localUniqueId' to null.");
        } else {
          objProxy.realmSet$localUniqueId((int) reader.nextInt());
        }
      } else {
        // Unknown keys are skipped whole, including nested objects or arrays, so extra JSON fields
        // are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the object ends, so the key may appear anywhere in the object.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'registrationId'.");
    }
    // Writes the unmanaged graph and returns the managed copy. The local obj is not itself
    // managed.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Builds a proxy bound to an existing row with defaults off. The context must be set before the
   * constructor and cleared after, which these three lines do in order.
   */
  static com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info is taken from the realm's schema, so the proxy uses the keys for that open file.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FavoritePeople.class), false, Collections.<String> emptyList());
    io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy obj = new io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy();
    // Unlike the JSON path, this clear is not in a finally block, so it runs only if construction
    // returns normally.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed FavoritePeople for object. Same-realm proxies come back unchanged, and the
   * rest are updated in place when update is true and the key exists, or copied into a new row.
   */
  public static FavoritePeople copyOrUpdate(Realm realm, FavoritePeopleColumnInfo columnInfo,
      FavoritePeople object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut even in the same file, so they always go on to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Proxies from a realm on another thread are rejected before any data is read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file means it is already stored, so no copy is made. A proxy from a different file
        // on this thread falls through and gets copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to results already made in this call tree, so shared or cyclic
    // references resolve to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FavoritePeople) cachedRealmObject;
    }

    FavoritePeople realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(FavoritePeople.class);
      long pkColumnKey = columnInfo.registrationIdColKey;
      // Looks up the target row by the source's registrationId.
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
      // Example: update true but no row has key 42, so canUpdate is false and copy creates a new
      // row instead.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // A proxy for the existing row is cached before update runs, so a cycle that leads back
          // to this object links to that row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update overwrites the found row. copy creates a new one and receives the caller's update
    // flag for nested objects.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's values and then resolves its links. Any row with the same
   * key must already have been ruled out, for example by copyOrUpdate.
   */
  public static FavoritePeople copy(Realm realm, FavoritePeopleColumnInfo columnInfo,
      FavoritePeople newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source copied earlier in this same call tree returns its existing copy instead of creating
    // a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FavoritePeople) cachedRealmObject;
    }

    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) newObject;

    Table table = realm.getTable(FavoritePeople.class);
    // The builder gathers all scalar values, including the primary key, and creates the row in one
    // native call.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
    builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
    builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
    builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());
    builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
    builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
    builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
    builder.addInteger(columnInfo.salutationIdColKey, realmObjectSource.realmGet$salutationId());
    builder.addString(columnInfo.profilePictureColKey, realmObjectSource.realmGet$profilePicture());
    builder.addString(columnInfo.userBioColKey, realmObjectSource.realmGet$userBio());
    builder.addInteger(columnInfo.favoriteUserColKey, realmObjectSource.realmGet$favoriteUser());
    builder.addInteger(columnInfo.canChatColKey, realmObjectSource.realmGet$canChat());
    builder.addInteger(columnInfo.myFavoriteColKey, realmObjectSource.realmGet$myFavorite());
    builder.addInteger(columnInfo.favoritedMeColKey, realmObjectSource.realmGet$favoritedMe());
    builder.addInteger(columnInfo.mobilePersonaColKey, realmObjectSource.realmGet$mobilePersona());
    builder.addString(columnInfo.screenColorColKey, realmObjectSource.realmGet$screenColor());
    builder.addInteger(columnInfo.onlineColKey, realmObjectSource.realmGet$online());
    builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());
    builder.addInteger(columnInfo.insertOrderFavoriteColKey, realmObjectSource.realmGet$insertOrderFavorite());
    builder.addInteger(columnInfo.insertOrderFavoritedMeColKey, realmObjectSource.realmGet$insertOrderFavoritedMe());
    builder.addInteger(columnInfo.insertOrderColKey, realmObjectSource.realmGet$insertOrder());
    builder.addInteger(columnInfo.localUniqueIdColKey, realmObjectSource.realmGet$localUniqueId());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // Wraps the new row in a proxy through the thread-local context.
    io.realm.com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Cached before links are resolved, so a nested object that links back to newObject finds this
    // copy instead of recursing forever.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list

    RealmList<FavoriteMatchMakingInterest> matchmakingInterestsList = realmObjectSource.realmGet$matchmakingInterests();
    // A null source list leaves the new row's list as created. A non-null list is rebuilt item by
    // item in source order.
    if (matchmakingInterestsList != null) {
      RealmList<FavoriteMatchMakingInterest> matchmakingInterestsRealmList = realmObjectCopy.realmGet$matchmakingInterests();
      // The row is brand new, so clearing is a precaution that makes the append loop start from an
      // empty list.
      matchmakingInterestsRealmList.clear();
      for (int i = 0; i < matchmakingInterestsList.size(); i++) {
        FavoriteMatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
        // A cached item reuses the row made earlier in this call. Otherwise it is copied or
        // updated with the caller's update flag.
        FavoriteMatchMakingInterest cachematchmakingInterests = (FavoriteMatchMakingInterest) cache.get(matchmakingInterestsItem);
        if (cachematchmakingInterests != null) {
          matchmakingInterestsRealmList.add(cachematchmakingInterests);
        } else {
          matchmakingInterestsRealmList.add(com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.FavoriteMatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class), matchmakingInterestsItem, update, cache, flags));
        }
      }
    }

    FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = realmObjectSource.realmGet$clientMatchmakingCriterias();
    // A null source link explicitly clears the new row's link.
    if (clientMatchmakingCriteriasObj == null) {
      realmObjectCopy.realmSet$clientMatchmakingCriterias(null);
    } else {
      FavoriteClientMatchmakingCriterias cacheclientMatchmakingCriterias = (FavoriteClientMatchmakingCriterias) cache.get(clientMatchmakingCriteriasObj);
      if (cacheclientMatchmakingCriterias != null) {
        realmObjectCopy.realmSet$clientMatchmakingCriterias(cacheclientMatchmakingCriterias);
      } else {
        realmObjectCopy.realmSet$clientMatchmakingCriterias(com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.FavoriteClientMatchmakingCriteriasColumnInfo) realm.getSchema().getColumnInfo(FavoriteClientMatchmakingCriterias.class), clientMatchmakingCriteriasObj, update, cache, flags));
      }
    }

    FavoriteCountry countryObj = realmObjectSource.realmGet$country();
    if (countryObj == null) {
      realmObjectCopy.realmSet$country(null);
    } else {
      FavoriteCountry cachecountry = (FavoriteCountry) cache.get(countryObj);
      if (cachecountry != null) {
        realmObjectCopy.realmSet$country(cachecountry);
      } else {
        realmObjectCopy.realmSet$country(com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.FavoriteCountryColumnInfo) realm.getSchema().getColumnInfo(FavoriteCountry.class), countryObj, update, cache, flags));
      }
    }

    FavoriteJobTitle jobTitleObj = realmObjectSource.realmGet$jobTitle();
    if (jobTitleObj == null) {
      realmObjectCopy.realmSet$jobTitle(null);
    } else {
      FavoriteJobTitle cachejobTitle = (FavoriteJobTitle) cache.get(jobTitleObj);
      if (cachejobTitle != null) {
        realmObjectCopy.realmSet$jobTitle(cachejobTitle);
      } else {
        realmObjectCopy.realmSet$jobTitle(com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.FavoriteJobTitleColumnInfo) realm.getSchema().getColumnInfo(FavoriteJobTitle.class), jobTitleObj, update, cache, flags));
      }
    }

    FavoriteGroupDetail groupDetailObj = realmObjectSource.realmGet$groupDetail();
    if (groupDetailObj == null) {
      realmObjectCopy.realmSet$groupDetail(null);
    } else {
      FavoriteGroupDetail cachegroupDetail = (FavoriteGroupDetail) cache.get(groupDetailObj);
      if (cachegroupDetail != null) {
        realmObjectCopy.realmSet$groupDetail(cachegroupDetail);
      } else {
        realmObjectCopy.realmSet$groupDetail(com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.FavoriteGroupDetailColumnInfo) realm.getSchema().getColumnInfo(FavoriteGroupDetail.class), groupDetailObj, update, cache, flags));
      }
    }

    // The managed copy, which also stays in the cache for later lookups in this call.
    return realmObjectCopy;
  }

  /**
   * Inserts object as a new row through direct native table calls, without building proxies, and
   * returns its object key. A key that already exists throws, and the cache maps each inserted
   * object to its row key.
   */
  public static long insert(Realm realm, FavoritePeople object, Map<RealmModel, Long> cache) {
    // An object already managed by this same realm file is not inserted again. Its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FavoritePeople.class);
    long tableNativePtr = table.getNativePtr();
    FavoritePeopleColumnInfo columnInfo = (FavoritePeopleColumnInfo) realm.getSchema().getColumnInfo(FavoritePeople.class);
    long pkColumnKey = columnInfo.registrationIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId();
    // registrationId is boxed from an int here, so this check passes for every object and the
    // lookup always runs.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
    }
    // No match creates the row with its key. A match goes to the duplicate-key exception, because
    // insert never overwrites.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the links are written, so a nested object pointing back here reuses this row
    // key.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
    String realmGet$firstName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$firstName();
    // Null strings are skipped rather than written, leaving the new row's column at its initial
    // value.
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
    }
    String realmGet$middleName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$middleName();
    if (realmGet$middleName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
    }
    String realmGet$lastName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$countryId(), false);
    String realmGet$entityName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$entityName();
    if (realmGet$entityName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$salutationId(), false);

    RealmList<FavoriteMatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
    // A null list leaves the new row's list empty. Otherwise items are appended in order.
    if (matchmakingInterestsList != null) {
      // Native list view over the new row, addressed by row key and column key.
      OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
      for (FavoriteMatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
        // Cached items reuse their row key. Others are inserted recursively through the interest
        // proxy, which adds them to the cache.
        Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
        if (cacheItemIndexmatchmakingInterests == null) {
          cacheItemIndexmatchmakingInterests = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insert(realm, matchmakingInterestsItem, cache);
        }
        matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
      }
    }

    FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
    // A null link is skipped, which leaves the link empty on a fresh row.
    if (clientMatchmakingCriteriasObj != null) {
      Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
      if (cacheclientMatchmakingCriterias == null) {
        cacheclientMatchmakingCriterias = com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insert(realm, clientMatchmakingCriteriasObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
    }
    String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$profilePicture();
    if (realmGet$profilePicture != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
    }
    String realmGet$userBio = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$userBio();
    if (realmGet$userBio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$canChat(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
    String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$screenColor();
    if (realmGet$screenColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
    }

    FavoriteCountry countryObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$country();
    if (countryObj != null) {
      Long cachecountry = cache.get(countryObj);
      if (cachecountry == null) {
        cachecountry = com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insert(realm, countryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.countryColKey, rowIndex, cachecountry, false);
    }

    FavoriteJobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$jobTitle();
    if (jobTitleObj != null) {
      Long cachejobTitle = cache.get(jobTitleObj);
      if (cachejobTitle == null) {
        cachejobTitle = com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insert(realm, jobTitleObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
    }

    FavoriteGroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$groupDetail();
    if (groupDetailObj != null) {
      Long cachegroupDetail = cache.get(groupDetailObj);
      if (cachegroupDetail == null) {
        cachegroupDetail = com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insert(realm, groupDetailObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$online(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$meetingId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavorite(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavoritedMe(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrder(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.localUniqueIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$localUniqueId(), false);
    // Returns the new row's key, the same value stored in the cache.
    return rowIndex;
  }

  /**
   * Batch form of insert: the same per-object steps run in one loop with the table pointer and
   * column info looked up once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FavoritePeople.class);
    long tableNativePtr = table.getNativePtr();
    FavoritePeopleColumnInfo columnInfo = (FavoritePeopleColumnInfo) realm.getSchema().getColumnInfo(FavoritePeople.class);
    long pkColumnKey = columnInfo.registrationIdColKey;
    FavoritePeople object = null;
    while (objects.hasNext()) {
      object = (FavoritePeople) objects.next();
      // Objects already handled earlier, directly or as someone's link, are skipped so none is
      // inserted twice.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from this realm file only records its existing key in the cache, so later
      // links can point at it.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // Reset for each object, so a match from the previous iteration cannot carry over.
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
      } else {
        // A duplicate key throws partway through the batch, and the objects before it have already
        // been written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // As in single insert, the key is cached before links so that cycles inside the batch
      // resolve.
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
      String realmGet$firstName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$firstName();
      if (realmGet$firstName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
      }
      String realmGet$middleName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$middleName();
      if (realmGet$middleName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
      }
      String realmGet$lastName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$lastName();
      if (realmGet$lastName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$countryId(), false);
      String realmGet$entityName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$entityName();
      if (realmGet$entityName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$salutationId(), false);

      RealmList<FavoriteMatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
      if (matchmakingInterestsList != null) {
        OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
        for (FavoriteMatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
          Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
          if (cacheItemIndexmatchmakingInterests == null) {
            cacheItemIndexmatchmakingInterests = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insert(realm, matchmakingInterestsItem, cache);
          }
          matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
        }
      }

      FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
      if (clientMatchmakingCriteriasObj != null) {
        Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
        if (cacheclientMatchmakingCriterias == null) {
          cacheclientMatchmakingCriterias = com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insert(realm, clientMatchmakingCriteriasObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
      }
      String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$profilePicture();
      if (realmGet$profilePicture != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
      }
      String realmGet$userBio = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$userBio();
      if (realmGet$userBio != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$canChat(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
      String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$screenColor();
      if (realmGet$screenColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
      }

      FavoriteCountry countryObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$country();
      if (countryObj != null) {
        Long cachecountry = cache.get(countryObj);
        if (cachecountry == null) {
          cachecountry = com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insert(realm, countryObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.countryColKey, rowIndex, cachecountry, false);
      }

      FavoriteJobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$jobTitle();
      if (jobTitleObj != null) {
        Long cachejobTitle = cache.get(jobTitleObj);
        if (cachejobTitle == null) {
          cachejobTitle = com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insert(realm, jobTitleObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
      }

      FavoriteGroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$groupDetail();
      if (groupDetailObj != null) {
        Long cachegroupDetail = cache.get(groupDetailObj);
        if (cachegroupDetail == null) {
          cachegroupDetail = com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insert(realm, groupDetailObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$online(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$meetingId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavorite(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavoritedMe(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrder(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.localUniqueIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$localUniqueId(), false);
    }
  }

  /**
   * Like insert, but a row with the same key is overwritten instead of rejected. Every column is
   * written, including nulls and empty links, so no stale values from the old row survive.
   */
  public static long insertOrUpdate(Realm realm, FavoritePeople object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FavoritePeople.class);
    long tableNativePtr = table.getNativePtr();
    FavoritePeopleColumnInfo columnInfo = (FavoritePeopleColumnInfo) realm.getSchema().getColumnInfo(FavoritePeople.class);
    long pkColumnKey = columnInfo.registrationIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
    }
    // With no existing row, a new one is created. Otherwise the found row is reused with no
    // exception.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
    }
    // Cached before links so cyclic references back to this object reuse the row key.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
    String realmGet$firstName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
    } else {
      // Unlike insert, nulls are written explicitly, since the reused row may still hold an old
      // value.
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
    }
    String realmGet$middleName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$middleName();
    if (realmGet$middleName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
    }
    String realmGet$lastName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$countryId(), false);
    String realmGet$entityName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$entityName();
    if (realmGet$entityName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$salutationId(), false);

    // The native list for the target row, which may be non-empty when an existing row is updated.
    OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
    RealmList<FavoriteMatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
    // Example: old list of 2 and new list of 2, so slots 0 and 1 are overwritten. Old 3 and new 2,
    // or a null new list, goes through the rebuild branch.
    if (matchmakingInterestsList != null && matchmakingInterestsList.size() == matchmakingInterestsOsList.size()) {
      int objectCount = matchmakingInterestsList.size();
      for (int i = 0; i < objectCount; i++) {
        FavoriteMatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
        Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
        if (cacheItemIndexmatchmakingInterests == null) {
          cacheItemIndexmatchmakingInterests = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
        }
        matchmakingInterestsOsList.setRow(i, cacheItemIndexmatchmakingInterests);
      }
    } else {
      // Lengths differ or the source list is null, so everything is removed first. A null source
      // leaves the list empty.
      matchmakingInterestsOsList.removeAll();
      if (matchmakingInterestsList != null) {
        for (FavoriteMatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
          Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
          if (cacheItemIndexmatchmakingInterests == null) {
            cacheItemIndexmatchmakingInterests = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
          }
          matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
        }
      }
    }

    FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
    if (clientMatchmakingCriteriasObj != null) {
      Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
      if (cacheclientMatchmakingCriterias == null) {
        cacheclientMatchmakingCriterias = com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, clientMatchmakingCriteriasObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
    } else {
      // A null source link clears any link left on the reused row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex);
    }
    String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$profilePicture();
    if (realmGet$profilePicture != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, false);
    }
    String realmGet$userBio = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$userBio();
    if (realmGet$userBio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userBioColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$canChat(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
    String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$screenColor();
    if (realmGet$screenColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.screenColorColKey, rowIndex, false);
    }

    FavoriteCountry countryObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$country();
    if (countryObj != null) {
      Long cachecountry = cache.get(countryObj);
      if (cachecountry == null) {
        cachecountry = com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.countryColKey, rowIndex, cachecountry, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.countryColKey, rowIndex);
    }

    FavoriteJobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$jobTitle();
    if (jobTitleObj != null) {
      Long cachejobTitle = cache.get(jobTitleObj);
      if (cachejobTitle == null) {
        cachejobTitle = com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insertOrUpdate(realm, jobTitleObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex);
    }

    FavoriteGroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$groupDetail();
    if (groupDetailObj != null) {
      Long cachegroupDetail = cache.get(groupDetailObj);
      if (cachegroupDetail == null) {
        cachegroupDetail = com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insertOrUpdate(realm, groupDetailObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$online(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$meetingId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavorite(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavoritedMe(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrder(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.localUniqueIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$localUniqueId(), false);
    // Row key of the created or updated row.
    return rowIndex;
  }

  /**
   * Batch insertOrUpdate. It follows the same per-object steps, skipping objects already in the
   * cache and only recording the keys of managed ones from this file.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FavoritePeople.class);
    long tableNativePtr = table.getNativePtr();
    FavoritePeopleColumnInfo columnInfo = (FavoritePeopleColumnInfo) realm.getSchema().getColumnInfo(FavoritePeople.class);
    long pkColumnKey = columnInfo.registrationIdColKey;
    FavoritePeople object = null;
    while (objects.hasNext()) {
      object = (FavoritePeople) objects.next();
      // Prevents re-writing an object reached earlier as a link of another object in this batch.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
      }
      // An existing key is not an error here. The found row is overwritten with this object's
      // values.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$registrationId());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.exhibitorIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$exhibitorId(), false);
      String realmGet$firstName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$firstName();
      if (realmGet$firstName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
      }
      String realmGet$middleName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$middleName();
      if (realmGet$middleName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, realmGet$middleName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
      }
      String realmGet$lastName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$lastName();
      if (realmGet$lastName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$countryId(), false);
      String realmGet$entityName = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$entityName();
      if (realmGet$entityName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, rowIndex, realmGet$entityName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.salutationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$salutationId(), false);

      OsList matchmakingInterestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matchmakingInterestsColKey);
      RealmList<FavoriteMatchMakingInterest> matchmakingInterestsList = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$matchmakingInterests();
      if (matchmakingInterestsList != null && matchmakingInterestsList.size() == matchmakingInterestsOsList.size()) {
        int objectCount = matchmakingInterestsList.size();
        for (int i = 0; i < objectCount; i++) {
          FavoriteMatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
          Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
          if (cacheItemIndexmatchmakingInterests == null) {
            cacheItemIndexmatchmakingInterests = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
          }
          matchmakingInterestsOsList.setRow(i, cacheItemIndexmatchmakingInterests);
        }
      } else {
        matchmakingInterestsOsList.removeAll();
        if (matchmakingInterestsList != null) {
          for (FavoriteMatchMakingInterest matchmakingInterestsItem : matchmakingInterestsList) {
            Long cacheItemIndexmatchmakingInterests = cache.get(matchmakingInterestsItem);
            if (cacheItemIndexmatchmakingInterests == null) {
              cacheItemIndexmatchmakingInterests = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.insertOrUpdate(realm, matchmakingInterestsItem, cache);
            }
            matchmakingInterestsOsList.addRow(cacheItemIndexmatchmakingInterests);
          }
        }
      }

      FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$clientMatchmakingCriterias();
      if (clientMatchmakingCriteriasObj != null) {
        Long cacheclientMatchmakingCriterias = cache.get(clientMatchmakingCriteriasObj);
        if (cacheclientMatchmakingCriterias == null) {
          cacheclientMatchmakingCriterias = com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.insertOrUpdate(realm, clientMatchmakingCriteriasObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex, cacheclientMatchmakingCriterias, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.clientMatchmakingCriteriasColKey, rowIndex);
      }
      String realmGet$profilePicture = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$profilePicture();
      if (realmGet$profilePicture != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, realmGet$profilePicture, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureColKey, rowIndex, false);
      }
      String realmGet$userBio = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$userBio();
      if (realmGet$userBio != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userBioColKey, rowIndex, realmGet$userBio, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userBioColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.favoriteUserColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoriteUser(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.canChatColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$canChat(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.myFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$myFavorite(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.favoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$favoritedMe(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mobilePersonaColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$mobilePersona(), false);
      String realmGet$screenColor = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$screenColor();
      if (realmGet$screenColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.screenColorColKey, rowIndex, realmGet$screenColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.screenColorColKey, rowIndex, false);
      }

      FavoriteCountry countryObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$country();
      if (countryObj != null) {
        Long cachecountry = cache.get(countryObj);
        if (cachecountry == null) {
          cachecountry = com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.countryColKey, rowIndex, cachecountry, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.countryColKey, rowIndex);
      }

      FavoriteJobTitle jobTitleObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$jobTitle();
      if (jobTitleObj != null) {
        Long cachejobTitle = cache.get(jobTitleObj);
        if (cachejobTitle == null) {
          cachejobTitle = com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.insertOrUpdate(realm, jobTitleObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex, cachejobTitle, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.jobTitleColKey, rowIndex);
      }

      FavoriteGroupDetail groupDetailObj = ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$groupDetail();
      if (groupDetailObj != null) {
        Long cachegroupDetail = cache.get(groupDetailObj);
        if (cachegroupDetail == null) {
          cachegroupDetail = com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.insertOrUpdate(realm, groupDetailObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex, cachegroupDetail, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.groupDetailColKey, rowIndex);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.onlineColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$online(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$meetingId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoriteColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavorite(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderFavoritedMeColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrderFavoritedMe(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.insertOrderColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$insertOrder(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.localUniqueIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) object).realmGet$localUniqueId(), false);
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. Deeper
   * links come back as null, or for the list at the limit, as a null list.
   */
  public static FavoritePeople createDetachedCopy(FavoritePeople realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond the depth limit, the link is cut off. Example: maxDepth 0 copies this object's
    // scalars, and each nested call gets depth 1 > 0 and returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    // Or if it was copied outside of this copy method
    // If another copy of the object exist, then return the one with the lowest cache depth counter.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    // The cache is keyed by the managed object and stores the copy with the shallowest depth at
    // which it was reached.
    FavoritePeople unmanagedObject;
    if (cachedObject == null) {
      // Missing cache object - create detached object and update cache
      unmanagedObject = new com.dalnobex.event.networking.b2b.favpeople.FavoritePeople();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
        // Object previously found on a shorter path, ignore it
        return (FavoritePeople) cachedObject.object;
    } else {
      // Object found, but on a longer cache path. We need to update the object and cache. This
      // can happen if the same object is referenced both directly and through a circular
      // reference, each with different depth constraint. At this point currentDepth <= maxDepth
      // so we always need to update the object in case the cached depth is different.
      unmanagedObject = (FavoritePeople) cachedObject.object;
      // Reached again at a shallower depth, so the same copy is refilled with this larger depth
      // allowance, letting its links go deeper than the first visit allowed.
      cachedObject.minDepth = currentDepth;
    }
    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) unmanagedObject;
    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface realmSource = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The copy is a plain model object, so these setters only store values and do not touch any
    // realm.
    unmanagedCopy.realmSet$registrationId(realmSource.realmGet$registrationId());
    unmanagedCopy.realmSet$exhibitorId(realmSource.realmGet$exhibitorId());
    unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
    unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());
    unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
    unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());
    unmanagedCopy.realmSet$entityName(realmSource.realmGet$entityName());
    unmanagedCopy.realmSet$salutationId(realmSource.realmGet$salutationId());

    // Deep copy of matchmakingInterests
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$matchmakingInterests(null);
    } else {
      RealmList<FavoriteMatchMakingInterest> managedmatchmakingInterestsList = realmSource.realmGet$matchmakingInterests();
      RealmList<FavoriteMatchMakingInterest> unmanagedmatchmakingInterestsList = new RealmList<FavoriteMatchMakingInterest>();
      unmanagedCopy.realmSet$matchmakingInterests(unmanagedmatchmakingInterestsList);
      // List items sit one level deeper than this object. Example: at currentDepth 1 and maxDepth
      // 2, items are copied at depth 2 but their own links come back null.
      int nextDepth = currentDepth + 1;
      int size = managedmatchmakingInterestsList.size();
      for (int i = 0; i < size; i++) {
        FavoriteMatchMakingInterest item = com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.createDetachedCopy(managedmatchmakingInterestsList.get(i), nextDepth, maxDepth, cache);
        unmanagedmatchmakingInterestsList.add(item);
      }
    }

    // Deep copy of clientMatchmakingCriterias
    unmanagedCopy.realmSet$clientMatchmakingCriterias(com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.createDetachedCopy(realmSource.realmGet$clientMatchmakingCriterias(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$profilePicture(realmSource.realmGet$profilePicture());
    unmanagedCopy.realmSet$userBio(realmSource.realmGet$userBio());
    unmanagedCopy.realmSet$favoriteUser(realmSource.realmGet$favoriteUser());
    unmanagedCopy.realmSet$canChat(realmSource.realmGet$canChat());
    unmanagedCopy.realmSet$myFavorite(realmSource.realmGet$myFavorite());
    unmanagedCopy.realmSet$favoritedMe(realmSource.realmGet$favoritedMe());
    unmanagedCopy.realmSet$mobilePersona(realmSource.realmGet$mobilePersona());
    unmanagedCopy.realmSet$screenColor(realmSource.realmGet$screenColor());
    unmanagedCopy.realmSet$country(com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.createDetachedCopy(realmSource.realmGet$country(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$jobTitle(com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.createDetachedCopy(realmSource.realmGet$jobTitle(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$groupDetail(com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.createDetachedCopy(realmSource.realmGet$groupDetail(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$online(realmSource.realmGet$online());
    unmanagedCopy.realmSet$meetingId(realmSource.realmGet$meetingId());
    unmanagedCopy.realmSet$insertOrderFavorite(realmSource.realmGet$insertOrderFavorite());
    unmanagedCopy.realmSet$insertOrderFavoritedMe(realmSource.realmGet$insertOrderFavoritedMe());
    unmanagedCopy.realmSet$insertOrder(realmSource.realmGet$insertOrder());
    unmanagedCopy.realmSet$localUniqueId(realmSource.realmGet$localUniqueId());
    // Returns the copy that is stored in the cache, whether new or refilled.
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every value from newObject, including
   * nulls, and returns realmObject. Nested objects are always copied or updated with update set to
   * true.
   */
  static FavoritePeople update(Realm realm, FavoritePeopleColumnInfo columnInfo,
      FavoritePeople realmObject, FavoritePeople newObject, Map<RealmModel,
      RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) realmObject;
    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxyInterface) newObject;
    Table table = realm.getTable(FavoritePeople.class);
    // All values, links included, are gathered and applied in one call at the end.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The primary key is included so the builder can address the existing row.
    builder.addInteger(columnInfo.registrationIdColKey, realmObjectSource.realmGet$registrationId());
    builder.addInteger(columnInfo.exhibitorIdColKey, realmObjectSource.realmGet$exhibitorId());
    builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
    builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());
    builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
    builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
    builder.addString(columnInfo.entityNameColKey, realmObjectSource.realmGet$entityName());
    builder.addInteger(columnInfo.salutationIdColKey, realmObjectSource.realmGet$salutationId());

    RealmList<FavoriteMatchMakingInterest> matchmakingInterestsList = realmObjectSource.realmGet$matchmakingInterests();
    // The source list is turned into managed items in order, reusing cached rows where present.
    if (matchmakingInterestsList != null) {
      RealmList<FavoriteMatchMakingInterest> matchmakingInterestsManagedCopy = new RealmList<FavoriteMatchMakingInterest>();
      for (int i = 0; i < matchmakingInterestsList.size(); i++) {
        FavoriteMatchMakingInterest matchmakingInterestsItem = matchmakingInterestsList.get(i);
        FavoriteMatchMakingInterest cachematchmakingInterests = (FavoriteMatchMakingInterest) cache.get(matchmakingInterestsItem);
        if (cachematchmakingInterests != null) {
          matchmakingInterestsManagedCopy.add(cachematchmakingInterests);
        } else {
          // Nested items are passed update true regardless of the caller's flag, so matching item
          // rows are overwritten.
          matchmakingInterestsManagedCopy.add(com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteMatchMakingInterestRealmProxy.FavoriteMatchMakingInterestColumnInfo) realm.getSchema().getColumnInfo(FavoriteMatchMakingInterest.class), matchmakingInterestsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.matchmakingInterestsColKey, matchmakingInterestsManagedCopy);
    } else {
      // A null source list replaces the row's list with an empty one.
      builder.addObjectList(columnInfo.matchmakingInterestsColKey, new RealmList<FavoriteMatchMakingInterest>());
    }

    FavoriteClientMatchmakingCriterias clientMatchmakingCriteriasObj = realmObjectSource.realmGet$clientMatchmakingCriterias();
    if (clientMatchmakingCriteriasObj == null) {
      // A null source link is written as an explicit null, clearing the old link.
      builder.addNull(columnInfo.clientMatchmakingCriteriasColKey);
    } else {
      FavoriteClientMatchmakingCriterias cacheclientMatchmakingCriterias = (FavoriteClientMatchmakingCriterias) cache.get(clientMatchmakingCriteriasObj);
      if (cacheclientMatchmakingCriterias != null) {
        builder.addObject(columnInfo.clientMatchmakingCriteriasColKey, cacheclientMatchmakingCriterias);
      } else {
        builder.addObject(columnInfo.clientMatchmakingCriteriasColKey, com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteClientMatchmakingCriteriasRealmProxy.FavoriteClientMatchmakingCriteriasColumnInfo) realm.getSchema().getColumnInfo(FavoriteClientMatchmakingCriterias.class), clientMatchmakingCriteriasObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.profilePictureColKey, realmObjectSource.realmGet$profilePicture());
    builder.addString(columnInfo.userBioColKey, realmObjectSource.realmGet$userBio());
    builder.addInteger(columnInfo.favoriteUserColKey, realmObjectSource.realmGet$favoriteUser());
    builder.addInteger(columnInfo.canChatColKey, realmObjectSource.realmGet$canChat());
    builder.addInteger(columnInfo.myFavoriteColKey, realmObjectSource.realmGet$myFavorite());
    builder.addInteger(columnInfo.favoritedMeColKey, realmObjectSource.realmGet$favoritedMe());
    builder.addInteger(columnInfo.mobilePersonaColKey, realmObjectSource.realmGet$mobilePersona());
    builder.addString(columnInfo.screenColorColKey, realmObjectSource.realmGet$screenColor());

    FavoriteCountry countryObj = realmObjectSource.realmGet$country();
    if (countryObj == null) {
      builder.addNull(columnInfo.countryColKey);
    } else {
      FavoriteCountry cachecountry = (FavoriteCountry) cache.get(countryObj);
      if (cachecountry != null) {
        builder.addObject(columnInfo.countryColKey, cachecountry);
      } else {
        builder.addObject(columnInfo.countryColKey, com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteCountryRealmProxy.FavoriteCountryColumnInfo) realm.getSchema().getColumnInfo(FavoriteCountry.class), countryObj, true, cache, flags));
      }
    }

    FavoriteJobTitle jobTitleObj = realmObjectSource.realmGet$jobTitle();
    if (jobTitleObj == null) {
      builder.addNull(columnInfo.jobTitleColKey);
    } else {
      FavoriteJobTitle cachejobTitle = (FavoriteJobTitle) cache.get(jobTitleObj);
      if (cachejobTitle != null) {
        builder.addObject(columnInfo.jobTitleColKey, cachejobTitle);
      } else {
        builder.addObject(columnInfo.jobTitleColKey, com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteJobTitleRealmProxy.FavoriteJobTitleColumnInfo) realm.getSchema().getColumnInfo(FavoriteJobTitle.class), jobTitleObj, true, cache, flags));
      }
    }

    FavoriteGroupDetail groupDetailObj = realmObjectSource.realmGet$groupDetail();
    if (groupDetailObj == null) {
      builder.addNull(columnInfo.groupDetailColKey);
    } else {
      FavoriteGroupDetail cachegroupDetail = (FavoriteGroupDetail) cache.get(groupDetailObj);
      if (cachegroupDetail != null) {
        builder.addObject(columnInfo.groupDetailColKey, cachegroupDetail);
      } else {
        builder.addObject(columnInfo.groupDetailColKey, com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_favpeople_FavoriteGroupDetailRealmProxy.FavoriteGroupDetailColumnInfo) realm.getSchema().getColumnInfo(FavoriteGroupDetail.class), groupDetailObj, true, cache, flags));
      }
    }

    builder.addInteger(columnInfo.onlineColKey, realmObjectSource.realmGet$online());
    builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());
    builder.addInteger(columnInfo.insertOrderFavoriteColKey, realmObjectSource.realmGet$insertOrderFavorite());
    builder.addInteger(columnInfo.insertOrderFavoritedMeColKey, realmObjectSource.realmGet$insertOrderFavoritedMe());
    builder.addInteger(columnInfo.insertOrderColKey, realmObjectSource.realmGet$insertOrder());
    builder.addInteger(columnInfo.localUniqueIdColKey, realmObjectSource.realmGet$localUniqueId());
    // Applies every gathered value to the existing row that has the same primary key.
    builder.updateExistingTopLevelObject();
    // Returns the same managed target that came in, now holding the source's values.
    return realmObject;
  }

  /**
   * Readable dump of the row's fields. Links show only the target class name or null, and the list
   * shows only its size.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object or closed realm gives a fixed string instead of throwing from the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FavoritePeople = proxy[");
    stringBuilder.append("{registrationId:");
    stringBuilder.append(realmGet$registrationId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{exhibitorId:");
    stringBuilder.append(realmGet$exhibitorId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    // firstName and screenColor are appended without a null check, because both columns are
    // required.
    stringBuilder.append(realmGet$firstName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{middleName:");
    stringBuilder.append(realmGet$middleName() != null ? realmGet$middleName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countryId:");
    stringBuilder.append(realmGet$countryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entityName:");
    stringBuilder.append(realmGet$entityName() != null ? realmGet$entityName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{salutationId:");
    stringBuilder.append(realmGet$salutationId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matchmakingInterests:");
    // Only the size is read, so formatting stays cheap for long lists.
    stringBuilder.append("RealmList<FavoriteMatchMakingInterest>[").append(realmGet$matchmakingInterests().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clientMatchmakingCriterias:");
    // Each link getter is called once here, which does resolve the link to check for null.
    stringBuilder.append(realmGet$clientMatchmakingCriterias() != null ? "FavoriteClientMatchmakingCriterias" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profilePicture:");
    stringBuilder.append(realmGet$profilePicture() != null ? realmGet$profilePicture() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userBio:");
    stringBuilder.append(realmGet$userBio() != null ? realmGet$userBio() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{favoriteUser:");
    stringBuilder.append(realmGet$favoriteUser());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{canChat:");
    stringBuilder.append(realmGet$canChat());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{myFavorite:");
    stringBuilder.append(realmGet$myFavorite());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{favoritedMe:");
    stringBuilder.append(realmGet$favoritedMe());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mobilePersona:");
    stringBuilder.append(realmGet$mobilePersona());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{screenColor:");
    stringBuilder.append(realmGet$screenColor());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{country:");
    stringBuilder.append(realmGet$country() != null ? "FavoriteCountry" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jobTitle:");
    stringBuilder.append(realmGet$jobTitle() != null ? "FavoriteJobTitle" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupDetail:");
    stringBuilder.append(realmGet$groupDetail() != null ? "FavoriteGroupDetail" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{online:");
    stringBuilder.append(realmGet$online());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meetingId:");
    stringBuilder.append(realmGet$meetingId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{insertOrderFavorite:");
    stringBuilder.append(realmGet$insertOrderFavorite());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{insertOrderFavoritedMe:");
    stringBuilder.append(realmGet$insertOrderFavoritedMe());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{insertOrder:");
    stringBuilder.append(realmGet$insertOrder());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localUniqueId:");
    stringBuilder.append(realmGet$localUniqueId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static copy and insert paths access to this proxy's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash mixes realm file path, table name and object key, so it matches equals for live
   * proxies of one row. It changes if the object key changes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // The usual 17 and 31 combination. A null path or name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. Example: key 5 contributes 5, and key 4294967296
    // contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point to the same row in the same file, at the same frozen
   * state and realm version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only the exact proxy class matches, so an unmanaged FavoritePeople is never equal to a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy aFavoritePeople = (com_dalnobex_event_networking_b2b_favpeople_FavoritePeopleRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aFavoritePeople.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Null-aware path comparison, so two null paths count as equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy never equals a live one, even for the same row.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different realm versions are unequal, even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFavoritePeople.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Last check: same object key within the same table.
    if (proxyState.getRow$realm().getObjectKey() != aFavoritePeople.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Empty string used as the public-name alias when none is set.
   */
  private static final String NO_ALIAS = "";
  /**
   * Name used for this model in the schema. It must match the class name in
   * createExpectedObjectSchemaInfo and in the column lookup below.
   */
  public static String getSimpleClassName() {
    return "FavoritePeople";
  }

  /**
   * Exposes the internal table class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "FavoritePeople";
  }

  /**
   * Holds the native column key for each of the 27 properties. A new field needs a key here, a
   * lookup in the constructor and a line in copy, or copies will miss it.
   */
  static final class FavoritePeopleColumnInfo extends ColumnInfo {
    long registrationIdColKey;
    long exhibitorIdColKey;
    long firstNameColKey;
    long middleNameColKey;
    long lastNameColKey;
    long countryIdColKey;
    long entityNameColKey;
    long salutationIdColKey;
    long matchmakingInterestsColKey;
    long clientMatchmakingCriteriasColKey;
    long profilePictureColKey;
    long userBioColKey;
    long favoriteUserColKey;
    long canChatColKey;
    long myFavoriteColKey;
    long favoritedMeColKey;
    long mobilePersonaColKey;
    long screenColorColKey;
    long countryColKey;
    long jobTitleColKey;
    long groupDetailColKey;
    long onlineColKey;
    long meetingIdColKey;
    long insertOrderFavoriteColKey;
    long insertOrderFavoritedMeColKey;
    long insertOrderColKey;
    long localUniqueIdColKey;

    /**
     * Resolves each key by property name from the live schema, so keys follow the stored file
     * rather than the declaration order.
     */
    FavoritePeopleColumnInfo(OsSchemaInfo schemaInfo) {
      // 27 matches the number of addColumnDetails calls below.
      super(27);
      // Fails to find the class if the stored schema lacks a FavoritePeople entry, so the schema
      // must be set up first.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoritePeople");
      this.registrationIdColKey = addColumnDetails("registrationId", "registrationId", objectSchemaInfo);
      this.exhibitorIdColKey = addColumnDetails("exhibitorId", "exhibitorId", objectSchemaInfo);
      this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
      this.middleNameColKey = addColumnDetails("middleName", "middleName", objectSchemaInfo);
      this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
      this.countryIdColKey = addColumnDetails("countryId", "countryId", objectSchemaInfo);
      this.entityNameColKey = addColumnDetails("entityName", "entityName", objectSchemaInfo);
      this.salutationIdColKey = addColumnDetails("salutationId", "salutationId", objectSchemaInfo);
      this.matchmakingInterestsColKey = addColumnDetails("matchmakingInterests", "matchmakingInterests", objectSchemaInfo);
      this.clientMatchmakingCriteriasColKey = addColumnDetails("clientMatchmakingCriterias", "clientMatchmakingCriterias", objectSchemaInfo);
      this.profilePictureColKey = addColumnDetails("profilePicture", "profilePicture", objectSchemaInfo);
      this.userBioColKey = addColumnDetails("userBio", "userBio", objectSchemaInfo);
      this.favoriteUserColKey = addColumnDetails("favoriteUser", "favoriteUser", objectSchemaInfo);
      this.canChatColKey = addColumnDetails("canChat", "canChat", objectSchemaInfo);
      this.myFavoriteColKey = addColumnDetails("myFavorite", "myFavorite", objectSchemaInfo);
      this.favoritedMeColKey = addColumnDetails("favoritedMe", "favoritedMe", objectSchemaInfo);
      this.mobilePersonaColKey = addColumnDetails("mobilePersona", "mobilePersona", objectSchemaInfo);
      this.screenColorColKey = addColumnDetails("screenColor", "screenColor", objectSchemaInfo);
      this.countryColKey = addColumnDetails("country", "country", objectSchemaInfo);
      this.jobTitleColKey = addColumnDetails("jobTitle", "jobTitle", objectSchemaInfo);
      this.groupDetailColKey = addColumnDetails("groupDetail", "groupDetail", objectSchemaInfo);
      this.onlineColKey = addColumnDetails("online", "online", objectSchemaInfo);
      this.meetingIdColKey = addColumnDetails("meetingId", "meetingId", objectSchemaInfo);
      this.insertOrderFavoriteColKey = addColumnDetails("insertOrderFavorite", "insertOrderFavorite", objectSchemaInfo);
      this.insertOrderFavoritedMeColKey = addColumnDetails("insertOrderFavoritedMe", "insertOrderFavoritedMe", objectSchemaInfo);
      this.insertOrderColKey = addColumnDetails("insertOrder", "insertOrder", objectSchemaInfo);
      this.localUniqueIdColKey = addColumnDetails("localUniqueId", "localUniqueId", objectSchemaInfo);
    }

    /**
     * Copy constructor. It copies the base state via super, then every column key via copy.
     */
    FavoritePeopleColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Creates a copy whose mutability is chosen by the caller, used when Realm needs its own copy
     * of column info.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new FavoritePeopleColumnInfo(this, mutable);
    }

    /**
     * Field-by-field key copy. The casts assume both arguments are FavoritePeopleColumnInfo.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FavoritePeopleColumnInfo src = (FavoritePeopleColumnInfo) rawSrc;
      final FavoritePeopleColumnInfo dst = (FavoritePeopleColumnInfo) rawDst;
      dst.registrationIdColKey = src.registrationIdColKey;
      dst.exhibitorIdColKey = src.exhibitorIdColKey;
      dst.firstNameColKey = src.firstNameColKey;
      dst.middleNameColKey = src.middleNameColKey;
      dst.lastNameColKey = src.lastNameColKey;
      dst.countryIdColKey = src.countryIdColKey;
      dst.entityNameColKey = src.entityNameColKey;
      dst.salutationIdColKey = src.salutationIdColKey;
      dst.matchmakingInterestsColKey = src.matchmakingInterestsColKey;
      dst.clientMatchmakingCriteriasColKey = src.clientMatchmakingCriteriasColKey;
      dst.profilePictureColKey = src.profilePictureColKey;
      dst.userBioColKey = src.userBioColKey;
      dst.favoriteUserColKey = src.favoriteUserColKey;
      dst.canChatColKey = src.canChatColKey;
      dst.myFavoriteColKey = src.myFavoriteColKey;
      dst.favoritedMeColKey = src.favoritedMeColKey;
      dst.mobilePersonaColKey = src.mobilePersonaColKey;
      dst.screenColorColKey = src.screenColorColKey;
      dst.countryColKey = src.countryColKey;
      dst.jobTitleColKey = src.jobTitleColKey;
      dst.groupDetailColKey = src.groupDetailColKey;
      dst.onlineColKey = src.onlineColKey;
      dst.meetingIdColKey = src.meetingIdColKey;
      dst.insertOrderFavoriteColKey = src.insertOrderFavoriteColKey;
      dst.insertOrderFavoritedMeColKey = src.insertOrderFavoritedMeColKey;
      dst.insertOrderColKey = src.insertOrderColKey;
      dst.localUniqueIdColKey = src.localUniqueIdColKey;
    }
  }
}
