package com.ixleto.live.viewmodel.live

/**
 * Extracted lambda from [LiveVideoViewModel.launchConsumeUser].
 * Stores the loaded list together with the room id in a LiveData.
 */
internal class ConsumersLoaded(
    private val model: LiveVideoViewModel,
    private val roomId: Long
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Pairing with roomId lets observers tell which room the list belongs to; a non-list value
        // throws here.
        @Suppress("UNCHECKED_CAST")
        model.giftListByTypeLiveData.value = roomId to (it as List<Nothing>)
    }
}
