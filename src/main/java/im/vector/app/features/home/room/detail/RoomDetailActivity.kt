/*
 * Opens a room by its id. newIntent puts the id in an extra, and onCreate passes it to a new
 * TimelineFragment that fills the screen's content view.
 */
package im.vector.app.features.home.room.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The room screen: hosts the room's [TimelineFragment]. */
class RoomDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation, because after a recreate the fragment manager
        // restores the old one. The room id extra must be present, as newIntent sets it, or the !!
        // throws.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, TimelineFragment.newInstance(intent.getStringExtra(EXTRA_ROOM_ID)!!))
                    .commitNow()
        }
    }

    companion object {
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"

        fun newIntent(context: Context, roomId: String): Intent =
                Intent(context, RoomDetailActivity::class.java).putExtra(EXTRA_ROOM_ID, roomId)
    }
}
