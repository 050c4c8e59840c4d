/*
 * Each instance creates three holders. init comes after them so configuration exists when it
 * receives the parsed app_config.json, and a missing resource throws NullPointerException.
 */
package main

import androidx.lifecycle.y_2
import com.example.changehost.data.AppConfiguration
import f3.n_2

/**
 * configuration starts as the one in app_config.json.
 */
class MainViewModel {
    @JvmField
    val configuration = y_2()

    @JvmField
    val pushToken = y_2()

    @JvmField
    val events = y_2()

    init {
        val json = MainViewModel::class.java.getResource("/app_config.json")!!.readText()
        configuration.f(n_2().c(AppConfiguration::class.java, json))
    }
}
