/*
 * Each call builds one padded TextView and appends it at the end of the container, so rows appear
 * in call order.
 */
package ui

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Appends one clickable row a contact to [container]. The row shows the contact's name and value
 * and carries the value as its tag, which the click handler reads.
 */
class ContactRowAdder(private val context: Context, private val container: LinearLayout) {

    fun add(key: String, value: String) {
        // 12 dp converted to pixels for this display; at density 2.0 that is 24 px, truncated by
        // toInt.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
        ).toInt()
        val row = TextView(context)
        row.text = "$key: $value"
        // The tag holds only the value, not the key shown beside it.
        row.tag = value
        row.setPadding(padding, padding, padding, padding)
        row.isClickable = true
        row.isFocusable = true
        container.addView(
            row,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }
}
