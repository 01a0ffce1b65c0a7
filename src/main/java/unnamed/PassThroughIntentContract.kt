package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the given intent unchanged and returns the raw result code and data. createIntent
 * throws if the input is not an Intent.
 */
class PassThroughIntentContract : ActivityResultContract<Any, ActivityResult>() {

	/**
	 * Returns the given intent unchanged.
	 */
	override fun createIntent(
		context: Context,
		input: Any,
	): Intent = resolveInput(context, input as Intent)

	/**
	 * Returns [input] unchanged.
	 *
	 * @param context not used
	 * @param input the intent to return
	 * @return the same intent
	 */
	fun resolveInput(context: Context, input: Intent): Intent {
		return input
	}

	/**
	 * Wraps the result code and intent in an [ActivityResult].
	 */
	override fun parseResult(
		resultCode: Int,
		intent: Intent?
	) = ActivityResult(resultCode, intent)

	companion object {
	}
}
