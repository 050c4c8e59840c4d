// Stands in for Play services' version code.
package U1

object f_2 {
    const val a = 12451000
}
