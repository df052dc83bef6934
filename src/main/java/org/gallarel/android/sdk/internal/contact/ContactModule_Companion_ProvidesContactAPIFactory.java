/*
 * Builds a ContactAPI for injection. get() takes a Retrofit from the stored provider and hands it
 * to the provider method on ContactModule.Companion, and it keeps nothing between calls.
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
public final class ContactModule_Companion_ProvidesContactAPIFactory implements Factory<ContactAPI> {
    public final Provider<Retrofit> retrofitProvider;

    public ContactModule_Companion_ProvidesContactAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public ContactAPI get() {
        return providesContactAPI(this.retrofitProvider.get());
    }

    /**
     * Only wraps the provider without calling it, so no Retrofit is requested until get() runs.
     */
    public static ContactModule_Companion_ProvidesContactAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new ContactModule_Companion_ProvidesContactAPIFactory(retrofitProvider);
    }

    public static ContactAPI providesContactAPI(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null ContactAPI.
        return Preconditions.checkNotNullFromProvides(ContactModule.Companion.providesContactAPI(retrofit));
    }
}
