package app.model

/**
 * A category row of the main list; name "##ADDD" marks an ad row.
 */
data class WeaponCategory(val image: Int, val type: Int, val name: String, val subtitle: String)
