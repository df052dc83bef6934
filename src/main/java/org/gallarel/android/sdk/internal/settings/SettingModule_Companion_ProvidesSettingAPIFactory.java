/*
 * Supplies a SettingAPI by taking a Retrofit from the held provider and passing it to the
 * companion object's providesSettingAPI. The scope metadata names SessionScope, but this class
 * keeps no instance and calls through on each get().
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
public final class SettingModule_Companion_ProvidesSettingAPIFactory implements Factory<SettingAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SettingModule_Companion_ProvidesSettingAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingAPI get() {
    return providesSettingAPI(retrofitProvider.get());
  }

  public static SettingModule_Companion_ProvidesSettingAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingModule_Companion_ProvidesSettingAPIFactory(retrofitProvider);
  }

  public static SettingAPI providesSettingAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so injected code never receives a null API.
    return Preconditions.checkNotNullFromProvides(SettingModule.Companion.providesSettingAPI(retrofit));
  }
}
