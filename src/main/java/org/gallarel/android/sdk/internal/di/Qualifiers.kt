/*
 * Dagger qualifiers that tell apart bindings of the same type, such as the four RealmConfiguration
 * values and two OkHttpClients that DefaultSession takes.
 */
package org.gallarel.android.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the session id String; SessionManager fills it with the user id.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionId

/**
 * Marks the session's Monarchy and its main RealmConfiguration.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionDatabase

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CryptoDatabase

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IdentityDatabase

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentScannerDatabase

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionDownloadsDirectory

/**
 * Marks the token-carrying OkHttpClient; SessionManager supplies the client that adds the
 * Authorization header.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticated

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedWithCertificate

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedWithCertificateWithProgress
