package unnamed

/** A stored prefix entry: the title its list shows and the content it sends. */
class PrefixEntry(private val title: String, private val content: String) {
    fun title() = title
    fun content() = content
}
