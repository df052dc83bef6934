/*
 * Builds a ContactAPI for injection from a Retrofit, like the Companion factory but through the
 * static ContactModule.providesContactAPI method. get() resolves the Retrofit on every call and
 * stores no result.
 */
package org.gallarel.android.sdk.internal.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("org.gallarel.android.sdk.internal.session.SessionScope")
public final class ContactModule_ProvidesContactAPIFactory implements Factory<ContactAPI> {
    public final Provider<Retrofit> retrofitProvider;

    public ContactModule_ProvidesContactAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public ContactAPI get() {
        return providesContactAPI(this.retrofitProvider.get());
    }

    /**
     * Only stores the provider, and nothing is resolved until get().
     */
    public static ContactModule_ProvidesContactAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new ContactModule_ProvidesContactAPIFactory(retrofitProvider);
    }

    public static ContactAPI providesContactAPI(Retrofit retrofit) {
        // A null result from the module method fails here with an exception instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(ContactModule.providesContactAPI(retrofit));
    }
}
