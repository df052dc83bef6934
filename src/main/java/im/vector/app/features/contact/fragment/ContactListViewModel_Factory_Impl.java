/*
 * Adapts ContactListViewModel_Factory to the ContactListViewModel.Factory interface, so a caller
 * passes only an initial state and gets a view model whose other dependencies come from the
 * delegate's providers.
 */
package im.vector.app.features.contact.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class ContactListViewModel_Factory_Impl implements ContactListViewModel.Factory {
  private final ContactListViewModel_Factory delegateFactory;

  public ContactListViewModel_Factory_Impl(ContactListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactListViewModel create(ContactListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both static helpers wrap one new adapter in an InstanceFactory, so every get on the returned
  // provider yields that same adapter. They differ only in whether the result is typed as the
  // javax or the Dagger Provider.
  public static javax.inject.Provider<ContactListViewModel.Factory> create(ContactListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ContactListViewModel.Factory> createFactoryProvider(
      ContactListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactListViewModel_Factory_Impl(delegateFactory));
  }
}
