package unnamed

internal class StringPropertyReference(arity: Int) : ArityLambda<String>(arity), (TextSource) -> String {
    companion object {
        init {
            // Created on class load; the instance is not kept
            StringPropertyReference(1)
        }
    }

    /**
     * Reads getText() from the given receiver; the arity goes to ArityLambda.
     */
    override fun invoke(obj: TextSource): String = obj.getText()
}
