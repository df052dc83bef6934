/*
 * Defines the one-off events the contact list emits: identity-server policies that were retrieved,
 * which may be null, or a failure.
 */
package im.vector.app.features.contact.fragment

import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.features.discovery.ServerAndPolicies

sealed class ContactListEvents : VectorViewEvents {
    data class OnPoliciesRetrieved(val identityServerWithTerms: ServerAndPolicies?) : ContactListEvents()
    data class Failure(val throwable: Throwable) : ContactListEvents()
}
