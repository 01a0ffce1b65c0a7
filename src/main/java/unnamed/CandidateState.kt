package unnamed

import com.yuyan.inputmethod.core.CandidateListItem

/**
 * What the candidates bar shows: RimeInputController's candidates, taken after each call into it.
 * Busy while such a call runs, since it rewrites the candidates' texts.
 */
object CandidateState {
    private var items: List<CandidateListItem> = emptyList()
    private var busy = false

    fun candidates() = items
    fun candidateCount() = items.size
    fun isBusy() = busy

    /** Adds the next page of candidates. */
    fun append(more: Array<CandidateListItem>) {
        items = items + more
    }

    fun <T> update(call: () -> T): T {
        busy = true
        try {
            return call()
        } finally {
            items = RimeInputController.candidates
            busy = false
        }
    }
}
