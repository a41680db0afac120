/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** One class of a Realm file, as a migration edits it. */
public interface RealmObjectSchema {
    RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema);

    RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema);

    RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType);

    RealmObjectSchema removeField(String fieldName);

    RealmObjectSchema transform(Function function);

    /** Applied to every stored object of the class. */
    interface Function {
        void apply(DynamicRealmObject obj);
    }
}
