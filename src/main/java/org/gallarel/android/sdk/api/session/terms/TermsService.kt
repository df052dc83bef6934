/*
 * Terms service type with no members, held lazily by DefaultSession.
 */
package org.gallarel.android.sdk.api.session.terms

interface TermsService
