/*
 * Shows weapon categories in a RecyclerView, with native-ad rows wherever an item's name is
 * "##ADDD", and filters the categories by name. getItemViewType picks the row kind, and
 * onCreateViewHolder and onBindViewHolder branch on it. Category rows get an image and a label. Ad
 * rows ask the shared AdmobLargeNativeLoader to fill their frame unless the user has purchased or
 * is offline. CategoryFilter's result goes to submitList, where ListAdapter diffs it with
 * CategoryDiffCallbackHolder.
 */
package app.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetix.weaponsounds.R
import callbacks.NativeAdCallback
import ads.InterstitialAdManager
import app.nativeads.AdmobLargeNativeLoader
import databinding.AdContainerBinding
import databinding.CategoryBinding
import app.model.WeaponCategory as MainCategoryModel
import app.helpers.InternetController
import app.helpers.SharePreference
import com.google.android.gms.ads.nativead.NativeAd
import java.util.ArrayList

class CategoryAdapter(
    activity: FragmentActivity,
    val adManager: AdmobLargeNativeLoader,
    val adLoader: InterstitialAdManager,
    val adConfig: InternetController,
    val premiumState: SharePreference
) : ListAdapter<MainCategoryModel, RecyclerView.ViewHolder>(CategoryDiffCallbackHolder.callback), Filterable {

    var activity: Activity = activity
    /**
     * Source list for CategoryFilter; matches are taken from here, not from the list currently
     * shown.
     */
    val items = ArrayList<MainCategoryModel>()

    inner class CategoryViewHolder(val binding: CategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder; the listener gets the holder and adapter rather than a
            // position, because a holder is reused for different rows.
            binding.conImage.setOnClickListener(
                CategoryImageClickListener(this, this@CategoryAdapter)
            )
        }
    }

    inner class AdViewHolder(val binding: AdContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Non-null once an ad has been shown in this holder; bindAd then makes no new request, so
         * rebinding a recycled holder keeps its ad.
         */
        var loadedAd: Any? = null

        fun bindAd() {
            // Purchase or lost connection hides the frame; views are touched only while the
            // activity is alive and not being recreated.
            if (premiumState.isPurchased() || !adConfig.isConnected()) {
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    binding.adFrame.removeAllViews()
                    binding.adFrame.visibility = View.GONE
                }
                return
            }

            if (loadedAd == null) {
                adManager.setAdListener(AdLoadCallback(this))
                adManager.showAd(activity, ads.AppUtils.categoryNativeEnabled, binding.adFrame, true, true)
            }
        }

        inner class AdLoadCallback(private val holder: AdViewHolder) : NativeAdCallback {
            override fun onAdImpression() {}

            override fun onAdFailedToLoad() {
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    holder.binding.adFrame.removeAllViews()
                    holder.binding.adFrame.visibility = View.GONE
                }
            }

            override fun onAdShown(ad: NativeAd) {
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    // After a success the listener is dropped, and loadedAd blocks further
                    // requests from this holder.
                    adManager.setAdListener(null)
                    holder.loadedAd = ad
                }
            }

            override fun onAdClosed() {
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    // A close with no ad shown yet retries through bindAd, which checks purchase
                    // and connection first.
                    if (holder.loadedAd == null) {
                        holder.bindAd()
                    }
                }
            }
        }
    }

    init {
        // Requests the category interstitial once per adapter.
        adLoader.load(this.activity, ads.AppUtils.categoryInterstitial)
    }

    override fun getItemViewType(position: Int): Int {
        // 1 marks an ad row and 0 a category row; both onCreateViewHolder and onBindViewHolder
        // branch on these values.
        return if (getItem(position).name == "##ADDD") 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val item = getItem(position)
            val category = holder as CategoryViewHolder

            category.binding.conImage.setImageResource(item.image)
            // Joins name and subtitle with one space, e.g. name Pistol and subtitle Sounds give
            // "Pistol Sounds".
            category.binding.text1.text = "${item.name} ${item.subtitle}"
        } else {
            val ad = holder as AdViewHolder
            ad.bindAd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(activity).inflate(R.layout.category, parent, false)
            // Tracks the view whose lookup failed: it starts at conImage and moves to text1 once
            // conImage is found, so the exception names the first missing id.
            var missingId = R.id.conImage
            val conImage = util.AppUtils.findChildViewById(view, R.id.conImage) as ImageView?
            if (conImage != null) {
                missingId = R.id.text1
                val text1 = util.AppUtils.findChildViewById(view, R.id.text1) as TextView?
                if (text1 != null) {
                    val binding = CategoryBinding(view as RelativeLayout, conImage, text1)
                    return CategoryViewHolder(binding)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }
        return AdViewHolder(AdContainerBinding.inflate(LayoutInflater.from(activity), parent))
    }

    override fun getFilter(): Filter {
        return CategoryFilter()
    }

    private inner class CategoryFilter : Filter() {
        /**
         * Android runs this on a worker thread and publishResults on the UI thread. Matching is a
         * case-insensitive substring test on name, and only the constraint is trimmed. A
         * constraint of only spaces passes the isEmpty check and trims to nothing; every name
         * contains the empty string, so all items are kept. " AK " becomes "ak" and keeps "AK-47".
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredItems = ArrayList<MainCategoryModel>()
            if (constraint.isEmpty()) {
                filteredItems.addAll(items)
            } else {
                val lowerFilter = constraint.toString().lowercase().trim().toString()
                for (category in items) {
                    val name = category.name.lowercase()
                    if (name.contains(lowerFilter)) {
                        filteredItems.add(category)
                    }
                }
            }
            return FilterResults().apply { values = filteredItems }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast holds because performFiltering always stores an ArrayList of categories in
            // values.
            @Suppress("UNCHECKED_CAST")
            submitList(results.values as ArrayList<MainCategoryModel>)
        }
    }
}
