/*
 * View model built by assisted injection: Factory.create passes in the initial state at run time,
 * while the session and the breadcrumbs room comparator come from the object graph.
 */
package im.vector.app.features.forward

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator
import org.gallarel.android.sdk.api.session.Session

class ForwardViewModel @AssistedInject constructor(
        @Assisted initialState: ForwardViewState,
        private val session: Session,
        private val breadcrumbsRoomComparator: BreadcrumbsRoomComparator
) {
    @AssistedFactory
    interface Factory {
        fun create(initialState: ForwardViewState): ForwardViewModel
    }
}
