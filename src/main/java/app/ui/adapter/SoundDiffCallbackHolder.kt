/*
 * Diffs Ringtone lists for ListAdapter: rows with equal id are the same item, and their contents
 * count as changed whenever equals finds the two objects differ.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import model.Ringtone

object SoundDiffCallbackHolder {
    val callback = SoundDiffCallback()

    class SoundDiffCallback : DiffUtil.ItemCallback<Ringtone>() {
        override fun areItemsTheSame(oldItem: Ringtone, newItem: Ringtone): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Ringtone, newItem: Ringtone): Boolean {
            return oldItem == newItem
        }
    }
}
