/*
 * An injectable class with no members and no constructor dependencies.
 */
package im.vector.app.features.home.room.list.home.release

import javax.inject.Inject

class ReleaseNotesPreferencesStore @Inject constructor()
