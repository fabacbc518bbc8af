/*
 * Keeps a notes text state and the shared address builder in step: each edit is stored locally,
 * then passed to the builder through setNotes.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

// Lambda for updating notes
internal class NotesUpdateLambda(
    private val builderState: MutableState<NewShippingAddress.Builder>,
    private val notesState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        notesState.value = it
        builderState.value.setNotes(notesState.value)
    }
}
