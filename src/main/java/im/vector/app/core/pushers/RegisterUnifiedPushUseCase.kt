/*
 * Memberless injectable class; HomeActivity builds one directly for its view model.
 */
package im.vector.app.core.pushers

import javax.inject.Inject

class RegisterUnifiedPushUseCase @Inject constructor()
