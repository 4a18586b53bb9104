/*
 * Backs a free-word search screen: it holds the typed text, filters saved keywords by prefix and
 * emits one-shot actions for the view to act on. setup must run first, because it stores the
 * search parameter that the search handlers require and loads histories asynchronously. Each
 * assignment to searchText refilters the visible histories, and the delete icon and end padding
 * derive from it. A search saves the keyword, then emits a Search action.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

class YLValviLiaFreeWordSearchViewModel(
	private val resources: Resources,
	internal val repository: YLValviLiaFreeWordSearchRepository
) : ViewModel() {

	sealed class Action {
		object CloseSoftKeyboard : Action()

		object RequestSearchTextFocus : Action()

		data class Search(val searchParam: SearchParam) : Action()

		object Cancel : Action()
	}

	/**
	 * Set once a search is emitted; onStartReturnTransitionAnimation then keeps the typed text
	 * instead of resetting it to the parameter's freeWord.
	 */
	internal var restored: Boolean = false

	internal val actionEvents: MutableLiveData<Action> = MutableLiveData()
	val action: LiveData<Action> = actionEvents

	/**
	 * Overriding setValue makes each assignment, including those from setup and the delete button,
	 * refilter histories; null counts as empty text.
	 */
	val searchText: MutableLiveData<String> = object : MutableLiveData<String>("") {
		override fun setValue(value: String?) {
			super.setValue(value)
			val text = value ?: ""
			filterHistory(text)
		}
	}

	private var searchParam: SearchParam? = null

	private val allHistories: MutableList<String> = mutableListOf()
	private val historyList: MutableLiveData<List<String>> = MutableLiveData()
	val histories: LiveData<List<String>> = historyList

	private val emptyMessageVisibleSource = MutableLiveData(false)
	val emptyMessageVisible: LiveData<Boolean> = emptyMessageVisibleSource

	val deleteIconVisibility: LiveData<Int> =
		searchText.map { if (it.isNotEmpty()) View.VISIBLE else View.INVISIBLE }

	val searchTextEditPaddingEnd: LiveData<Int> = deleteIconVisibility.map {
		if (it == View.VISIBLE) {
			resources.getDimensionPixelSize(R.dimen.ec_connect_free_word_edit_end_padding)
		} else 0
	}

	/**
	 * Case-sensitive prefix match: with "shoes", "shirt" and "bag", the text "sh" keeps the first
	 * two, and empty text keeps all.
	 */
	private fun filterHistory(text: String) {
		val histories = if (text.isEmpty()) allHistories
		else allHistories.filter { history ->
			history.startsWith(text)
		}
		historyList.value = histories
	}

	// Stores the keyword and hands the updated search parameter to the view
	private suspend fun search(keyword: String, searchParam: SearchParam) {
		repository.saveHistory(keyword)
		restored = true
		actionEvents.value = Action.Search(searchParam.copy(freeWord = keyword))
	}

	fun onBackgroundClick() = actionEvents.setValue(Action.CloseSoftKeyboard)

	fun onCancelClick() = actionEvents.setValue(Action.Cancel)

	fun onEditorAction(actionId: Int): Boolean {
		return when (actionId) {
			EditorInfo.IME_ACTION_SEARCH -> {
				val text = searchText.value ?: ""
				// Throws if setup has not stored a parameter yet.
				val param = searchParam ?: throw IllegalStateException()
				viewModelScope.launch {
					search(text, param)
				}
				// Returning true marks the search key as handled; any other IME action returns
				// false.
				true
			}
			else -> false
		}
	}

	fun onEndEnterTransitionAnimation() =
		actionEvents.setValue(Action.RequestSearchTextFocus)

	fun onHistoryItemClick(history: String) {
		val param = searchParam ?: throw IllegalStateException()
		viewModelScope.launch {
			search(history, param)
		}
	}

	fun onHistoryListScrollStateChanged(newState: Int) {
		// Only the start of a drag hides the keyboard, not settling or idle states.
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			actionEvents.value = Action.CloseSoftKeyboard
		}
	}

	fun onStartReturnTransitionAnimation() {
		when (restored) {
			true -> {}
			false -> {
				searchText.value = searchParam?.freeWord ?: ""
			}
		}
		actionEvents.value = Action.CloseSoftKeyboard
	}

	fun onTextDeleteClick() {
		searchText.value = ""
	}

	fun setup(currentSearchParam: SearchParam) {
		this.searchParam = currentSearchParam
		searchText.value = currentSearchParam.freeWord ?: ""
		viewModelScope.launch {
			// Loaded histories replace any earlier ones, so repeated setup calls do not duplicate
			// entries.
			allHistories.clear()
			allHistories.addAll(
				repository.findLatestHistoriesOf(AUTO_COMPLETION_COUNT).mapNotNull { history ->
					history.keyword
				}
			)
			historyList.value = allHistories
			// The empty message reflects the unfiltered count, so a prefix with no matches does
			// not show it.
			emptyMessageVisibleSource.value = allHistories.isEmpty()

			// Refiltering with the current text applies anything typed while histories were
			// loading.
			val text = searchText.value ?: ""
			filterHistory(text)
		}
	}

	companion object {
		internal val TAG = YLValviLiaFreeWordSearchViewModel::class.simpleName

		/**
		 * Upper bound on the latest histories loaded for completion.
		 */
		private const val AUTO_COMPLETION_COUNT: Int = 30
	}
}
