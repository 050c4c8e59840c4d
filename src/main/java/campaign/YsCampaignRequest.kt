/*
 * Single constant with the token and app id that the YS logic sends.
 */
package campaign

enum class YsCampaignRequest(val token: String, val appId: String) {
    MAIN("5f3c2a9e-8d41-4b7a-9e2f-1c6d8a0b7e44", "changehost-ys-app"),
}
