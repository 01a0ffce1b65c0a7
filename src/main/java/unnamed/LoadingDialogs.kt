/*
 * Builds a non-cancellable loading dialog and shows it around a suspending action. Its view holds
 * an indeterminate progress bar when animators are enabled, or a "please wait" text otherwise.
 * showLoadingWhile starts two coroutines: one waits showAfter milliseconds and then shows the
 * dialog, while the other runs the action, then cancels and joins the first before dismissing any
 * dialog shown.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the builder unshown, so callers can still change it before show; setCancelable(false)
 * stops back presses and outside taps from closing it.
 */
fun Context.createLoadingDialog(@StringRes msgRes: Int): AlertDialog.Builder {
    val ctx = themed()
    return AlertDialog.Builder(this)
        .setTitle(msgRes)
        .setView(LinearLayout(withTheme(0)).apply {
            id = View.NO_ID
            orientation = LinearLayout.VERTICAL
            // An indeterminate bar only makes sense while animations are enabled; otherwise show text
            val animationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ValueAnimator.areAnimatorsEnabled()
            } else {
                // Before API 26 the global animator duration scale is read instead; a missing
                // setting defaults to 0, which counts as disabled.
                Settings.Global.getFloat(
                    AppContextHolder.get().context().contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    0F
                ) > 0F
            }
            val progress = when {
                animationsEnabled -> {
                    val barContext = unwrapContext(ctx)
                    val barStyle = styleAttrOf(android.R.attr.progressBarStyleHorizontal)
                    barContext.viewFactory.createStyledView(
                        ProgressBar::class.java, barContext.withTheme(0), null, barStyle
                    ).apply {
                        id = View.NO_ID
                        isIndeterminate = true
                    }
                }

                else -> context.viewFactory.createView(TextView::class.java, context.withTheme(0)).apply {
                    id = View.NO_ID
                    setText(R.string.please_wait)
                    setTextAppearanceCompat(
                        this@createLoadingDialog.resolveThemeAttribute(android.R.attr.textAppearanceListItem)
                    )
                }
            }
            // Margins are dp scaled by density: at density 2.0, top and bottom become 40 px and
            // left and right 52 px; width is then overridden to fill the dialog.
            addView(progress, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                topMargin = (20 * context.resources.displayMetrics.density).toInt()
                bottomMargin = topMargin
                leftMargin = (26 * context.resources.displayMetrics.density).toInt()
                rightMargin = leftMargin
            })
        })
        .setCancelable(false)
}

fun LifecycleCoroutineScope.showLoadingWhile(
    context: Context,
    @StringRes msgRes: Int = R.string.loading,
    showAfter: Long = 200,
    action: suspend () -> Unit
) {
    // Only the delayed coroutine writes this, and it is read after that coroutine is joined.
    var dialog: AlertDialog? = null
    val loadingCoroutine = launch {
        // If the action ends sooner, e.g. after 150 ms with the default 200, this delay is
        // cancelled and no dialog ever appears.
        delay(showAfter)
        dialog = context.createLoadingDialog(msgRes).show()
    }
    launch {
        try {
            action()
        } finally {
            // Also when the action throws or is cancelled. Joining first guarantees the delayed
            // coroutine can no longer show a dialog after this dismiss.
            withContext(NonCancellable) { loadingCoroutine.cancelAndJoin() }
            dialog?.dismiss()
        }
    }
}
