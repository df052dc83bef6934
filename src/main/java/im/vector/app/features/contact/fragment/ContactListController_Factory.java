/*
 * Builds ContactListController instances for Dagger from four providers: strings, avatar renderer,
 * error formatter and context. get pulls one value from each provider and passes them to
 * newInstance, which calls the controller constructor in that same order. create only wraps the
 * providers without resolving them, so nothing is looked up until get is called.
 */
package im.vector.app.features.contact.fragment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactListController_Factory implements Factory<ContactListController> {
  /**
   * Providers are kept rather than values, so each call to get reads the binding at that moment.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Context> contextProvider;

  public ContactListController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Context> contextProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactListController get() {
    // Every call builds a new controller. The factory keeps no instance itself, so any sharing
    // depends on the scope the component applies.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get(), contextProvider.get());
  }

  public static ContactListController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Context> contextProvider) {
    return new ContactListController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider, contextProvider);
  }

  public static ContactListController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter, Context context) {
    return new ContactListController(stringProvider, avatarRenderer, errorFormatter, context);
  }
}
