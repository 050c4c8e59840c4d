// Stands in for Koin's root qualifier.
package Q4

class a_2
