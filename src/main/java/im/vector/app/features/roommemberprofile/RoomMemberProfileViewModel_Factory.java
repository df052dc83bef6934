/*
 * Builds RoomMemberProfileViewModel instances by combining an initial view state supplied by the
 * caller with five dependencies taken from javax.inject providers. The constructor or the static
 * create helper stores the providers in final fields. Each call to get asks every provider for a
 * value and passes those values, with the state, to newInstance, which calls the view model
 * constructor.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import im.vector.app.core.contacts.ContactsDataSource;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomMemberProfileViewModel_Factory  {
  /**
   * These fields hold providers, not values, so each dependency is fetched again on every get call
   * instead of once at construction.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  public RoomMemberProfileViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session> sessionProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider) {
    this.stringProvider = stringProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.sessionProvider = sessionProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and checks none of them, so a null
   * provider only fails later, inside get.
   */
  public static RoomMemberProfileViewModel_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session> sessionProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider) {
    return new RoomMemberProfileViewModel_Factory(stringProvider, matrixItemColorProvider, directRoomHelperProvider, sessionProvider, contactsDataSourceProvider);
  }

  /**
   * Lets callers that already hold the concrete dependencies skip the providers entirely.
   */
  public static RoomMemberProfileViewModel newInstance(RoomMemberProfileViewState initialState,
      StringProvider stringProvider, MatrixItemColorProvider matrixItemColorProvider,
      DirectRoomHelper directRoomHelper, Session session,
      ContactsDataSource contactsDataSource) {
    return new RoomMemberProfileViewModel(initialState, stringProvider, matrixItemColorProvider, directRoomHelper, session, contactsDataSource);
  }

  /**
   * The initial state is the only argument known at call time. The other five values come from the
   * providers in a fixed order: string, color, direct-room helper, session, contacts.
   */
  public RoomMemberProfileViewModel get(RoomMemberProfileViewState initialState) {
    return newInstance(initialState, stringProvider.get(), matrixItemColorProvider.get(), directRoomHelperProvider.get(), sessionProvider.get(), contactsDataSourceProvider.get());
  }
}
