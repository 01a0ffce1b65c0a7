/*
 * Checks that the visibility evaluator, built over every provider from AppPrefs, reports only
 * entries whose visibility changed, and that it stops after unregisterListeners. The first
 * evaluateVisibility reports nothing; a switch to a double-pinyin schema then reports one item
 * turning visible.
 */
package com.mivolia.lovechatkey.imemodule.prefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class ManagedPreferenceVisibilityEvaluatorTest {
    @Test
    fun reportsOnlyChangedVisibilitiesOfTheAppSectionsUntilUnregistered() {
        val prefs = AppPrefs.getInstance()
        val schema = prefs.getKeyboard().getSchema()
        val reports = mutableListOf<Map<String, Boolean>>()
        // The callback appends each reported map, so the size of reports counts the calls.
        val evaluator = ManagedPreferenceVisibilityEvaluator(prefs.providers()) { reports += it }

        evaluator.evaluateVisibility()
        assertEquals(emptyList<Map<String, Boolean>>(), reports)

        // A change in another section re-evaluates: the double pinyin items show.
        schema.setValue("double_pinyin_ziranma")
        assertEquals(listOf(mapOf("double_pinyin_preedit_conversion" to true)), reports)

        // Changes that leave every visibility as it was report nothing.
        schema.setValue("double_pinyin_ls17")
        prefs.getDoublePinyin().getPreeditConversion().setValue(false)
        assertEquals(1, reports.size)

        evaluator.unregisterListeners()
        // Switching back to pinyin after unregistering adds no report.
        schema.setValue("pinyin")
        assertEquals(1, reports.size)
    }
}
