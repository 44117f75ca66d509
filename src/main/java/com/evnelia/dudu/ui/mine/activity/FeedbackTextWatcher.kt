/*
 * Keeps a character counter under the feedback box: after every edit it writes the text's length
 * over 200 into tvCount.
 */
package com.evnelia.dudu.ui.mine.activity

import android.text.Editable
import android.text.TextWatcher
import com.evnelia.dudu.databinding.ActivityFeedbackBinding

/** Counts the feedback's characters into tvCount, e.g. "12/200" (etFeedback takes at most 200). */
class FeedbackTextWatcher(private val binding: ActivityFeedbackBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, giving 0/200.
        binding.tvCount.text = "${s?.length ?: 0}/200"
    }
}
