/*
 * Maps supported ISO language codes to display names; an unknown or empty code resolves to
 * ENGLISH.
 */
package com.dradalix.connect.util

enum class LanguageOption(val isoCode: String, val localeName: String) {
    ENGLISH("en", "English"),
    GERMAN("de", "German");

    companion object {
        fun getFromISOCode(isoCode: String): LanguageOption {
            return values().find { it.isoCode == isoCode } ?: ENGLISH
        }
    }
}
