/*
 * Fills two fields of an already constructed ContactListFragment from Dagger providers. A caller
 * can build this injector once with create and call injectMembers for each fragment, or call the
 * static inject methods directly with values it already holds. injectMembers takes one value from
 * each provider and assigns the controller before the avatar renderer. The two writes share no
 * state, so neither depends on the other having run.
 */
package im.vector.app.features.contact.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  /**
   * Stored unresolved; get is called only inside injectMembers, once per injected fragment, never
   * at construction or in create.
   */
  private final Provider<ContactListController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public ContactListFragment_MembersInjector(Provider<ContactListController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<ContactListController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new ContactListFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("im.vector.app.features.contact.fragment.ContactListFragment.controller")
  public static void injectController(ContactListFragment instance,
      ContactListController controller) {
    // A plain field write from another class, so ContactListFragment.controller must stay visible
    // to this package, that is, not private.
    instance.controller = controller;
  }

  @InjectedFieldSignature("im.vector.app.features.contact.fragment.ContactListFragment.avatarRenderer")
  public static void injectAvatarRenderer(ContactListFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
