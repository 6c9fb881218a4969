/*
 * A FrameLayout that lays a state panel (progress bar, message, retry button) over the child views
 * inflated into it, and switches visibility between the panel and the children. setStatus is the
 * single switch: it shows or hides every other child and picks which parts of the panel appear.
 * setOnRetryButtonListener attaches the caller's retry action. The panel is added in init, before
 * inflation adds the children, so onFinishInflate has to lift it back on top.
 */
package net.evtaria.valroza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.resources.StringRes

/**
 * Wraps a screen's content and shows its load state in place of it: 0 loading, 1 the content,
 * 2 empty with a message, -1 error with a message and a retry button.
 */
class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context)
    private val messageText = TextView(context).apply { gravity = Gravity.CENTER }
    private val retryButton = Button(context).apply { setText(StringRes.retry_title) }
    private val stateView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(progressBar)
        addView(messageText)
        addView(retryButton)
        visibility = View.GONE
    }

    init {
        // Added in init, so it becomes child 0 and sits under any children inflated later until
        // onFinishInflate raises it.
        addView(stateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Drawn above the content that the layout file put inside.
        stateView.bringToFront()
    }

    fun setStatus(status: Int) {
        setStatus(status, null)
    }

    /**
     * A status other than the four named keeps the panel visible with all its parts hidden; for
     * example, 3 shows an empty panel over hidden content. The message is stored even when it
     * stays hidden, as with status 0.
     */
    fun setStatus(status: Int, message: String?) {
        val showContent = status == 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The identity check keeps the panel out of the loop, so only the caller's children
            // follow showContent.
            if (child !== stateView) child.visibility = if (showContent) View.VISIBLE else View.GONE
        }
        stateView.visibility = if (showContent) View.GONE else View.VISIBLE
        progressBar.visibility = if (status == 0) View.VISIBLE else View.GONE
        messageText.text = message
        messageText.visibility = if (status == 2 || status == -1) View.VISIBLE else View.GONE
        retryButton.visibility = if (status == -1) View.VISIBLE else View.GONE
    }

    fun setOnRetryButtonListener(listener: OnClickListener) {
        retryButton.setOnClickListener(listener)
    }
}
