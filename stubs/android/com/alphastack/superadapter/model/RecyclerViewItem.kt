// Stand-in for the alphastack superadapter list library (not served by Maven Central): only the
// members this app calls.
package com.alphastack.superadapter.model

/**
 * A list row with a string id; the adapter finds rows to update or remove by it.
 *
 * The app's rows give the id in two forms: `override val itemId` and `override fun getItemId()`.
 * Both compile only if the property getter and the function have different JVM names, so each gets
 * its own here; each default answers through the other, so a row overrides either one.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
interface RecyclerViewItem {
    @get:JvmName("itemId")
    val itemId: String
        get() = getItemId()

    @JvmName("resolveItemId")
    fun getItemId(): String = itemId
}
