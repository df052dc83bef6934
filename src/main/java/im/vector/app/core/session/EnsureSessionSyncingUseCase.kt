/*
 * Memberless injectable class; HomeActivity builds one directly for its view model.
 */
package im.vector.app.core.session

import javax.inject.Inject

class EnsureSessionSyncingUseCase @Inject constructor()
