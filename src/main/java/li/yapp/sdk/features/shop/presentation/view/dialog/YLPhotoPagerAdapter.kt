/*
 * Pager adapter that creates one YLPhotoFragment per link in urls. It registers itself as each
 * fragment's callback and passes the click on to its own CallBack.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import li.yapp.sdk.model.gson.YLLink

/**
 * 画像を表示するためのアダプタークラス。
 */
class YLPhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm),
    YLPhotoFragment.CallBack {

    var callBack : CallBack? = null
    val urls: MutableList<YLLink> = arrayListOf<YLLink>()

    override fun getCount(): Int {
        return urls.size
    }

    override fun getItem(position: Int): Fragment {
        return YLPhotoFragment.getInstance(urls[position].href).apply {
            setCallBack(this@YLPhotoPagerAdapter)
        }
    }

    /**
     * POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so replacing
     * urls takes effect.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE // リフレッシュを有効にする
    }

    override fun onClick() {
        callBack?.onClick()
    }

    interface CallBack {

        fun onClick()
    }

    companion object
}
