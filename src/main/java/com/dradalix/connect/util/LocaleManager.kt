/*
 * Applies the app language to the JVM default locale and to a context's resources, using the
 * language code stored in the session. setDefaultLocale reapplies the stored code. updateLocale
 * can save a new choice to the session first. Both then go through updateResources, which changes
 * only the locale in the configuration.
 */
package com.dradalix.connect.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import com.dradalix.connect.core.Session
import java.util.Locale

class LocaleManager(private val session: Session) {

    fun setDefaultLocale(context: Context) {
        val currentLanguageOption = LanguageOption.getFromISOCode(session.language)
        updateResources(context, currentLanguageOption)
    }

    fun updateLocale(context: Context, selectedLanguageOption: LanguageOption, saveToSession: Boolean = true) {
        if (saveToSession) {
            session.language = selectedLanguageOption.isoCode
        }
        updateResources(context, selectedLanguageOption)
    }

    /**
     * Reads the direction from the context's current configuration rather than from the session
     * language.
     */
    fun isDirectionRTL(context: Context): Boolean {
        val config = context.resources.configuration
        return config.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, selectedLanguageOption: LanguageOption) {
        // Choose the correct locale
        val locale = Locale(selectedLanguageOption.isoCode)
        // Also changes the JVM-wide default, so any code that uses Locale.getDefault follows the
        // chosen language.
        Locale.setDefault(locale)
        // Create a new configuration
        val resources: Resources = context.resources
        // Copies the existing configuration so that only the locale differs from the current
        // settings.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
