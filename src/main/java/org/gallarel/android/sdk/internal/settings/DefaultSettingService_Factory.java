/*
 * Builds DefaultSettingService objects for injection. get() pulls a DefaultSettingTask from the
 * held provider and passes it to newInstance, which runs the constructor. Nothing is cached, so
 * each get() yields a new service.
 */
package org.gallarel.android.sdk.internal.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSettingService_Factory implements Factory<DefaultSettingService> {
  public final Provider<DefaultSettingTask> settingTaskProvider;

  public DefaultSettingService_Factory(Provider<DefaultSettingTask> settingTaskProvider) {
    this.settingTaskProvider = settingTaskProvider;
  }

  @Override
  public DefaultSettingService get() {
    // The task is fetched at call time, not when the factory is built, so the provider's current
    // result is used.
    return newInstance(settingTaskProvider.get());
  }

  public static DefaultSettingService_Factory create(
      Provider<DefaultSettingTask> settingTaskProvider) {
    return new DefaultSettingService_Factory(settingTaskProvider);
  }

  public static DefaultSettingService newInstance(DefaultSettingTask settingTask) {
    return new DefaultSettingService(settingTask);
  }
}
