/*
 * Dagger members injector that fills the two injected fields of a MeFragment. It takes one
 * Provider per field and, on each injectMembers call, asks each provider for a value and writes it
 * straight into the field. The session is written before the permission utils. Whether the values
 * are new or shared instances depends on how the providers are bound, not on this class.
 */
package im.vector.app.features.me;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import im.vector.app.features.widgets.webview.WebviewPermissionUtils;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@QualifierMetadata
@DaggerGenerated
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<WebviewPermissionUtils> permissionUtilsProvider;

  public MeFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<WebviewPermissionUtils> permissionUtilsProvider) {
    this.sessionProvider = sessionProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * Factory used by the component; it only wraps the two providers, and no values are fetched
   * until injectMembers runs.
   */
  public static MembersInjector<MeFragment> create(Provider<Session> sessionProvider,
      Provider<WebviewPermissionUtils> permissionUtilsProvider) {
    return new MeFragment_MembersInjector(sessionProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  @InjectedFieldSignature("im.vector.app.features.me.MeFragment.session")
  public static void injectSession(MeFragment instance, Session session) {
    instance.session = session;
  }

  @InjectedFieldSignature("im.vector.app.features.me.MeFragment.permissionUtils")
  public static void injectPermissionUtils(MeFragment instance,
      WebviewPermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
