/*
 * Takes a room summary item factory and a string provider by injection, and declares no methods of
 * its own.
 */
package im.vector.app.features.forward

import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import javax.inject.Inject

class ForwardController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val stringProvider: StringProvider
)
