/*
 * Single constant with the token, app id and key that non-YS logics send.
 */
package campaign

enum class CampaignRequest(val token: String, val appId: String, val appKey: String) {
    MAIN("5f3c2a9e-8d41-4b7a-9e2f-1c6d8a0b7e44", "changehost-app", "changehost-key"),
}
