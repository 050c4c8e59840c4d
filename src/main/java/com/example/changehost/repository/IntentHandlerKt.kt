package com.example.changehost.repository

import com.google.gson.reflect.TypeToken

/** The type of the extras saved in preferences. */
class `IntentHandlerKt$getExtrasFromShared$type$1` : TypeToken<Map<String, String>>()
