// Stands in for an obfuscated helper: whether the device is online.
package com.bumptech.glide

import android.content.Context
import android.net.ConnectivityManager

object d_2 {
    fun q(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
