/*
 * Two fixed colour sets, LIGHT and DARK, built once through the private constructor. Most colours
 * are stored per set, while both background colours are picked from the dark flag on each call.
 * getBackgroundDrawable lets a stored picture path take the place of the plain background colour.
 */
package com.mivolia.lovechatkey.imemodule.data.theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** The keyboard's colours, light or dark. */
class Theme private constructor(
    private val dark: Boolean,
    private val textColor: Int,
    private val highlightTextColor: Int,
    private val keyTextColor: Int,
    private val accentColor: Int,
    private val iconColor: Int,
) {
    fun isDark() = dark
    fun textColor() = textColor
    fun highlightTextColor() = highlightTextColor
    fun keyTextColor() = keyTextColor
    fun accentColor() = accentColor
    fun iconColor() = iconColor
    /**
     * Neither background colour is stored: both follow the dark flag alone, so a set with dark
     * true always gets the dark pair.
     */
    fun backgroundColor() = if (dark) Color.rgb(0x20, 0x21, 0x24) else Color.rgb(0xE8, 0xEA, 0xED)
    fun keyBackgroundColor() = if (dark) Color.rgb(0x3C, 0x40, 0x43) else Color.WHITE

    /** The picture at a path, or the background colour when the path is "" or unreadable. */
    fun getBackgroundDrawable(path: String): Drawable =
        path.takeIf { it.isNotEmpty() }?.let { Drawable.createFromPath(it) } ?: ColorDrawable(backgroundColor())

    companion object {
        val LIGHT = Theme(false, Color.rgb(0x21, 0x21, 0x21), Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0x21, 0x21, 0x21), Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0x5F, 0x63, 0x68))
        val DARK = Theme(true, Color.rgb(0xE8, 0xEA, 0xED), Color.rgb(0x64, 0xB5, 0xF6), Color.rgb(0xE8, 0xEA, 0xED), Color.rgb(0x64, 0xB5, 0xF6), Color.rgb(0xBD, 0xC1, 0xC6))
    }
}
