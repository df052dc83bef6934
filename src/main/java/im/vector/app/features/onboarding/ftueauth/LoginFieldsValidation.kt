/*
 * A class with no members, created by hand during the login fragment's injection.
 */
package im.vector.app.features.onboarding.ftueauth

class LoginFieldsValidation
