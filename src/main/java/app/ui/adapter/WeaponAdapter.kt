/*
 * Lists weapon sounds with native-ad rows, marked by animalResourceName "##ADDD", and holds the
 * single MediaPlayer that the row actions share. submitList drops ids in removedIds and reports
 * the number of sound rows to visibilityListener. Sound rows show the name, image and favourite
 * icon; the playing row also gets a visualizer tied to mediaPlayer's audio session.
 * PlayToggleAction sets mediaPlayer and playingPosition and ends playback through stopPlayback or
 * stopMediaPlayer. Ad rows use the same purchase and connection checks as CategoryAdapter.
 */
package app.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetix.weaponsounds.R
import app.ui.listeners.SearchOrRingtoneClickListener
import app.ui.listeners.SettingsOrPlayClickListener
import callbacks.NativeAdCallback
import ads.InterstitialAdManager
import app.nativeads.AdmobLargeNativeLoader
import app.db.WeaponDbHelper
import databinding.AdContainerBinding
import databinding.SubCategoryBinding
import android.view.ViewGroup
import model.Ringtone
import app.helpers.InternetController
import app.helpers.SharePreference
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeaponAdapter(
    @JvmField val context: Activity,
    val adManager: AdmobLargeNativeLoader,
    @JvmField val adLoader: InterstitialAdManager,
    val dbHelper: WeaponDbHelper,
    val glide: com.bumptech.glide.RequestManager,
    val favoritesMode: Boolean,
    val adConfig: InternetController,
    val visibilityListener: VisibilityListener,
    val premiumState: SharePreference
) : ListAdapter<Ringtone, RecyclerView.ViewHolder>(SoundDiffCallbackHolder.callback) {

    /**
     * Holds at most one player; PlayToggleAction stores each new player here, and stopMediaPlayer
     * clears it.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Adapter position of the playing row, or -1 when none; stopPlayback uses it to clear that
     * row's isPlaying flag.
     */
    @JvmField var playingPosition = -1

    /**
     * Ids unhearted on the Favorites page; a list rebuilt from the page's rows leaves them out.
     * A list that still holds sounds shows the list again, as after a search whose rows were all
     * unhearted.
     */
    val removedIds = HashSet<Int>()

    override fun submitList(list: List<Ringtone>?) {
        // A null list passes through and counts as zero. For example, five rows with one ad row
        // and one removed id keep four rows and count three, so updateVisibility(3) is called. A
        // count of zero makes no call.
        val kept = list?.filterNot { it.id in removedIds }
        super.submitList(kept)
        val count = kept.orEmpty().count { it.animalResourceName != "##ADDD" }
        if (count > 0) visibilityListener.updateVisibility(count)
    }

    // Releases the player on a background thread
    fun stopMediaPlayer() {
        try {
            mediaPlayer?.let {
                // The player is released off the main thread. The field is cleared here, on the
                // caller's thread, so a newer player set in the meantime is kept.
                mediaPlayer = null
                CoroutineScope(Dispatchers.IO).launch {
                    if (it.isPlaying) it.stop()
                    it.release()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun stopPlayback() {
        // Releases the player first, then clears the old row's flag and redraws that row. The
        // index is reset even when nothing was playing.
        stopMediaPlayer()
        if (playingPosition != -1) {
            getItem(playingPosition).isPlaying = false
            notifyItemChanged(playingPosition)
        }
        playingPosition = -1
    }

    init {
        // Requests the sound-list interstitial once per adapter.
        adLoader.load(context, ads.AppUtils.soundListInterstitial)
    }

    // Public so that the click listeners can read the bound item
    public override fun getItem(position: Int): Ringtone {
        return super.getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // 1 marks an ad row and 0 a sound row; here rows are told apart by animalResourceName, not
        // by name as in CategoryAdapter.
        return if (item.animalResourceName == "##ADDD") 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = SubCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
            return SoundViewHolder(binding)
        } else {
            val adBinding = AdContainerBinding.inflate(LayoutInflater.from(context), parent)
            return SoundAdViewHolder(adBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val soundHolder = holder as SoundViewHolder
            val binding = soundHolder.binding
            val ringtone: Ringtone = getItem(position)

            binding.text1.text = ringtone.getDisplayName(context)

            try {
                // Stays 0 when the lookup throws; getIdentifier also returns 0 for a name with no
                // drawable, and either way Glide is given 0.
                var resId = 0
                try {
                    resId = context.resources.getIdentifier(
                        ringtone.imageResourceName, "drawable", context.packageName
                    )
                } catch (ignored: Exception) {}
                glide.load(resId).into(binding.conImg)
            } catch (ignored: Exception) {}

            // Favorites mode shows the filled icon on every row without reading favourite.
            // Elsewhere, favourite == 1 picks like and any other value picks likewhite.
            if (favoritesMode) {
                binding.imgFav.setImageResource(R.drawable.like)
            } else {
                if (ringtone.favourite == 1) {
                    glide.load(R.drawable.like).into(binding.imgFav)
                } else {
                    glide.load(R.drawable.likewhite).into(binding.imgFav)
                }
            }


            // PlayToggleAction sets isPlaying before notifyItemChanged, so this rebind shows the
            // pause state. When a player exists, it also attaches the visualizer to that player's
            // audio session.
            if (ringtone.isPlaying) {
                binding.ivPlayPause.setImageResource(R.drawable.playbackground)
                binding.visualizerBar.apply {
                    visibility = View.VISIBLE
                    setColor(ContextCompat.getColor(this.context, R.color.bar))
                    setDensity(60f)
                    mediaPlayer?.let { setPlayer(it.audioSessionId) }
                }
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.play)
                binding.visualizerBar.visibility = View.GONE
            }

        } else {
            val adHolder = holder as SoundAdViewHolder
            adHolder.bindAd()
        }
    }

    inner class SoundViewHolder(val binding: SubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder and get the holder and adapter rather than a position,
         * because a holder is reused for different rows.
         */
        init {
            binding.imgFav.setOnClickListener(
                FavoriteClickListener(this, this@WeaponAdapter)
            )
            binding.rowLayout.setOnClickListener(
                SearchOrRingtoneClickListener(1, this, this@WeaponAdapter)
            )
            binding.ringtone.setOnClickListener(
                SettingsOrPlayClickListener(1, this, this@WeaponAdapter)
            )

        }
    }

    inner class SoundAdViewHolder(val binding: AdContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once an ad is shown; later binds of this holder then skip the request.
         */
        var loadedAd: Any? = null

        fun bindAd() {
            // Purchase or no connection hides the frame; views are touched only while the activity
            // is alive and not being recreated.
            if (premiumState.isPurchased() || !adConfig.isConnected()) {
                if (!context.isFinishing && !context.isDestroyed && !context.isChangingConfigurations) {
                    binding.adFrame.removeAllViews()
                    binding.adFrame.visibility = View.GONE
                }
                return
            }

            if (loadedAd == null) {
                adManager.setAdListener(SoundAdLoadCallback(this))
                adManager.showAd(context, ads.AppUtils.soundListNativeEnabled, binding.adFrame, true, true)
            }
        }

        inner class SoundAdLoadCallback(private val holder: SoundAdViewHolder) : NativeAdCallback {
            override fun onAdImpression() {}

            override fun onAdFailedToLoad() {
                if (!context.isFinishing && !context.isDestroyed && !context.isChangingConfigurations) {
                    holder.binding.adFrame.removeAllViews()
                    holder.binding.adFrame.visibility = View.GONE
                }
            }


            override fun onAdShown(ad: NativeAd) {
                if (!context.isFinishing && !context.isDestroyed && !context.isChangingConfigurations) {
                    // A success drops the loader's listener and records the ad, so bindAd makes no
                    // further request for this holder.
                    adManager.setAdListener(null)
                    holder.loadedAd = ad
                }
            }

            override fun onAdClosed() {
                if (!context.isFinishing && !context.isDestroyed && !context.isChangingConfigurations) {
                    // A close before any ad was shown retries through bindAd, which checks
                    // purchase and connection again.
                    if (holder.loadedAd == null) {
                        holder.bindAd()
                    }
                }
            }
        }
    }
}
