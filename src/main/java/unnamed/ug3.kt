package unnamed

/** Decorates each repository that WindowLayoutRepository.createRepository makes. */
fun interface ug3 {
    fun a(repository: WindowLayoutRepository): WindowLayoutRepository
}

/** The default decorator: hands the repository back unchanged. */
object y90 {
    @JvmField
    val a: ug3 = ug3 { it }
}
