/*
 * Creates ViewModels from the injected map of class-to-Provider bindings, so a ViewModelProvider
 * can hand out instances built by the dependency graph.
 */
package com.dradalix.connect.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject
constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries the exact key first. Failing that, it takes the first entry, in map iteration
        // order, whose key is a subclass of the requested class; for example, asking for a base
        // class returns a registered subclass's provider.
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Exceptions from the provider are rethrown wrapped in RuntimeException; the unknown-class
        // error above is thrown outside this try.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
