/*
 * Builds the list of "more" menu items from the tab-bar JSON and handles taps on them. The init
 * block requests the JSON from BaseApplication, and its listener runs reloadData, which filters
 * the entries and appends YLPreviewMore items before publishing the list through rootItems.
 * onItemClick reads that LiveData, so taps do nothing until the list has been set.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLPreviewMore

class YLMoreViewModel(
  application: Application,
) : AndroidViewModel(application) {

  /**
   * onItemClick indexes this list by position, so position must be within its bounds.
   */
  var rootItems : MutableLiveData<ArrayList<YLRouteitem>> = MutableLiveData()

  init {
    // If the application is not a BaseApplication, nothing is loaded and rootItems keeps no value.
    val application = application as? BaseApplication
    application?.getAndSetupTabbarJSON(object : BaseApplication.OnRetrieveTabbarJSONListener {
      override fun onRetrieve(json: YLTabbarJSON) {
        reloadData(application, json)
      }
    })
  }

  private fun reloadData(application: BaseApplication, json: YLTabbarJSON) {
    val rootItems = ArrayList<YLRouteitem>()

    for (entry in json.feed.entry) {
      // tabbar?more=1 で category が設定されていて正しい場合だけ追加
      var setted = false
      // An entry is kept only if one of its categories has a scheme starting with "tabbar?more"
      // and a term of exactly "1". A term of "0" skips the entry.
      for (category in entry.category) {
        if (category.scheme.startsWith("tabbar?more")) {
          if (category.term == "1") {
            setted = true
            break
          }
        }
      }
      if (!setted) {
        continue
      }
      // rootItemsに追加
      val icon = entry.content?.src?.let {
        // An empty src is kept as is instead of being resolved by getIconPath, and a null src
        // gives a null icon.
        if (it.isNotEmpty()) BaseApplication.getIconPath(it) else it
      }
      val moreItem = YLPreviewMore.createRootItem(entry.title ?: "", icon, YLRootFragment::class.java, entry)
      rootItems.add(moreItem)
    }

    YLPreviewMore.settingItems(application, rootItems)

    // LiveData.setValue may only be called on the main thread.
    this.rootItems.setValue(rootItems)
  }

  fun onItemClick(position: Int) {
    rootItems.value?.get(position)?.let{ item ->
      if (item.clss != null) {
        // Fragment
        val fragment = item.getFragment(Bundle()) as YLFragment
        // ***navigationTitleをセット
        val title = item.title
        // The fragment is shown only when the current activity is YLMainActivity. Otherwise the
        // created fragment is dropped.
        val tabFragment = (getApplication<Application>() as? BaseApplication)?.currentActivity() as? YLMainActivity
        tabFragment?.let {
          if (!title.isNullOrEmpty()) {
            fragment.navigationTitle = title
          }
          // Replaces the content area and adds a back-stack entry, so Back returns to the previous
          // screen.
          it.supportFragmentManager.commit {
            replace(R.id.content, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_NONE)
            addToBackStack(null)
          }
        }
      } else {
        (getApplication<Application>() as? BaseApplication)?.let { application ->
          YLPreviewMore.onItemClick(application, item.title)
        }
      }
    }
  }

}
