/*
 * A function object that returns its PanelFactory unchanged, the default decorator.
 */
package unnamed

internal object IdentityLambda : (PanelFactory) -> PanelFactory {
    override fun invoke(it: PanelFactory): PanelFactory {
        return it
    }
}
