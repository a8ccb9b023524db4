/*
 * Converts and adjusts packed ARGB color Ints. Every function is stateless and reads or rewrites
 * the 8-bit alpha, red, green and blue fields, so calls can be chained freely.
 */
package com.zenlavex.common.utils

import android.graphics.Color
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

object ColorUtils {

    /**
     * Relative luminance runs from 0 to 1, and a value of 0.5 or above counts as light.
     */
    fun isColorLight(color: Int): Boolean = androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5

    /**
     * Masks off alpha before formatting, so 0x80FF8800 gives "#FF8800".
     */
    fun intToString(intColor: Int) = String.format("#%06X", (0xFFFFFF and intColor))

    /**
     * Scales only the HSV value and leaves hue and saturation alone; for example, a value of 0.5
     * times 0.9 gives 0.45.
     */
    fun shiftColor(color: Int, by: Float): Int {
        if (by == 1f) return color
        val alpha = Color.alpha(color)
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= by // value component
        val shifted = Color.HSVToColor(hsv)
        // HSVToColor returns an opaque color, so the original alpha is put back into the top byte.
        return (alpha shl 24) + (0x00FFFFFF and shifted)
    }

    fun darkenColor(color: Int): Int = shiftColor(color, 0.9f)
    fun lightenColor(color: Int): Int = shiftColor(color, 1.1f)

    /**
     * Alpha is kept, and each channel becomes 255 minus itself.
     */
    fun invertColor(color: Int): Int {
        val red: Int = 255 - Color.red(color)
        val green: Int = 255 - Color.green(color)
        val blue: Int = 255 - Color.blue(color)
        return Color.argb(Color.alpha(color), red, green, blue)
    }

    /**
     * Rounds the scaled alpha, so 200 at a factor of 0.5 gives 100.
     */
    fun adjustAlpha(color: Int, factor: Float): Int =
        Color.argb(
            (Color.alpha(color) * factor).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color),
        )

    fun withAlpha(baseColor: Int, alpha: Float): Int {
        // The fraction is clamped to 0..255 and truncated, so 0.5 gives 127; the old alpha is
        // discarded.
        val a = min(255, max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }

    /**
     * A ratio of 0 returns color1 and a ratio of 1 returns color2; red values of 0 and 255 at 0.5
     * give 127 after truncation.
     */
    fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
        val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
        val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
        val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }


    fun argb(r: Int, g: Int, b: Int): Int = argb(127, r, g, b)

    /**
     * toByte keeps the low 8 bits of each argument.
     */
    fun argb(alpha: Int, r: Int, g: Int, b: Int): Int = byteArrToInt(byteArrayOf((alpha.toByte()), (r.toByte()), (g.toByte()), (b.toByte())))

    fun rgb(argb: Int): IntArray = intArrayOf(argb shr 16 and 0xff, argb shr 8 and 0xff, argb and 0xff)


    /**
     * Masks the lower three bytes with 0xff to undo sign extension. The top byte needs no mask
     * because shifting it by 24 drops those bits.
     */
    fun byteArrToInt(colorByteArr: ByteArray): Int =
        (
                (colorByteArr[0].toInt() shl 24) +
                        (colorByteArr[1].toInt() and 0xff shl 16) +
                        (colorByteArr[2].toInt() and 0xff shl 8) +
                        (colorByteArr[3].toInt() and 0xff)
                )


    /**
     * Euclidean distance between the CIELAB coordinates of the two colors; 0 means they are
     * identical.
     */
    fun getColorDifference(a: Int, b: Int): Double {
        val labA = DoubleArray(3)
        val labB = DoubleArray(3)
        androidx.core.graphics.ColorUtils.colorToLAB(a, labA)
        androidx.core.graphics.ColorUtils.colorToLAB(b, labB)
        return sqrt((labB[0] - labA[0]).pow(2) + (labB[1] - labA[1]).pow(2) + (labB[2] - labA[2]).pow(2))
    }

    fun stripAlpha(color: Int) = color or 0xFF000000.toInt()



}
