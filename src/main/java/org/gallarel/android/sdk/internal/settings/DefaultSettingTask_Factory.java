/*
 * Builds DefaultSettingTask objects. get() asks both held providers for a SettingAPI and a
 * GlobalErrorReceiver and passes them to newInstance, which runs the constructor. No instance is
 * kept, so every get() creates a fresh task and queries both providers again.
 */
package org.gallarel.android.sdk.internal.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSettingTask_Factory implements Factory<DefaultSettingTask> {
  public final Provider<SettingAPI> settingAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSettingTask_Factory(Provider<SettingAPI> settingAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.settingAPIProvider = settingAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSettingTask get() {
    // The arguments follow the order of newInstance and the DefaultSettingTask constructor: API
    // first, error receiver second.
    return newInstance(settingAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSettingTask_Factory create(Provider<SettingAPI> settingAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSettingTask_Factory(settingAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Being static, this lets code that already holds both dependencies build a task without a
   * factory or providers.
   */
  public static DefaultSettingTask newInstance(SettingAPI settingAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSettingTask(settingAPI, globalErrorReceiver);
  }
}
