/*
 * Dagger factory for DefaultSyncProfileTask, which needs the profile API, the global error
 * receiver and a Monarchy instance. get() resolves the three providers each time and forwards them
 * to newInstance, producing a new task per call. The factory itself holds no task between calls.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

/**
 * The SessionDatabase qualifier applies to one injected dependency, so that binding must carry the
 * same qualifier to be matched.
 */
@ScopeMetadata
@QualifierMetadata("org.gallarel.android.sdk.internal.di.SessionDatabase")
@DaggerGenerated
public final class DefaultSyncProfileTask_Factory implements Factory<DefaultSyncProfileTask> {
    public final Provider<ProfileAPI> profileAPIProvider;

    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    public final Provider<Monarchy> monarchyProvider;

    public DefaultSyncProfileTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Monarchy> monarchyProvider) {
        this.profileAPIProvider = profileAPIProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
        this.monarchyProvider = monarchyProvider;
    }

    @Override
    public DefaultSyncProfileTask get() {
        // Providers are read on every call, so reuse of the API or Monarchy objects depends on
        // their own bindings.
        return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get(), monarchyProvider.get());
    }

    public static DefaultSyncProfileTask_Factory create(Provider<ProfileAPI> profileAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Monarchy> monarchyProvider) {
        return new DefaultSyncProfileTask_Factory(profileAPIProvider, globalErrorReceiverProvider, monarchyProvider);
    }

    /**
     * Direct construction path for callers that already hold all three dependencies.
     */
    public static DefaultSyncProfileTask newInstance(ProfileAPI profileAPI, GlobalErrorReceiver globalErrorReceiver, Monarchy monarchy) {
        return new DefaultSyncProfileTask(profileAPI, globalErrorReceiver, monarchy);
    }
}
