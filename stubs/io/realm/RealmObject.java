// Stand-in for Realm's io.realm.RealmObject: the empty base class the app's models extend.
package io.realm;

public abstract class RealmObject {
}
