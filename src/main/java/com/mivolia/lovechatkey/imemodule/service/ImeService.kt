/*
 * Creates InputView and keeps it. At every start and finish of input it calls
 * RimeInputController.reset() inside CandidateState.update.
 */
package com.mivolia.lovechatkey.imemodule.service

import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.inputmethod.EditorInfo
import unnamed.CandidateState
import unnamed.InputView
import unnamed.RimeInputController

/** The input method: shows InputView over the editor and starts each input afresh. */
class ImeService : InputMethodService() {
    var inputView: InputView? = null
        private set

    override fun onCreateInputView(): View = InputView(this, this).also { inputView = it }

    override fun onStartInputView(editorInfo: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        CandidateState.update { RimeInputController.reset() }
        // inputView stays null until onCreateInputView has run, and the call is skipped then.
        inputView?.showKeyboard()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        CandidateState.update { RimeInputController.reset() }
        super.onFinishInputView(finishingInput)
    }
}
