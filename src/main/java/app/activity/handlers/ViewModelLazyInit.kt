/*
 * Builds one of three view models by kind, always from the owner's store, its creation extras and
 * the scope that w2.b_2.m gives for that owner.
 */
package app.activity.handlers

import b.i_2
import main.MainViewModel
import network.NetworkViewModel
import tracking.TrackingViewModel

class ViewModelLazyInit(
    @JvmField val owner: i_2,
    @JvmField val kind: Int,
) : () -> Any {

    /**
     * Kind 0 gives MainViewModel, kind 1 gives NetworkViewModel, and any other kind gives
     * TrackingViewModel.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModelStore = owner.d()
            val creationExtras = owner.a()
            val scope = w2.b_2.m(owner)
            val modelClass = MainViewModel::class
            d2.a_2.p(modelClass, viewModelStore, creationExtras, scope)
        }
        1 -> {
            val viewModelStore = owner.d()
            val creationExtras = owner.a()
            val scope = w2.b_2.m(owner)
            val modelClass = NetworkViewModel::class
            d2.a_2.p(modelClass, viewModelStore, creationExtras, scope)
        }
        else -> {
            val viewModelStore = owner.d()
            val creationExtras = owner.a()
            val scope = w2.b_2.m(owner)
            val modelClass = TrackingViewModel::class
            d2.a_2.p(modelClass, viewModelStore, creationExtras, scope)
        }
    }
}
