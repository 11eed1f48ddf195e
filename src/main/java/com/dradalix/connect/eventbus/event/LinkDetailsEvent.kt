/*
 * Event carrying a value and a social type; the type defaults to an empty string but also accepts
 * null.
 */
package com.dradalix.connect.eventbus.event

class LinkDetailsEvent(val socialType: String? = "", val value: String) {

}
