/*
 * Creates ForwardViewModel instances from a ForwardViewState passed in by the caller, plus a
 * Session and a BreadcrumbsRoomComparator taken from stored providers. The state must come from
 * the caller, so get takes it as a parameter, and ForwardViewModel_Factory_Impl wraps this class
 * to implement ForwardViewModel.Factory.
 */
package im.vector.app.features.forward;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForwardViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

  public ForwardViewModel_Factory(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    this.sessionProvider = sessionProvider;
    this.breadcrumbsRoomComparatorProvider = breadcrumbsRoomComparatorProvider;
  }

  public static ForwardViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new ForwardViewModel_Factory(sessionProvider, breadcrumbsRoomComparatorProvider);
  }

  public static ForwardViewModel newInstance(ForwardViewState state, Session session,
      BreadcrumbsRoomComparator breadcrumbsRoomComparator) {
    return new ForwardViewModel(state, session, breadcrumbsRoomComparator);
  }

  // Calls get on both providers every time, the session first and then the comparator, and builds
  // a new view model with the given state.
  public ForwardViewModel get(ForwardViewState state) {
    return newInstance(state, sessionProvider.get(), breadcrumbsRoomComparatorProvider.get());
  }
}
