/*
 * Dagger factory for DefaultCheckInTask, holding providers for the profile API and the global
 * error receiver. get() resolves both providers on every call and passes them to newInstance, so
 * each call returns a new task. Callers that already hold both dependencies can call newInstance
 * directly and bypass the providers.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCheckInTask_Factory implements Factory<DefaultCheckInTask> {
    public final Provider<ProfileAPI> profileAPIProvider;

    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    public DefaultCheckInTask_Factory(Provider<ProfileAPI> profileAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.profileAPIProvider = profileAPIProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultCheckInTask get() {
        // Nothing is cached here, so repeated calls construct separate DefaultCheckInTask objects.
        return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
    }

    public static DefaultCheckInTask_Factory create(Provider<ProfileAPI> profileAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultCheckInTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
    }

    public static DefaultCheckInTask newInstance(ProfileAPI profileAPI, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultCheckInTask(profileAPI, globalErrorReceiver);
    }
}
