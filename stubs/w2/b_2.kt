// Stands in for Koin's android extensions: the started container's root scope.
package w2

object b_2 {
    fun m(owner: Any): S4.b_2 = W2.u_2.e!!.b.b as S4.b_2
}
