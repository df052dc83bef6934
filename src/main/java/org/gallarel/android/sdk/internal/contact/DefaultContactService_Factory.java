/*
 * Creates a DefaultContactService for injection from a DefaultContactTask and a
 * DefaultDirectUserTask, each taken from its own provider. get() resolves both providers and
 * passes them to newInstance, which calls the constructor, so each call yields a new service with
 * no caching in this class.
 */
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

    public DefaultContactService_Factory(Provider<DefaultContactTask> contactTaskProvider, Provider<DefaultDirectUserTask> directUserTaskProvider) {
        this.contactTaskProvider = contactTaskProvider;
        this.directUserTaskProvider = directUserTaskProvider;
    }

    @Override // javax.inject.Provider
    public DefaultContactService get() {
        // Java evaluates the arguments left to right, so the contact task is requested before the
        // direct user task.
        return newInstance(this.contactTaskProvider.get(), this.directUserTaskProvider.get());
    }

    public static DefaultContactService_Factory create(Provider<DefaultContactTask> contactTaskProvider, Provider<DefaultDirectUserTask> directUserTaskProvider) {
        return new DefaultContactService_Factory(contactTaskProvider, directUserTaskProvider);
    }

    /**
     * Can be called directly with ready task instances, skipping the providers entirely.
     */
    public static DefaultContactService newInstance(DefaultContactTask defaultContactTask, DefaultDirectUserTask defaultDirectUserTask) {
        return new DefaultContactService(defaultContactTask, defaultDirectUserTask);
    }
}
