/*
 * On start, passes u_2's d a builder lambda for each of the three view models, and only then
 * stores the instance in u_2.e, where AppTest later swaps the MainViewModel builder.
 */
package com.example.changehost

import W2.u_2
import android.app.Application
import main.MainViewModel
import network.NetworkViewModel
import tracking.TrackingViewModel

/**
 * Starts the container and declares the view models.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        val koin = u_2()
        koin.d(MainViewModel::class) { MainViewModel() }
        koin.d(NetworkViewModel::class) { NetworkViewModel() }
        koin.d(TrackingViewModel::class) { TrackingViewModel() }
        u_2.e = koin
    }
}
