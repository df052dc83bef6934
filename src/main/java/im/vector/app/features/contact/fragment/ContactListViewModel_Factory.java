/*
 * Builds ContactListViewModel instances from a ContactListViewState passed in by the caller and
 * five other constructor arguments taken from stored providers. It implements no provider
 * interface because get needs that state argument; ContactListViewModel_Factory_Impl wraps it to
 * meet the ContactListViewModel.Factory contract. The constructor and create only store the
 * providers, and values are drawn from them on each get call.
 */
package im.vector.app.features.contact.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import im.vector.app.core.contacts.ContactsDataSource;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListViewModel_Factory {
  // The provider fields follow the view model's constructor parameters after the state, and get
  // passes them in that order; every type is distinct, so a misordered argument fails to compile.
  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ContactListViewModel_Factory(Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static ContactListViewModel_Factory create(
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ContactListViewModel_Factory(contactsDataSourceProvider, vectorPreferencesProvider, rawServiceProvider, sessionProvider, analyticsTrackerProvider);
  }

  // Bypasses the providers entirely. A caller that already holds every dependency passes them
  // here, and they go straight to the constructor in the same order.
  public static ContactListViewModel newInstance(ContactListViewState state,
      ContactsDataSource contactsDataSource, VectorPreferences vectorPreferences,
      RawService rawService, Session session, AnalyticsTracker analyticsTracker) {
    return new ContactListViewModel(state, contactsDataSource, vectorPreferences, rawService, session, analyticsTracker);
  }

  // Java evaluates the arguments left to right, so the contacts data source is resolved first and
  // the analytics tracker last. If any provider throws, the later ones are not asked and no view
  // model is built. Otherwise each call returns a new view model.
  public ContactListViewModel get(ContactListViewState state) {
    return newInstance(state, contactsDataSourceProvider.get(), vectorPreferencesProvider.get(), rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }
}
