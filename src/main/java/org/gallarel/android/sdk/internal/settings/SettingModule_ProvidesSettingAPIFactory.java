/*
 * Supplies a SettingAPI through the static SettingModule.providesSettingAPI, using a Retrofit
 * taken from the provider on every get(). Unlike the Companion variant it calls the module
 * directly, and it also caches nothing despite its SessionScope metadata.
 */
package org.gallarel.android.sdk.internal.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("org.gallarel.android.sdk.internal.session.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_ProvidesSettingAPIFactory implements Factory<SettingAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SettingModule_ProvidesSettingAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingAPI get() {
    return providesSettingAPI(retrofitProvider.get());
  }

  public static SettingModule_ProvidesSettingAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingModule_ProvidesSettingAPIFactory(retrofitProvider);
  }

  public static SettingAPI providesSettingAPI(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(SettingModule.providesSettingAPI(retrofit));
  }
}
