/*
 * Assigns a ForwardController and a ShareIntentHandler to an existing ForwardFragment.
 * injectMembers resolves each provider once per call and passes the value to the matching static
 * method. Those static methods can also be called on their own with ready-made values. Because
 * injection writes fields directly, it runs after the fragment is constructed and needs both
 * fields to be non-private.
 */
package im.vector.app.features.forward;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import im.vector.app.features.attachments.ShareIntentHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForwardFragment_MembersInjector implements MembersInjector<ForwardFragment> {
  /**
   * Resolved lazily: neither the constructor nor create calls get on this provider.
   */
  private final Provider<ForwardController> controllerProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  public ForwardFragment_MembersInjector(Provider<ForwardController> controllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider) {
    this.controllerProvider = controllerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
  }

  public static MembersInjector<ForwardFragment> create(
      Provider<ForwardController> controllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider) {
    return new ForwardFragment_MembersInjector(controllerProvider, shareIntentHandlerProvider);
  }

  @Override
  public void injectMembers(ForwardFragment instance) {
    injectController(instance, controllerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
  }

  /**
   * The annotation records, by its fully qualified name, which fragment field this method writes.
   */
  @InjectedFieldSignature("im.vector.app.features.forward.ForwardFragment.controller")
  public static void injectController(ForwardFragment instance, ForwardController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("im.vector.app.features.forward.ForwardFragment.shareIntentHandler")
  public static void injectShareIntentHandler(ForwardFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }
}
