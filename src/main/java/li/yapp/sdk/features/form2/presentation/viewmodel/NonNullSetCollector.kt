/*
 * Merges the current values of several LiveData sets into one list in source order. Sources with
 * no value yet are skipped, and duplicates across sets are kept.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

internal class NonNullSetCollector(private val liveDatas: List<MutableLiveData<Set<String>>>) : () -> List<String> {
    override fun invoke(): List<String> {
        val listToAdd = mutableListOf<Set<String>>()
        liveDatas.forEach {
            val item = it.value
            if (item != null) {
                listToAdd.add(item)
            }
        }
        return listToAdd.flatten()
    }
}
