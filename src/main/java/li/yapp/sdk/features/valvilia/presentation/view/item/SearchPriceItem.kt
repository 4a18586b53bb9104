/*
 * A Groupie row with minimum and maximum price fields backed by the minPrice and maxPrice
 * LiveData. The focus handlers change the text format. On focus the commas are stripped and a
 * 7-character limit is added. On blur the limit is removed, the value is regrouped with commas,
 * and the comma-free value is reported through the matching callback. A shared TextWatcher strips
 * leading zeros while the user types. bind stores the binding and attaches that watcher to both
 * fields; unbind detaches it and clears the binding, after which the focus handlers do nothing.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.content.getSystemService
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import java.util.IllegalFormatException
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo

internal class SearchPriceItem(
    private val lifecycleOwner: LifecycleOwner,
    private val priceInfo: SearchPriceInfo,
    private val onMinPriceInputFinished: (String) -> Unit,
    private val onMaxPriceInputFinished: (String) -> Unit,
    internal val onClick: () -> Unit
) : BindableItem<ItemValviLiaSearchPriceBinding>() {

    /**
     * This is non-null only between bind and unbind. The focus and editor handlers reach the
     * EditTexts through it.
     */
    private var binding: ItemValviLiaSearchPriceBinding? = null

    /**
     * Both values start from priceInfo and are then rewritten by applyPriceFormat.
     */
    val minPrice = MutableLiveData(priceInfo.minPrice)
    val maxPrice = MutableLiveData(priceInfo.maxPrice)

    @LayoutRes
    override fun getLayout(): Int = R.layout.item_ec_connect_search_price

    override fun bind(viewBinding: ItemValviLiaSearchPriceBinding, position: Int) {
        viewBinding.setLifecycleOwner(lifecycleOwner)
        viewBinding.priceItem = this
        viewBinding.priceInfo = priceInfo
        viewBinding.root.setOnClickListener {
            onClick()
        }

        // The binding is stored before the watcher is attached, so unbind can later remove the
        // same watcher instance from the same fields.
        binding = viewBinding
        viewBinding.minPrice.addTextChangedListener(editTextWatcher)
        viewBinding.maxPrice.addTextChangedListener(editTextWatcher)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchPriceBinding>) {
        super.unbind(viewHolder)

        // バインド解除処理
        binding?.minPrice?.removeTextChangedListener(editTextWatcher)
        binding?.maxPrice?.removeTextChangedListener(editTextWatcher)
        binding = null
    }

    fun onMaxPriceFocusChange(hasFocus: Boolean) {
        // The focus handlers do nothing once unbind has cleared the binding.
        binding ?: return
        applyPriceFormat(
            text = binding!!.maxPrice,
            priceLiveData = maxPrice,
            hasFocus = hasFocus,
            onInputFinished = onMaxPriceInputFinished,
        )
    }

    fun onMinPriceFocusChange(hasFocus: Boolean) {
        binding ?: return
        applyPriceFormat(
            text = binding!!.minPrice,
            priceLiveData = minPrice,
            hasFocus = hasFocus,
            onInputFinished = onMinPriceInputFinished,
        )
    }

    /**
     * Only the IME Done action is handled. Returning true tells the editor the action was
     * consumed, and returning false leaves any other action to the default handling.
     */
    fun onMaxPriceEditorAction(v: View, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 不必要なフォーカスを消すため、全てのテキストからフォーカスを外す
            val ctx = v.context
            val imm = ctx.getSystemService<InputMethodManager>()
            // キーボードを隠す
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
            // Focus is cleared on both fields, not just the one that fired, so neither field keeps
            // focus after Done.
            binding?.minPrice?.clearFocus()
            binding?.maxPrice?.clearFocus()
            true
        } else {
            false
        }
    }

    private fun applyPriceFormat(
        text: EditText,
        priceLiveData: MutableLiveData<String>,
        hasFocus: Boolean,
        onInputFinished: (String) -> Unit
    ) {
        // A null value is treated as an empty string, which the blur branch formats to an empty
        // string.
        val price = priceLiveData.value ?: ""

        if (hasFocus) {
            // The cursor index is taken from the comma-formatted text. After the commas are
            // removed it is mapped back with selection / 4 * 3 + selection % 4. For example, at
            // the end of "12,345" the index 6 gives 1 * 3 + 2 = 5, the end of "12345".
            val selection = text.selectionStart

            // フォーカスを得た場合
            // コンマを削除する
            priceLiveData.value = price.replace(",", "")

            // 7桁制限を入れる
            val filterList = text.filters.toMutableList()
            // A LengthFilter is added on each focus gain. The blur branch removes every
            // LengthFilter, so the filters do not pile up across focus cycles.
            filterList.add(InputFilter.LengthFilter(7))
            text.filters = filterList.toTypedArray()

            // Any pending binding updates are run now, so text bound from the LiveData is in place
            // before setSelection runs.
            binding?.executePendingBindings()

            // 選択状態を保つ
            text.setSelection(selection / 4 * 3 + selection % 4)
        } else {
            // フォーカスが外れた場合
            // 7桁制限を消す
            val filterList = mutableListOf<InputFilter>()
            // Only the length limits are dropped, and any other filters on the field are kept.
            // This lets the longer comma-grouped text fit.
            text.filters.forEach { filter ->
                if (filter !is InputFilter.LengthFilter) {
                    filterList.add(filter)
                }
            }
            text.filters = filterList.toTypedArray()

            // コンマ付きの通貨形式にする
            val priceWithComma = try {
                "%,d".format(price.toInt())
            } catch (e: NumberFormatException) {
                ""
            } catch (e: IllegalFormatException) {
                ""
            }
            // Text that does not parse as an Int, including an empty string, becomes an empty
            // string. Otherwise "%,d" groups the digits in the default locale, for example 1234567
            // becomes "1,234,567". The callback always gets the raw value with commas removed,
            // even when the formatting fell back to an empty string.
            priceLiveData.value = priceWithComma
            // コンマ付加した時点での状態を通知
            onInputFinished.invoke(price.replace(",", ""))
        }
    }

    /**
     * A single instance is shared by both fields so that unbind can remove it from each.
     */
    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val editable = s ?: return
            // Single characters are left alone, so a lone "0" stays. Longer text that starts with
            // '0' is rewritten.
            if (editable.length > 1) {
                val firstChar = if (editable.isNotEmpty()) editable[0] else null
                if (firstChar == '0') {
                    // Parsing and printing back as an Int drops the leading zeros, so "007"
                    // becomes "7". The replace call fires this watcher again, and that pass stops
                    // because the text no longer starts with '0'.
                    val maxPrice = editable.toString().toInt().toString()
                    editable.replace(0, editable.length, maxPrice)
                }
            }
        }
    }

    companion object {
        private val TAG = SearchPriceItem::class.simpleName
    }
}
