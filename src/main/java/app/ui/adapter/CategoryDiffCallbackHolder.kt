/*
 * Tells ListAdapter how to diff WeaponCategory lists. Rows with equal type are the same item, and
 * that item counts as changed only when its name differs, so a change to subtitle or image alone
 * causes no rebind.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.WeaponCategory as MainCategoryModel

object CategoryDiffCallbackHolder {

    val callback = CategoryDiffCallback()

    class CategoryDiffCallback : DiffUtil.ItemCallback<MainCategoryModel>() {
        override fun areItemsTheSame(
            oldItem: MainCategoryModel,
            newItem: MainCategoryModel
        ): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: MainCategoryModel,
            newItem: MainCategoryModel
        ): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
