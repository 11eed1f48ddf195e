package com.dradalix.connect.eventbus.event

/**
 * Event payload holding only the message the subscriber shows.
 */
class GeneralInfoEvent(val message: String)
