package app.ui.adapter

import va.Ringtone

/**
 * Keeps the generic List<Ringtone> type available at runtime for deserializing.
 */
class SoundListTypeToken : da.a_2<List<Ringtone>>()
