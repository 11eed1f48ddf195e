/*
 * Immutable event object holding a single design id string.
 */
package com.dradalix.connect.eventbus.event

class ApplyDesignEvent(val designId: String)
