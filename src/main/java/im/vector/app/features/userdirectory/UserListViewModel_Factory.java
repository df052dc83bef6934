/*
 * Builds UserListViewModel instances from an initial view state supplied by the caller plus four
 * provider-backed dependencies. get resolves every provider at call time and delegates to
 * newInstance, which calls the view model constructor. This is the same arrangement as the room
 * member profile factory, but with a raw service in place of the color provider and direct-room
 * helper.
 */
package im.vector.app.features.userdirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import im.vector.app.core.contacts.ContactsDataSource;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserListViewModel_Factory  {
  /**
   * Each field is read only in get, and its provider is called once per get call.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  public UserListViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider) {
    this.stringProvider = stringProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
  }

  /**
   * Has the same argument order as the constructor, and checks none of the providers for null.
   */
  public static UserListViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider) {
    return new UserListViewModel_Factory(stringProvider, rawServiceProvider, sessionProvider, contactsDataSourceProvider);
  }

  public static UserListViewModel newInstance(UserListViewState initialState,
      StringProvider stringProvider, RawService rawService, Session session,
      ContactsDataSource contactsDataSource) {
    return new UserListViewModel(initialState, stringProvider, rawService, session, contactsDataSource);
  }

  /**
   * The argument order passed to newInstance must match the view model constructor's parameters:
   * state, strings, raw service, session, contacts.
   */
  public UserListViewModel get(UserListViewState initialState) {
    return newInstance(initialState, stringProvider.get(), rawServiceProvider.get(), sessionProvider.get(), contactsDataSourceProvider.get());
  }
}
