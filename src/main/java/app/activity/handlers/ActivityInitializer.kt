/*
 * Runs one of five activity start-up jobs picked by kind: choosing between the update check and
 * content (0), building the entry point and funnel and attribution tracking (1), registering a
 * result launcher (2), returning the content view (3), or creating a network monitor (any other
 * kind). Kinds 0 and 1 share state through the activity's view model, its intent and preferences,
 * and the static FunnelProcessor, AttributionSender and YsStore objects. Kind 1 must run after the
 * view model holds a configuration, because both the entry point and the funnel read that
 * configuration. Kind 2 must run before the activity reaches STARTED.
 */
package app.activity.handlers

import C3.A_2
import C3.w_2
import W.G_2
import ads.AdvertisingIdTask
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.l_2
import attribution.AttributionSender
import attribution.ResponseHandler
import attribution.TickConsumer
import campaign.CampaignRequest
import campaign.YsCampaignRequest
import com.example.changehost.activity.AppActivity
import com.example.changehost.data.AppConfiguration
import com.example.changehost.internal.core.data.AppConfiguration as CoreAppConfiguration
import com.example.changehost.internal.funnel.actions.EActionType
import com.example.changehost.internal.funnel.actions.FunnelAction
import com.example.changehost.internal.server.FunctionWrapper
import com.example.changehost.repository.`IntentHandlerKt$getExtrasFromShared$type$1`
import com.google.android.gms.internal.measurement.L1_2
import entry.EntryPoint
import f3.n_2
import f3.o_2
import funnel.FunnelProcessor
import funnel.FunnelStorage
import g.L_2
import log.Logger
import network.LegacyNetworkMonitor
import network.NetworkCallbackMonitor
import result.ResultCallback
import sync.SyncCallbacks
import tracking.RequestBuilder
import ys.YsStore
import java.util.concurrent.TimeUnit

/**
 * Each instance holds one kind, so every caller gets a fixed job that it can run later through
 * invoke.
 */
