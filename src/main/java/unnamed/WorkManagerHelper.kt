package unnamed

import android.content.Context
import androidx.work.WorkManager

object WorkManagerHelper {
    fun getInstance(context: Context): WorkManager = WorkManager.getInstance(context)
}
