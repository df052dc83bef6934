/*
 * Dagger module for the settings feature. It includes WellknownModule, builds SettingAPI from the
 * injected Retrofit, and binds DefaultSettingTask and DefaultSettingService to their interfaces.
 */
package org.gallarel.android.sdk.internal.settings

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import org.gallarel.android.sdk.api.settings.SettingService
import org.gallarel.android.sdk.internal.session.SessionScope
import org.gallarel.android.sdk.internal.wellknown.WellknownModule
import retrofit2.Retrofit

@Module(includes = [ WellknownModule::class ])
internal abstract class SettingModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @SessionScope
        fun providesSettingAPI(retrofit: Retrofit): SettingAPI {
            return retrofit.create(SettingAPI::class.java)
        }
    }

    /**
     * This binding has no scope, unlike the session-scoped API and service, so each injection gets
     * a new DefaultSettingTask.
     */
    @Binds
    abstract fun bindSettingTask(task: DefaultSettingTask): SettingTask

    @Binds
    @SessionScope
    abstract fun bindSettingService(service: DefaultSettingService): SettingService
}
