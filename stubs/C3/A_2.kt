// Stands in for RxJava's ObservableInterval.
package C3

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/**
 * Negative delay or period become 0 here through Observable.interval, whereas ObservableInterval
 * keeps them as given.
 */
class A_2(initialDelay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler) :
    r3.c_2(Observable.interval(initialDelay, period, unit, scheduler))
