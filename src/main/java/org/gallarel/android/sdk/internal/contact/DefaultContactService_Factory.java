package org.gallarel.android.sdk.internal.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DefaultContactService_Factory implements Factory<DefaultContactService> {
    public final Provider<DefaultContactTask> contactTaskProvider;
    public final Provider<DefaultDirectUserTask> directUserTaskProvider;

    public DefaultContactService_Factory(Provider<DefaultContactTask> provider, Provider<DefaultDirectUserTask> provider2) {
        this.contactTaskProvider = provider;
        this.directUserTaskProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DefaultContactService get() {
        return newInstance(this.contactTaskProvider.get(), this.directUserTaskProvider.get());
    }

    public static DefaultContactService_Factory create(Provider<DefaultContactTask> provider, Provider<DefaultDirectUserTask> provider2) {
        return new DefaultContactService_Factory(provider, provider2);
    }

    /**
     * Takes ready instances and skips the providers. Argument order matches the service
     * constructor.
     */
    public static DefaultContactService newInstance(DefaultContactTask defaultContactTask, DefaultDirectUserTask defaultDirectUserTask) {
        return new DefaultContactService(defaultContactTask, defaultDirectUserTask);
    }
}
