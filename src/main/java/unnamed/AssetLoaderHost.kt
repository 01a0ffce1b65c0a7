package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import kotlinx.coroutines.Job

/** Holds what asset loading needs: a context, a job for its work and a resolver of asset URIs. */
interface AssetLoaderHost {
    val context: Context
    val job: Job
    val resolver: (String) -> AssetFileDescriptor?
}
