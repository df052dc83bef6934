/*
 * Hilt entry point installed in the fragment component, whose generated implementation of
 * injectMeFragment fills MeFragment's injected fields.
 */
package im.vector.app.features.me;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MeFragment.class
)
@GeneratedEntryPoint
public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment fragment);
}
