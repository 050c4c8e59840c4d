/*
 * Supplies a new AppService on each call; instance is a shared factory.
 */
package app.activity.handlers

import service.AppService

class ServiceFactory : () -> Any {

    companion object {
        @JvmField
        val instance = ServiceFactory()
    }

    override fun invoke(): Any {
        return AppService()
    }
}
