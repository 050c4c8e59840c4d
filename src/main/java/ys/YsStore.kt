package ys

import android.content.SharedPreferences

object YsStore {
    lateinit var preferences: SharedPreferences

    /** The YS id kept in preferences, or null. */
    fun storedId(): String? = preferences.getString("ys_id", null)
}
