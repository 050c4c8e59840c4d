package main

/** The back end's address. */
const val DefaultDomain = "http://localhost:8080"
