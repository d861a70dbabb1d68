package app.ui.adapter

/**
 * Told how many sound rows (ad rows not counted) a list still has, to show its empty state.
 */
fun interface VisibilityListener {
    /**
     * countItems leaves out ad rows; 0 means the list has no sounds to show.
     */
    fun updateVisibility(countItems: Int)
}
