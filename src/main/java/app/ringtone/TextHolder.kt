/*
 * Holds one mutable nullable text value, null until assigned.
 */
package app.ringtone

class TextHolder {
    var text: String? = null
}
