/*
 * The three connection states that the network monitors report.
 */
package network

sealed class ConnectionState

object ConnectionLost : ConnectionState()

object ConnectionUnavailable : ConnectionState()

object ConnectionAvailable : ConnectionState()
