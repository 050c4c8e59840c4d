// Stands in for Gson's SerializedName annotation.
package g3

typealias b_2 = com.google.gson.annotations.SerializedName
