/*
 * An injectable class with no members and no constructor dependencies.
 */
package im.vector.app.features.voicebroadcast.recording.usecase

import javax.inject.Inject

class StopOngoingVoiceBroadcastUseCase @Inject constructor()
