package unnamed

/** Decorates each repository that WindowLayoutRepository.createRepository makes. */
fun interface WindowLayoutRepositoryDecorator {
    fun decorate(repository: WindowLayoutRepository): WindowLayoutRepository
}

/** The default decorator: hands the repository back unchanged. */
object EmptyDecorator {
    @JvmField
    val instance: WindowLayoutRepositoryDecorator = WindowLayoutRepositoryDecorator { it }
}
