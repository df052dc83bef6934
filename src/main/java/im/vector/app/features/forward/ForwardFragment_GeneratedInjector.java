/*
 * Hilt entry point installed in FragmentComponent; through it a ForwardFragment gets its injected
 * fields filled.
 */
package im.vector.app.features.forward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForwardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForwardFragment_GeneratedInjector {
  void injectForwardFragment(ForwardFragment forwardFragment);
}
