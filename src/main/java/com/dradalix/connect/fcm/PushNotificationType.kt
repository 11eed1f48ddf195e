/*
 * Maps raw type strings to enum constants, with INVALID as the fallback.
 */
package com.dradalix.connect.fcm

enum class PushNotificationType(val rawValue: String) {
    DEFAULT("default"),
    SCAN_CODE("scan_code"),
    ACCEPT_MING("accept_ming"),
    PROFILE_CHANGE("profile_change"),
    NEW_DESIGN("general_notification"),
    NEW_DESIGN_DESIGN_STUDIO("designstudio_add"),
    INVALID(""),;

    companion object {
        /**
         * Scans all constants for an exact rawValue match. Null or unrecognised input yields
         * INVALID, and because the raw values are distinct, at most one constant can match.
         */
        fun getFromRawValue(rawValue: String?): PushNotificationType {
            return PushNotificationType.values().toList().let {
                var finalValue: PushNotificationType = INVALID

                it.forEach { value ->
                    if (value.rawValue == rawValue) {
                        finalValue = value

                        return@forEach
                    }
                }

                finalValue
            }
        }
    }
}
