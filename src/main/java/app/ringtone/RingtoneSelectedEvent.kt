package app.ringtone

/**
 * Posted on EventBus when the user leaves the list for a sound or a category, so the main screen
 * closes its search.
 */
class RingtoneSelectedEvent
