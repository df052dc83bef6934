/*
 * An injectable class with no members and no constructor dependencies.
 */
package im.vector.app.features.login

import javax.inject.Inject

class ReAuthHelper @Inject constructor()
