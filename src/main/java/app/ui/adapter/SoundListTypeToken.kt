package app.ui.adapter

import model.Ringtone

/**
 * Keeps the generic List<Ringtone> type available at runtime for deserializing.
 */
class SoundListTypeToken : com.google.gson.reflect.TypeToken<List<Ringtone>>()
