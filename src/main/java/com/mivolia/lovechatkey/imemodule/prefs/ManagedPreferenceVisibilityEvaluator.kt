/*
 * Re-checks the visibility entries of the given preference providers whenever any of their
 * property values changes, and reports only the keys whose visibility flipped. The constructor
 * attaches one shared listener to every property, and unregisterListeners detaches that same
 * listener to stop further re-checks. lastVisibility carries state between runs, and a key seen
 * for the first time is only recorded, so an early evaluateVisibility call sets the baseline.
 */
package com.mivolia.lovechatkey.imemodule.prefs

import unnamed.PreferenceProvider
import unnamed.SharedPreferenceProperty
import unnamed.SubscriptionAnnotation

class ManagedPreferenceVisibilityEvaluator(
    providers: Array<PreferenceProvider>,
    onVisibilityChanged: (changes: Map<String, Boolean>) -> Unit,
) {
    private val providers: Array<PreferenceProvider>
    /**
     * Holds each visibility key's result from the previous evaluation.
     */
    private val lastVisibility: MutableMap<String, Boolean>
    private val onVisibilityChanged: (changes: Map<String, Boolean>) -> Unit

    // Declared before the init block so it is set before being registered there
    @SubscriptionAnnotation
    private val onValueChangeListener =
        SharedPreferenceProperty.Listener { _: String, _: Any ->
            evaluateVisibility()
        }

    init {
        this.providers = providers
        lastVisibility = LinkedHashMap()
        this.onVisibilityChanged = onVisibilityChanged

        for (provider in this.providers) {
            for ((_, value) in provider.properties()) {
                value.addListener(onValueChangeListener)
            }
        }
    }

    fun unregisterListeners() {
        for (provider in providers) {
            for ((_, value) in provider.properties()) {
                value.removeListener(onValueChangeListener)
            }
        }
    }

    fun evaluateVisibility() {
        var visibilityChanged: MutableMap<String, Boolean>? = null

        for (provider in providers) {
            for (visibility in provider.visibilities()) {
                val previousVisibility = lastVisibility[visibility.key()]
                val currentVisibility = visibility.isVisible

                // A null previous value means the key is seen for the first time. For example, a
                // key that starts out visible is stored as true but not reported; if it later
                // becomes false, that change is reported.
                if (previousVisibility != null && previousVisibility != currentVisibility) {
                    if (visibilityChanged == null) {
                        // The map is created only when the first flip is found, and LinkedHashMap
                        // keeps the changes in provider-then-entry order.
                        visibilityChanged = LinkedHashMap()
                    }
                    visibilityChanged[visibility.key()] = currentVisibility
                }
                this.lastVisibility[visibility.key()] = currentVisibility
            }
        }

        // The callback fires once per evaluation with all flips together, and not at all when
        // nothing flipped.
        if (visibilityChanged != null && visibilityChanged.isNotEmpty()) {
            onVisibilityChanged.invoke(visibilityChanged)
        }
    }
}
