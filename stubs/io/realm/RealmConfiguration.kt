// Stands in for Realm's io.realm.RealmConfiguration (realm-android-library needs its native engine and bytecode transformer): a plain type the session is given.
package io.realm

class RealmConfiguration
