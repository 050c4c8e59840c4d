// Stands in for Play services' advertising-id client: one random id per install, kept in its own preferences.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    class Info(@JvmField val id: String)

    fun getAdvertisingIdInfo(context: Context): Info {
        val preferences = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
        val id = preferences.getString("id", null) ?: UUID.randomUUID().toString()
        preferences.edit().putString("id", id).apply()
        return Info(id)
    }
}
