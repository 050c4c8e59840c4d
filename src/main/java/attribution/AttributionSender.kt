/*
 * Process-wide holders for the attribution flow; tests feed attributionSubject and observe
 * pushTokenSubject.
 */
package attribution

object AttributionSender {
    @JvmField var disposable: z3.f_2? = null
    @JvmField val pushTokenSubject = K3.b_2()
    @JvmField val attributionSubject = K3.b_2()
}
