/*
 * Wraps an EventBus so that register skips objects that are already registered, which avoids the
 * exception EventBus throws on double registration; unregister forwards directly.
 */
package com.dradalix.connect.eventbus

import org.greenrobot.eventbus.EventBus

class EventBusSubscriber(private val eventBus: EventBus) {
    fun register(obj: Any){
        if (eventBus.isRegistered(obj).not()){
            eventBus.register(obj)
        }
    }
    fun unregister(obj: Any){
       eventBus.unregister(obj)
    }
}
