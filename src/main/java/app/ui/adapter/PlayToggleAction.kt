/*
 * After an interstitial finishes, toggles playback of one WeaponAdapter row through the adapter's
 * mediaPlayer and playingPosition, where -1 means nothing is playing. Tapping the playing row
 * stops it. Tapping another row ends the old one through stopPlayback and starts the new one. Any
 * exception ends the action silently.
 */
package app.ui.adapter

import android.media.MediaPlayer
import ads.InterstitialCallback

class PlayToggleAction(
    private val adapter: WeaponAdapter,
    private val position: Int
) : InterstitialCallback {

    override fun onAdFinished() {
        try {
            val item = adapter.getItem(position)

            if (adapter.playingPosition == -1) {
                // Playback starts only while AppUtils.isShowingFullscreen is false.
                if (!ads.AppUtils.isShowingFullscreen) {
                    // MediaPlayer.create returns null on failure; the next call then throws, and
                    // the catch ends the action before any state is set.
                    val player = MediaPlayer.create(adapter.context, item.getSoundResId(adapter.context))
                    player.setOnCompletionListener(MediaCompletionListener(adapter))
                    player.start()
                    adapter.mediaPlayer = player
                    adapter.playingPosition = position
                    item.isPlaying = true
                    adapter.notifyItemChanged(position)
                }
            } else if (adapter.playingPosition == position) {
                adapter.stopMediaPlayer()
                adapter.playingPosition = -1
                item.isPlaying = false
                adapter.notifyItemChanged(position)
            } else {
                // For example, if row 2 is playing and row 5 is tapped, row 2 is cleared and
                // redrawn, then row 5 starts and playingPosition becomes 5.
                adapter.stopPlayback()
                if (!ads.AppUtils.isShowingFullscreen) {
                    val player = MediaPlayer.create(adapter.context, item.getSoundResId(adapter.context))
                    player.setOnCompletionListener(MediaCompletionListener(adapter))
                    player.start()
                    adapter.mediaPlayer = player
                    adapter.playingPosition = position
                    item.isPlaying = true
                    adapter.notifyItemChanged(position)
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
