/*
 * Base for list adapters that show YLCommonEntry items: subclasses build each row in getView,
 * while this class keeps the item list and an inflater.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * フィード表示用アダプター抽象クラス
 *
 */
abstract class YLGsonFeedAdapter<T : YLCommonEntry>(protected val activity: Activity) : BaseAdapter() {
    protected var inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // MEMO: 下記ListがMutableList<T>では無いためInsert & Set操作できない.
    var listItems: List<T> = ArrayList()

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A position at or past the end gives null instead of throwing; a negative position still
     * throws from the list.
     */
    override fun getItem(position: Int): T? {
        return if (listItems.size > position) {
            listItems[position]
        } else {
            null
        }
    }

    override fun getCount(): Int {
        return listItems.size
    }

    abstract override fun getView(position: Int, convertView: View?, parent: ViewGroup): View

    companion object
}
