// Stand-in for a part of Flutter's embedding, which no registry serves: the assets lookup (ej0.a)
// that gives the asset manager's key of a Flutter asset, in the app's flutter_assets folder.
package unnamed

class ej0 {
    open class a {
        /** The key of [path] in the Flutter package [packageName]. */
        fun b(path: String, packageName: String): String = c("packages/$packageName/$path")

        /** The key of the app's own asset [path]. */
        fun c(path: String): String = "flutter_assets/$path"
    }
}
