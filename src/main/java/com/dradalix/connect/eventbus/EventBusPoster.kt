/*
 * Thin wrapper that forwards events to the injected EventBus, either normally or as sticky events.
 */
package com.dradalix.connect.eventbus

import org.greenrobot.eventbus.EventBus

class EventBusPoster(private val eventBus: EventBus){
    fun post(event: Any){
        eventBus.post(event)
    }
    fun postSticky(event: Any){
        eventBus.postSticky(event)
    }
}
