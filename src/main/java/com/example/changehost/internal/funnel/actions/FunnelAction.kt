/*
 * A funnel event; data class equality by type lets FunnelStorage.remove match it.
 */
package com.example.changehost.internal.funnel.actions

data class FunnelAction(val type: EActionType)
