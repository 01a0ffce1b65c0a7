/*
 * Maps Flutter asset URIs to asset file descriptors for an AssetLoaderHost. The URI path names the
 * asset, and an optional package query parameter picks another package's asset.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri

import kotlinx.coroutines.Job

class FlutterAssetFileResolver(
    private val flutterAssets: FlutterAssets,
    override val context: Context
) : AssetLoaderHost {

    override val job: Job = Job()
    override val resolver: ((String) -> AssetFileDescriptor?) = { s: String ->
        val uri = Uri.parse(s)
        val packageName = uri.getQueryParameter("package")
        val path = uri.path.orEmpty()
        // Assets of another package are looked up by package name
        val key = if (!packageName.isNullOrBlank()) {
            flutterAssets.getAssetFilePathByName(path, packageName)
        } else {
            flutterAssets.getAssetFilePathByName(path)
        }
        context.assets.openFd(key)
    }
}
