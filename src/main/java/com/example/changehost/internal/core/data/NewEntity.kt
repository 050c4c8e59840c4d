/*
 * Entity with id, title, image and content text plus an optional Bitmap.
 */
package com.example.changehost.internal.core.data

import android.graphics.Bitmap

data class NewEntity(
    val id: String,
    val title: String,
    val image: String,
    val content: String,
    val bitmapImg: Bitmap? = null
)
