/*
 * An injectable class with no members and no constructor dependencies.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import javax.inject.Inject

class MatrixItemColorProvider @Inject constructor()
