/*
 * An empty class that App passes to u_2 with a builder lambda.
 */
package network

class NetworkViewModel
