/*
 * An empty class; DataTest only builds one to make a TrueServerConfig.
 */
package com.example.changehost.internal.server

class Api
