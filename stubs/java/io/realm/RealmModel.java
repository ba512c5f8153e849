// Stand-in for Realm's RealmModel (io.realm): marks a class whose objects the store keeps.
package io.realm;

public interface RealmModel {
}
