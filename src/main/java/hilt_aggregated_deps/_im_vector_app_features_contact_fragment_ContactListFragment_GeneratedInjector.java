/*
 * Marker recording that the ContactListFragment injector entry point is installed in Hilt's
 * FragmentComponent, for aggregation when the component graph is assembled.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "im.vector.app.features.contact.fragment.ContactListFragment_GeneratedInjector"
    }
)
public class _im_vector_app_features_contact_fragment_ContactListFragment_GeneratedInjector {
}
