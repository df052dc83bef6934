/*
 * Supplies ForwardController instances as a Dagger Factory, taking the two constructor arguments
 * from stored providers. get asks each provider for a value on every call and hands both to
 * newInstance, which calls the constructor. Each get therefore returns a new controller, while
 * whether its dependencies are shared is left to their own bindings.
 */
package im.vector.app.features.forward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.list.RoomSummaryItemFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForwardController_Factory implements Factory<ForwardController> {
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  // Despite its name, this field is a provider of StringProvider values; it feeds the controller's
  // second constructor argument.
  private final Provider<StringProvider> stringProvider;

  public ForwardController_Factory(Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ForwardController get() {
    return newInstance(roomSummaryItemFactoryProvider.get(), stringProvider.get());
  }

  public static ForwardController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new ForwardController_Factory(roomSummaryItemFactoryProvider, stringProvider);
  }

  // Lets a caller that already has both dependencies build a controller without any provider.
  public static ForwardController newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
      StringProvider stringProvider) {
    return new ForwardController(roomSummaryItemFactory, stringProvider);
  }
}
