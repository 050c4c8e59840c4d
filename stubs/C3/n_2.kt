// Stands in for RxJava's ObservableHide.
package C3

class n_2(source: r3.e) : r3.c_2(io.reactivex.Observable.wrap(source).hide())
