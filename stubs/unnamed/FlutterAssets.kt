// Stand-in for a part of Flutter's embedding, which no registry serves: the assets lookup (FlutterAssets)
// that gives the asset manager's key of a Flutter asset, in the app's flutter_assets folder.
package unnamed

open class FlutterAssets {
    /** The key of [path] in the Flutter package [packageName]. */
    fun getAssetFilePathByName(path: String, packageName: String): String = getAssetFilePathByName("packages/$packageName/$path")

    /** The key of the app's own asset [path]. */
    fun getAssetFilePathByName(path: String): String = "flutter_assets/$path"
}
