package payment.ui.screens

import invoice.LocationDetails

// Lambda to extract a field
internal object ExtractFieldLambda : (LocationDetails) -> Any {
    /**
     * Returns only the id, typed as Any to fit an Any-returning selector.
     */
    override fun invoke(it: LocationDetails): Any {
        return it.id
    }
}
