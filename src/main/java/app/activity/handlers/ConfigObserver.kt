/*
 * Reacts to each configuration change by either handing the update check to D1_2 or running the
 * kind 0 ActivityInitializer. Its equals and hashCode depend only on the activity, through a
 * reference to checkApkUpdateNewServer, so observers for the same activity count as equal.
 */
package app.activity.handlers

import androidx.lifecycle.Observer
import com.example.changehost.activity.AppActivity
import com.example.changehost.data.AppConfiguration
import com.google.android.gms.internal.measurement.D1_2
import kotlin.jvm.internal.FunctionReferenceImpl
import main.DefaultDomain
import update.UpdateCallback

class ConfigObserver(@JvmField val activity: AppActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val appConfiguration = value as AppConfiguration?

        val initializer = ActivityInitializer(activity, 0)
        // The kind 0 initializer is wrapped in UpdateCallback so that D1_2 is given the same
        // content start step.
        val routeHandler = D1_2("00000000-0000-0000-0000-000000000000", UpdateCallback(11, initializer))
        val extraKeysList = listOf(DefaultDomain)
        val token = "00000000-0000-0000-0000-000000000000"
        val extraMap = AppActivity.buildExtras(token, appConfiguration)

        // the update check only runs when online and no link is configured
        if (com.bumptech.glide.d_2.q(activity)) {
            val link = appConfiguration?.link
            if (link == null || link.length == 0) {
                routeHandler.a(activity, extraKeysList, extraMap)
                return
            }
        }
        // Otherwise the initializer runs at once; it repeats the same check using the
        // configuration held by the view model, not the value passed in.
        initializer.invoke()
    }

    override fun equals(other: Any?): Boolean {
        // Two function references are compared on their bound activity, so equality comes down to
        // both observers having the same activity.
        return other is Observer<*> && other is ConfigObserver &&
            FunctionReferenceImpl(
                1,
                activity,
                AppActivity::class.java,
                "checkApkUpdateNewServer",
                "checkApkUpdateNewServer(Lcom/example/changehost/data/AppConfiguration;)V",
                0,
            ) == FunctionReferenceImpl(
                1,
                other.activity,
                AppActivity::class.java,
                "checkApkUpdateNewServer",
                "checkApkUpdateNewServer(Lcom/example/changehost/data/AppConfiguration;)V",
                0,
            )
    }

    /**
     * The hash is built from the same bound reference, so it agrees with equals.
     */
    override fun hashCode(): Int = FunctionReferenceImpl(
        1,
        activity,
        AppActivity::class.java,
        "checkApkUpdateNewServer",
        "checkApkUpdateNewServer(Lcom/example/changehost/data/AppConfiguration;)V",
        0,
    ).hashCode()
}
