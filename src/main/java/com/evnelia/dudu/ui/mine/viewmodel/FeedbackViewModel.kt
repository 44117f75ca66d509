/*
 * Submits feedback text and a contact string through NetRepository.feedback. submitResult becomes
 * true only on success; failures go to onFailure.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

class FeedbackViewModel : BaseViewModel<NetRepository>() {
    val submitResult = MutableLiveData<Boolean>()

    fun submitFeedback(text: String, contact: String) = viewModelScope.launch {
        repository.feedback(hashMapOf("content" to text, "contact" to contact)).onSuccess { submitResult.value = true }.onFailure()
    }
}