class ActivityInitializer(
    @JvmField val activity: AppActivity,
    @JvmField val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // A null configuration still works: domains become an empty list and the link
                // check treats the link as empty.
                val appConfiguration = activity.viewModel.configuration.d() as AppConfiguration?
                val domainList = appConfiguration?.domains ?: emptyList()
                val extraMapFromAppConfig = AppActivity.buildExtras(appConfiguration?.token, appConfiguration)
                // The update checker takes over only when d_2.q is true and no link is set; a
                // non-empty link always goes straight to content.
                if (com.bumptech.glide.d_2.q(activity)) {
                    val extraLinkFromAppConfig = appConfiguration?.link
                    if (extraLinkFromAppConfig == null || extraLinkFromAppConfig.length == 0) {
                        activity.updateChecker.a(activity, domainList, extraMapFromAppConfig)
                        // Returning here leaves starting content to the update checker's path.
                        return Unit
                    }
                }
                activity.startContent()
                Unit
            }
            1 -> {
                val currentConfiguration = activity.viewModel.configuration.d() as AppConfiguration?
                val gsonBuilder = o_2()
                // The configuration is serialized with this flag cleared and must not be null,
                // since the !! below throws if the result is null.
                gsonBuilder.i = false
                val configJson = gsonBuilder.a().j(currentConfiguration)
                activity.intent.putExtra("APP_PACKAGE_NAME", "org.example.client")
                val events = activity.viewModel.events
                activity.entryPoint = EntryPoint(activity, configJson!!, events)
                // Push tokens reach AttributionSender through ActivityObserver kind 0, which
                // forwards them only once entryPoint is set, so the entry point is created first.
                activity.viewModel.pushToken.e(activity, ActivityObserver(activity, 0))

                // restore extras and data that were saved to preferences
                val intent = activity.intent
                val sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
                // Extras saved earlier are merged back as strings, for example {"a":"1"} becomes
                // the extra a="1".
                if (sharedPreferences.contains("extra_intent_data")) {
                    val bundleExtras = intent.extras
                    // The saved extras are merged only when the intent already carries extras, but
                    // the key is removed in either case.
                    if (bundleExtras != null) {
                        val bundle = Bundle()
                        val sharedType = `IntentHandlerKt$getExtrasFromShared$type$1`().type
                        val map: Map<*, *> = try {
                            val parsed: Any? = n_2().e(sharedPreferences.getString("extra_intent_data", ""), sharedType)
                            parsed!! as Map<*, *>
                        } catch (e: Exception) {
                            Logger.log(sharedPreferences, "getExtrasFromShared exception $e")
                            emptyMap<Any, Any>()
                        }
                        for (entry in map.entries) {
                            bundle.putString(entry.key as String?, entry.value as String?)
                        }
                        intent.putExtras(bundle)
                    }
                    sharedPreferences.edit()?.remove("extra_intent_data")?.apply()
                }
                if (sharedPreferences.contains("uri_intent_data")) {
                    // The saved URI replaces the intent data; the key is removed whether or not a
                    // value was stored.
                    try {
                        val uriString = sharedPreferences.getString("uri_intent_data", null)
                        if (uriString != null) {
                            intent.data = Uri.parse(uriString)
                        }
                        sharedPreferences.edit()?.remove("uri_intent_data")?.apply()
                    } catch (e: Exception) {
                        Logger.log(intent, "getIntentParameters exception $e")
                    }
                }
                activity.intent = intent

                val url = AppActivity.getIntentValue(activity.intent, "url")
                // With no url extra the funnel and entry point are set up; a non-empty url is only
                // passed to the existing entry point.
                if (url.length == 0) {
                    val entryPointForInit = activity.entryPoint
                    if (entryPointForInit != null) {
                        val configJsonForInit = entryPointForInit.configJson
                        val entryActivity = entryPointForInit.activity
                        d2.a_2.q(entryActivity, "EntryPoint::class $configJsonForInit")
                        val gsonBuilderForConfig = o_2()
                        // The configuration is read back from the same JSON that the entry point
                        // holds, using the adapter from CoreAppConfiguration.
                        gsonBuilderForConfig.b(
                            CoreAppConfiguration::class.java,
                            CoreAppConfiguration.getAdapter(entryActivity),
                        )
                        val appConfiguration = gsonBuilderForConfig.a()
                            .c(CoreAppConfiguration::class.java, configJsonForInit) as CoreAppConfiguration
                        if (appConfiguration.logic == "YS") {
                            YsStore.preferences = entryActivity.getSharedPreferences("ys_store_key", Context.MODE_PRIVATE)
                        }
                        // For logic "WP" the funnel is only locked and the setup below is skipped,
                        // but the tracking calls that follow still run.
                        val wpProjectType = appConfiguration.logic == "WP"
                        if (wpProjectType) {
                            Logger.log(FunnelProcessor, "FunnelProcessor funnel is lock wp project type")
                            FunnelProcessor.isLocked = true
                        } else {
                            FunnelProcessor.isYs = appConfiguration.logic == "YS"
                            FunnelProcessor.configuration = appConfiguration
                            FunnelProcessor.client = L1_2(entryActivity, 23)
                            FunnelProcessor.primaryStorage = FunnelStorage(entryActivity, 0)
                            FunnelProcessor.secondaryStorage = FunnelStorage(entryActivity, 1)
                            val timer = FunnelProcessor.timerDisposable
                            // A timer left from an earlier run is handed to w3.a_2.b when its b()
                            // returns false, before a new timer is stored.
                            if (timer != null && !timer.b()) {
                                val runningTimer = FunnelProcessor.timerDisposable
                                if (runningTimer != null) {
                                    w3.a_2.b(runningTimer)
                                }
                            }
                            if (FunnelProcessor.isYs) {
                                var campaignRequest: YsCampaignRequest? = null
                                // The first campaign whose token matches the configuration is
                                // used; with no match appId keeps its previous value.
                                for (candidate in YsCampaignRequest.values()) {
                                    if (candidate.token == appConfiguration.token) {
                                        campaignRequest = candidate
                                        break
                                    }
                                }
                                if (campaignRequest != null) {
                                    FunnelProcessor.appId = campaignRequest.appId
                                }
                                FunnelProcessor.ysId = YsStore.storedId()
                            } else {
                                var campaignRequest: CampaignRequest? = null
                                for (candidate in CampaignRequest.values()) {
                                    if (candidate.token == appConfiguration.token) {
                                        campaignRequest = candidate
                                        break
                                    }
                                }
                                if (campaignRequest != null) {
                                    FunnelProcessor.appId = campaignRequest.appId
                                    FunnelProcessor.appKey = campaignRequest.appKey
                                }
                            }
                            // periodic tick every five minutes
                            val unit = TimeUnit.MINUTES
                            val scheduler = J3.f_2.a
                            x3.b_2.b("unit is null", unit)
                            x3.b_2.b("scheduler is null", scheduler)
                            // Math.max clamps negative values to zero; here both the initial delay
                            // and the period are 5, giving the first tick after five minutes and
                            // one every five minutes after that.
                            val initialDelay = Math.max(0L, 5L)
                            val period = Math.max(0L, 5L)
                            val ticks = A_2(initialDelay, period, unit, scheduler).i(J3.f_2.b)
                            val tickObserver = z3.f_2(TickConsumer(6), x3.b_2.e)
                            ticks.f(tickObserver)
                            // The observer is kept so that the next run can dispose of this timer.
                            FunnelProcessor.timerDisposable = tickObserver
                        }
                        // These three events are tracked in this order on every run of this path,
                        // followed by RESUME_APP after the attribution setup.
                        FunnelProcessor.track(FunnelAction(EActionType.INSTALL_APP))
                        FunnelProcessor.track(FunnelAction(EActionType.FIRST_OPEN))
                        FunnelProcessor.track(FunnelAction(EActionType.PUSH_STATUS))
                        // Attribution is sent only for YS with a matching campaign and a stored
                        // id; otherwise this block does nothing.
                        if (appConfiguration.logic == "YS") {
                            var campaignRequest: YsCampaignRequest? = null
                            for (candidate in YsCampaignRequest.values()) {
                                if (candidate.token == appConfiguration.token) {
                                    campaignRequest = candidate
                                    break
                                }
                            }
                            if (campaignRequest != null) {
                                val ysId = YsStore.storedId()
                                if (ysId != null) {
                                    val previous = AttributionSender.disposable
                                    if (previous != null) {
                                        // The previous attribution subscription is disposed so
                                        // that only one stays active.
                                        w3.a_2.b(previous)
                                    }
                                    val pushTokens = C3.n_2(AttributionSender.pushTokenSubject)
                                    val attributions = C3.n_2(AttributionSender.attributionSubject)
                                    // the advertising id is only read when Google Play services are available
                                    val playServicesAvailable = try {
                                        // The check counts as passed only when U1.e.d.b returns 0;
                                        // an exception counts as not passed.
                                        U1.e.d.b(entryActivity, U1.f_2.a) == 0
                                    } catch (e: Exception) {
                                        false
                                    }
                                    val advertisingIds = if (playServicesAvailable) {
                                        w_2(AdvertisingIdTask(2, entryActivity)).i(J3.f_2.b)
                                    } else {
                                        // Without a passed check a fixed source from r3.c_2.d
                                        // stands in for the advertising id, so the zip below still
                                        // has three sources.
                                        r3.c_2.d("")
                                    }
                                    val zipper = L_2(27, SyncCallbacks(7))
                                    val bufferSize = r3.a_2.a
                                    val sources = arrayOf<r3.e>(pushTokens, attributions, advertisingIds)
                                    x3.b_2.c("bufferSize", bufferSize)
                                    // The three sources are zipped with a buffer of twice
                                    // r3.a_2.a: shl 1 doubles the value, so a size n becomes 2n.
                                    val zipped = C3.g_2(sources, zipper, bufferSize shl 1).e(J3.f_2.b)
                                    // Each zipped result is turned into a request by
                                    // RequestBuilder, and each request's result then goes to
                                    // ResponseHandler.
                                    val requests = zipped.b(
                                        FunctionWrapper(RequestBuilder(campaignRequest, appConfiguration, ysId, 1), 3),
                                    )
                                    val responses = requests.b(
                                        FunctionWrapper(ResponseHandler(campaignRequest, appConfiguration), 5),
                                    )
                                    val resultObserver = z3.f_2(SyncCallbacks(28), SyncCallbacks(29))
                                    responses.f(resultObserver)
                                    AttributionSender.disposable = resultObserver
                                }
                            }
                        }
                        FunnelProcessor.track(FunnelAction(EActionType.RESUME_APP))
                        // The entry point starts only after all the funnel and attribution setup
                        // above.
                        entryPointForInit.start(entryActivity, appConfiguration)
                    }
                } else {
                    activity.entryPoint?.openUrl(url)
                }
                Unit
            }
            2 -> {
                val contract = G_2(2)
                val callback = ResultCallback(8, activity)
                val registry = activity.s
                // The counter makes each key unique, for example activity_rq#0 and then
                // activity_rq#1.
                val key = "activity_rq#" + activity.r.getAndIncrement()
                val lifecycle = activity.l
                // Registering at or after STARTED throws, so this kind must run before the
                // activity starts.
                if (lifecycle.c.compareTo(l_2.STARTED) >= 0) {
                    throw IllegalStateException(
                        "LifecycleOwner " + activity + " is attempting to register while current state is " +
                            lifecycle.c + ". LifecycleOwners must call register before they are STARTED.",
                    )
                }
                registry.d(key)
                val containers = registry.d
                var container = containers.get(key)
                // One container per key is created from the lifecycle when none exists, then the
                // observer is attached to the lifecycle and kept in the container's list.
                if (container == null) {
                    container = d.f_2(lifecycle)
                }
                val observer = d.c_2(registry, key, callback, contract)
                container.a.a(observer)
                container.b.add(observer)
                containers.put(key, container)
                // The value built here is the result of this branch, linking the registry, the key
                // and the contract G_2(2).
                d.d_2(registry, key, contract, 0)
            }
            3 -> activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            else -> {
                val connectivityMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From Android N on, a callback-based monitor is used; older versions get the
                // legacy monitor that also needs the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NetworkCallbackMonitor(connectivityMgr)
                } else {
                    LegacyNetworkMonitor(activity, connectivityMgr)
                }
            }
        }
    }
}
