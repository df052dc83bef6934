/*
 * Dagger wiring for contacts: builds ContactAPI from the session's Retrofit and binds the task and
 * service interfaces to their default classes.
 */
package org.gallarel.android.sdk.internal.contact

import dagger.Binds
import dagger.Module
import dagger.Provides
import org.gallarel.android.sdk.api.contact.ContactService
import org.gallarel.android.sdk.internal.session.SessionScope
import retrofit2.Retrofit

@Module
internal abstract class ContactModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @SessionScope
        fun providesContactAPI(retrofit: Retrofit): ContactAPI {
            return retrofit.create(ContactAPI::class.java)
        }
    }

    @Binds
    abstract fun bindContactTask(task: DefaultContactTask): ContactTask

    @Binds
    abstract fun bindDirectUserTask(task: DefaultDirectUserTask): DirectUserTask

    /**
     * Scoped, so one DefaultContactService per session, while the two task bindings carry no
     * scope.
     */
    @Binds
    @SessionScope
    abstract fun bindContactService(service: DefaultContactService): ContactService
}
