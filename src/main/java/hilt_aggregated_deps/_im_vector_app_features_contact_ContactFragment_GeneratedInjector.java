/*
 * Marker recording that the ContactFragment injector entry point is installed in Hilt's
 * FragmentComponent, for aggregation across the dependency graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "im.vector.app.features.contact.ContactFragment_GeneratedInjector"
    }
)
public class _im_vector_app_features_contact_ContactFragment_GeneratedInjector {
}
