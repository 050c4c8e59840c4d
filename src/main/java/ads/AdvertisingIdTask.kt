/*
 * Returns the advertising id looked up for the given context; the lookup blocks, so run call() off
 * the main thread.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Callable

class AdvertisingIdTask(
    @JvmField val kind: Int,
    @JvmField val context: Context,
) : Callable<Any> {

    override fun call(): Any = AdvertisingIdClient.getAdvertisingIdInfo(context).id
}
