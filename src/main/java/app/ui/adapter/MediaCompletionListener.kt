package app.ui.adapter

import android.media.MediaPlayer

/**
 * When a sound ends by itself, releases the player and redraws its row as stopped.
 */
class MediaCompletionListener(private val adapter: WeaponAdapter) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // Uses the same stopPlayback as the favourite toggle, so cleanup is identical.
        adapter.stopPlayback()
    }
}
