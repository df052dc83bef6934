/*
 * Marker recording that the MeFragment injector entry point is installed in Hilt's
 * FragmentComponent, for graph aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "im.vector.app.features.me.MeFragment_GeneratedInjector"
    }
)
public class _im_vector_app_features_me_MeFragment_GeneratedInjector {
}
