/*
 * Draws an inline badge inside text: a filled rounded box holding "IMDb", joined to an outlined
 * box holding the label. getSize and draw measure the same two strings with the same paints and
 * padding, so the reserved width matches what is painted. The Path and RectF fields are reused on
 * every draw instead of being allocated per call.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

class ImdbRatingSpan(
    private val label: String,
    private val textSize: Float,
    strokeColor: Int
) : ReplacementSpan() {

    private val imdbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        setTextSize(textSize)
        typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setTextSize(textSize)
        typeface = Typeface.DEFAULT_BOLD
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
        style = Paint.Style.STROKE
        strokeWidth = 1.5f
    }

    private val fillPath = Path()
    private val strokePath = Path()
    private val fillRect = RectF()
    private val strokeRect = RectF()

    // Outer corners rounded (left: top-left + bottom-left, right: top-right + bottom-right)
    private val fillRadii = floatArrayOf(4f, 4f, 0f, 0f, 0f, 0f, 4f, 4f)
    private val strokeRadii = floatArrayOf(0f, 0f, 4f, 4f, 4f, 4f, 0f, 0f)

    /**
     * Width is both text widths plus 16 per box, so widths of 30 and 20 give 82. The result is
     * truncated by toInt. Font metrics are left untouched, so line height comes from the
     * surrounding text.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val imdbWidth = imdbPaint.measureText("IMDb")
        val labelWidth = labelPaint.measureText(label)
        return (imdbWidth + 16f + labelWidth + 16f).toInt() // 8px padding each side
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val imdbWidth = imdbPaint.measureText("IMDb")
        val labelWidth = labelPaint.measureText(label)
        val padding = 8f
        // Box height is textSize plus 4, centred between top and bottom. For example, textSize 20
        // with top 0 and bottom 40 gives a box from 8 to 32.
        val height = textSize + 4f
        val vCenter = (top + bottom) / 2f
        val rTop = vCenter - height / 2f
        val rBottom = vCenter + height / 2f

        // Yellow fill rectangle
        fillPath.reset()
        // The right edge of the filled box is where the outlined label box begins.
        val yellowEnd = x + padding + imdbWidth + padding
        fillRect.set(x, rTop, yellowEnd, rBottom)
        fillPath.addRoundRect(fillRect, fillRadii, Path.Direction.CW)
        // fillPaint is built without a colour or style, so both are set here before painting.
        fillPaint.color = 0xFFF5C518.toInt()
        fillPaint.style = Paint.Style.FILL
        canvas.drawPath(fillPath, fillPaint)

        // Label box outlined with the stroke color
        strokePath.reset()
        strokeRect.set(yellowEnd, rTop, yellowEnd + padding + labelWidth + padding, rBottom)
        strokeRect.inset(0.75f, 0.75f) // half of stroke width to keep within bounds
        strokeRect.left -= 0.75f // move the left edge back against the yellow box
        strokePath.addRoundRect(strokeRect, strokeRadii, Path.Direction.CW)
        canvas.drawPath(strokePath, strokePaint)

        // Draw text
        val textY = vCenter - (imdbPaint.descent() + imdbPaint.ascent()) / 2f
        // Both strings share one baseline, derived from imdbPaint's ascent and descent so the IMDb
        // text sits vertically centred on vCenter.
        canvas.drawText("IMDb", x + padding, textY, imdbPaint)
        canvas.drawText(label, yellowEnd + padding, textY, labelPaint)
    }

    companion object
}
