package unnamed

import android.content.Context
import snow.player.lifecycle.PlayerViewModel

/** Connects a screen's PlayerViewModel to the app's one player. */
object PlayerHelper {
    fun bind(context: Context, playerViewModel: PlayerViewModel) = playerViewModel.init(context)
}
