package unnamed

/**
 * Convenient extension property to access the [LifecycleScope] attached to this
 * [LifecycleOwner]
 */
inline val LifecycleOwner.lifecycleScope: LifecycleScope
    get() = LifecycleScopes.of(lifecycle)
