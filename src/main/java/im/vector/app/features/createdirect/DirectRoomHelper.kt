/*
 * Memberless injectable class with no methods declared.
 */
package im.vector.app.features.createdirect

import javax.inject.Inject

class DirectRoomHelper @Inject constructor()
