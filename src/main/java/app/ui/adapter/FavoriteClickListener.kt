package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Toggles the favourite flag of the holder's row in the database. In favourites mode the row is
 * removed from the list, and from lists rebuilt after a search, and the empty state is updated;
 * otherwise the row is redrawn.
 */
class FavoriteClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: WeaponAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // Ignored while the holder is not bound to a row.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.getItem(position)
        val favourite = if (item.favourite == 1) 0 else 1
        // The database is written first, then the in-memory item, so the row shows the stored
        // state.
        adapter.dbHelper.updateFavourite(item.id, favourite)
        item.favourite = favourite
        if (adapter.favoritesMode) {
            // Rows after the removed one move up by one, so the playing index follows them.
            if (adapter.playingPosition == position) {
                adapter.stopPlayback()
            } else if (adapter.playingPosition > position) {
                // For example, removing row 2 while row 5 plays makes the playing row 4.
                adapter.playingPosition--
            }
            adapter.removedIds.add(item.id)
            // A new list instance is required; submitList ignores the same list passed back.
            val list = ArrayList(adapter.currentList)
            list.removeAt(position)
            adapter.submitList(list)
            // The empty-state count excludes ad rows.
            adapter.visibilityListener.updateVisibility(list.count { it.animalResourceName != "##ADDD" })
        } else {
            adapter.notifyItemChanged(position)
        }
    }
}
