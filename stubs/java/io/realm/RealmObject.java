// Stand-in for Realm's RealmObject (io.realm): base class of the app's stored beans. It adds no
// fields, so the beans stay plain objects (Gson reads and writes them as they are).
package io.realm;

public abstract class RealmObject implements RealmModel {
}
