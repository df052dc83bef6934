/*
 * The application object also serves as a hand-built dependency container: each service is a lazy
 * property, created on first access and then shared for the life of the process.
 * viewModelFactories maps view model classes to assisted factories. The contact-list factory reads
 * the other properties through Provider lambdas, so each dependency is resolved only when the
 * factory asks for it, and the active session is read again on every get. onCreate sets up
 * PrefManager and Mavericks.
 */
package im.vector.app

import android.app.Application
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.core.contacts.ContactsDataSource
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.BuildMeta
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.DefaultAnalyticsTracker
import im.vector.app.features.contact.fragment.ContactListViewModel
import im.vector.app.features.contact.fragment.ContactListViewModel_Factory
import im.vector.app.features.contact.fragment.ContactListViewModel_Factory_Impl
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Provider
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.internal.raw.DefaultRawService
import unnamed.PrefManager

/**
 * The root of the app's object graph: creates the app's singletons once.
 */
class VectorApplication : Application() {
    /**
     * lazy is synchronized by default, so concurrent first accesses still create only one
     * instance.
     */
    val activeSessionHolder by lazy { ActiveSessionHolder(this) }
    val vectorPreferences by lazy { VectorPreferences(this) }
    /**
     * An anonymous object, so every VectorFeatures member keeps its default.
     */
    val vectorFeatures: VectorFeatures by lazy { object : VectorFeatures {} }
    val buildMeta by lazy { BuildMeta() }
    val navigator by lazy { Navigator() }
    val stringProvider by lazy { StringProvider(resources) }
    val errorFormatter by lazy { ErrorFormatter() }
    val avatarRenderer by lazy { AvatarRenderer() }
    val contactsDataSource by lazy { ContactsDataSource(this) }
    val rawService: RawService by lazy { DefaultRawService() }
    val analyticsTracker: AnalyticsTracker by lazy { DefaultAnalyticsTracker() }

    /** The assisted factories the Mavericks view models are made with, by view model class. */
    val viewModelFactories: Map<Class<out MavericksViewModel<*>>, MavericksAssistedViewModelFactory<*, *>> by lazy {
        // A view model class missing from this map has no factory here.
        mapOf(
                ContactListViewModel::class.java to ContactListViewModel_Factory_Impl(ContactListViewModel_Factory(
                        Provider { contactsDataSource }, Provider { vectorPreferences }, Provider { rawService },
                        Provider { activeSessionHolder.getActiveSession() }, Provider { analyticsTracker }
                )),
        )
    }

    override fun onCreate() {
        super.onCreate()
        PrefManager.init(this)
        // Mavericks runs with debug mode off.
        Mavericks.initialize(debugMode = false)
    }
}
