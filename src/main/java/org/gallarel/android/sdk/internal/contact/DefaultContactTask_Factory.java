/*
 * Creates a DefaultContactTask for injection from a ContactAPI, a GlobalErrorReceiver and a
 * Monarchy, each held as a provider. get() resolves them in that order and passes them to
 * newInstance, which calls the constructor, so each call returns a fresh task. The SessionDatabase
 * qualifier in the metadata records that one of these dependencies is bound under that qualifier
 * and not under its plain type.
 */
package org.gallarel.android.sdk.internal.contact;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

@QualifierMetadata({"org.gallarel.android.sdk.internal.di.SessionDatabase"})
@DaggerGenerated
@ScopeMetadata
public final class DefaultContactTask_Factory implements Factory<DefaultContactTask> {
    public final Provider<ContactAPI> contactAPIProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;
    public final Provider<Monarchy> monarchyProvider;

    // The fields are final and set once here, and the providers themselves are only resolved in
    // get().
    public DefaultContactTask_Factory(Provider<ContactAPI> contactAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Monarchy> monarchyProvider) {
        this.contactAPIProvider = contactAPIProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
        this.monarchyProvider = monarchyProvider;
    }

    @Override // javax.inject.Provider
    public DefaultContactTask get() {
        return newInstance(this.contactAPIProvider.get(), this.globalErrorReceiverProvider.get(), this.monarchyProvider.get());
    }

    public static DefaultContactTask_Factory create(Provider<ContactAPI> contactAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Monarchy> monarchyProvider) {
        return new DefaultContactTask_Factory(contactAPIProvider, globalErrorReceiverProvider, monarchyProvider);
    }

    // The argument order has to match the DefaultContactTask constructor: API, then error
    // receiver, then Monarchy.
    public static DefaultContactTask newInstance(ContactAPI contactAPI, GlobalErrorReceiver globalErrorReceiver, Monarchy monarchy) {
        return new DefaultContactTask(contactAPI, globalErrorReceiver, monarchy);
    }
}
