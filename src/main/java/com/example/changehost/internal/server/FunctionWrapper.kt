/*
 * apply passes each value to fn and returns whatever fn returns, null included.
 */
package com.example.changehost.internal.server

import io.reactivex.functions.Function

/**
 * An Rx Function over fn.
 */
class FunctionWrapper(
    @JvmField val fn: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Function<Any?, Any?> {

    override fun apply(value: Any): Any? = fn(value)
}
