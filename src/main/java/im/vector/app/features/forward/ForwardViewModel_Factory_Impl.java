/*
 * Implements ForwardViewModel.Factory by forwarding create to the delegate's get. The initial
 * state passes through unchanged, and every other dependency comes from the delegate's providers.
 */
package im.vector.app.features.forward;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class ForwardViewModel_Factory_Impl implements ForwardViewModel.Factory {
  private final ForwardViewModel_Factory delegateFactory;

  public ForwardViewModel_Factory_Impl(ForwardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForwardViewModel create(ForwardViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both helpers wrap a single adapter in an InstanceFactory, whose get always returns that same
  // adapter; only the Provider type of the result differs.
  public static javax.inject.Provider<ForwardViewModel.Factory> create(ForwardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ForwardViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ForwardViewModel.Factory> createFactoryProvider(
      ForwardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ForwardViewModel_Factory_Impl(delegateFactory));
  }
}
