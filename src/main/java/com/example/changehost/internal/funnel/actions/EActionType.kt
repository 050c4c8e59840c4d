/*
 * The four funnel actions; FunnelTest expects them posted in this order.
 */
package com.example.changehost.internal.funnel.actions

enum class EActionType { INSTALL_APP, FIRST_OPEN, PUSH_STATUS, RESUME_APP }
