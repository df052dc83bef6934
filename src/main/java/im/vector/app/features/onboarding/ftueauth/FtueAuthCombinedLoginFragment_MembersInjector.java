/*
 * Sets the seven injectable fields of a FtueAuthCombinedLoginFragment from Dagger Providers. The
 * constructor or create stores one provider per field. injectMembers then calls get() on each
 * provider once and passes the value to the matching static inject method, which writes that field
 * directly. The static inject methods can also be called on their own to set a single field. The
 * fragment must already exist, because injection fills fields on an existing instance and does not
 * construct it.
 */
package im.vector.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FtueAuthCombinedLoginFragment_MembersInjector implements MembersInjector<FtueAuthCombinedLoginFragment> {
  /**
   * Each provider's get() may return a fresh or a shared object, depending on how its binding is
   * scoped; this class only forwards whatever it receives.
   */
  private final Provider<LoginFieldsValidation> loginFieldsValidationProvider;

  private final Provider<LoginErrorParser> loginErrorParserProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<SplashCarouselController> carouselControllerProvider;

  private final Provider<SplashCarouselStateFactory> carouselStateFactoryProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * The parameter order must match create and the field order; swapping two providers of the same
   * type would not be caught at compile time.
   */
  public FtueAuthCombinedLoginFragment_MembersInjector(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SplashCarouselController> carouselControllerProvider,
      Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.loginFieldsValidationProvider = loginFieldsValidationProvider;
    this.loginErrorParserProvider = loginErrorParserProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.carouselControllerProvider = carouselControllerProvider;
    this.carouselStateFactoryProvider = carouselStateFactoryProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * A static factory that calls the constructor with the same arguments in the same order,
   * returned as the MembersInjector interface.
   */
  public static MembersInjector<FtueAuthCombinedLoginFragment> create(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SplashCarouselController> carouselControllerProvider,
      Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthCombinedLoginFragment_MembersInjector(loginFieldsValidationProvider, loginErrorParserProvider, vectorFeaturesProvider, vectorPreferencesProvider, carouselControllerProvider, carouselStateFactoryProvider, buildMetaProvider);
  }

  /**
   * Fields are filled in the fixed order shown. If a provider's get() throws, the fields after it
   * stay unset and the exception reaches the caller.
   */
  @Override
  public void injectMembers(FtueAuthCombinedLoginFragment instance) {
    injectLoginFieldsValidation(instance, loginFieldsValidationProvider.get());
    injectLoginErrorParser(instance, loginErrorParserProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectCarouselController(instance, carouselControllerProvider.get());
    injectCarouselStateFactory(instance, carouselStateFactoryProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field. The field is assigned
   * directly from this package, so it must not be private in the fragment.
   */
  @InjectedFieldSignature("im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.loginFieldsValidation")
  public static void injectLoginFieldsValidation(FtueAuthCombinedLoginFragment instance,
      LoginFieldsValidation loginFieldsValidation) {
    instance.loginFieldsValidation = loginFieldsValidation;
  }

  /**
   * The same pattern as above: a plain field write with no null check, so a null from the provider
   * is stored as is.
   */
  @InjectedFieldSignature("im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.loginErrorParser")
  public static void injectLoginErrorParser(FtueAuthCombinedLoginFragment instance,
      LoginErrorParser loginErrorParser) {
    instance.loginErrorParser = loginErrorParser;
  }

  @InjectedFieldSignature("im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.vectorFeatures")
  public static void injectVectorFeatures(FtueAuthCombinedLoginFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  @InjectedFieldSignature("im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.vectorPreferences")
  public static void injectVectorPreferences(FtueAuthCombinedLoginFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  /**
   * The carousel controller and the state factory are injected separately. Each comes from its own
   * provider, and no link between them is enforced here.
   */
  @InjectedFieldSignature("im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.carouselController")
  public static void injectCarouselController(FtueAuthCombinedLoginFragment instance,
      SplashCarouselController carouselController) {
    instance.carouselController = carouselController;
  }

  @InjectedFieldSignature("im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.carouselStateFactory")
  public static void injectCarouselStateFactory(FtueAuthCombinedLoginFragment instance,
      SplashCarouselStateFactory carouselStateFactory) {
    instance.carouselStateFactory = carouselStateFactory;
  }

  /**
   * The last write in injectMembers, so buildMeta is set only if all six earlier providers
   * succeeded.
   */
  @InjectedFieldSignature("im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.buildMeta")
  public static void injectBuildMeta(FtueAuthCombinedLoginFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
