package update

/**
 * kind 11 runs fn when the update check gave no link.
 */
class UpdateCallback(
    @JvmField val kind: Int,
    @JvmField val fn: () -> Any,
) : () -> Unit {

    override fun invoke() {
        fn()
    }
}
