/*
 * A sealed interface with no members; its subtypes must be in the same package and module.
 */
package im.vector.app.features.onboarding

sealed interface AuthenticationDescription
