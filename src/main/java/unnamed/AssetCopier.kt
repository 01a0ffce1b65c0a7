package unnamed

import android.content.Context
import java.io.File

object AssetCopier {
    /**
     * Copies the asset root/path (a file, or a folder with all it holds) to destDir/path. Without
     * overwrite, files already in destDir are kept.
     */
    fun copy(context: Context, root: String, path: String, destDir: String, overwrite: Boolean) {
        val assetPath = if (path.isEmpty()) root else "$root/$path"
        val children = context.assets.list(assetPath).orEmpty()
        if (children.isNotEmpty()) {
            for (child in children) {
                copy(context, root, if (path.isEmpty()) child else "$path/$child", destDir, overwrite)
            }
            return
        }
        val target = File(destDir, path)
        if (target.exists() && !overwrite) return
        target.parentFile?.mkdirs()
        context.assets.open(assetPath).use { input -> target.outputStream().use { input.copyTo(it) } }
    }
}
