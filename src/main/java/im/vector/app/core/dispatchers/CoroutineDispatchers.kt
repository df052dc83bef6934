/*
 * Memberless injectable class; HomeActivity constructs one directly for its view model.
 */
package im.vector.app.core.dispatchers

import javax.inject.Inject

class CoroutineDispatchers @Inject constructor()
