/*
 * Creates a DefaultDirectUserTask for injection from a ContactAPI and a GlobalErrorReceiver held
 * as providers. Unlike the contact task factory it needs no Monarchy and records no qualifier.
 * get() resolves both providers on each call and builds a new task through newInstance.
 */
package org.gallarel.android.sdk.internal.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DefaultDirectUserTask_Factory implements Factory<DefaultDirectUserTask> {
    public final Provider<ContactAPI> contactAPIProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    public DefaultDirectUserTask_Factory(Provider<ContactAPI> contactAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.contactAPIProvider = contactAPIProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override // javax.inject.Provider
    public DefaultDirectUserTask get() {
        // The ContactAPI is requested before the error receiver, following Java's left-to-right
        // argument evaluation.
        return newInstance(this.contactAPIProvider.get(), this.globalErrorReceiverProvider.get());
    }

    /**
     * Only stores the two providers, and nothing is resolved until get().
     */
    public static DefaultDirectUserTask_Factory create(Provider<ContactAPI> contactAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultDirectUserTask_Factory(contactAPIProvider, globalErrorReceiverProvider);
    }

    public static DefaultDirectUserTask newInstance(ContactAPI contactAPI, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultDirectUserTask(contactAPI, globalErrorReceiver);
    }
}
