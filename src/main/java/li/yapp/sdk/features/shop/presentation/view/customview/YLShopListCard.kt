/*
 * Shop list card view. Each constructor reads the app config, inflates the card layout into itself
 * and binds a new view model built from that config. Call init next: it makes the fragment the
 * lifecycle owner, loads the shop into the view model, and wires the heart toggle and the card tap
 * to the CallBack. setFavorite keeps the heart animation and the view model's isFavorite in step.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CardShopListBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

class YLShopListCard: RelativeLayout {

    private val config : Map<String, String>
    private val binding: CardShopListBinding
    val viewModel : YLShopListCardViewModel
    var callBack : CallBack? = null
    constructor(context: Context) : super(context) {
        // Falls back to an empty config when the context is not an Activity or its application is
        // not a BaseApplication, so the view model still gets a map.
        val app = (context as? Activity)?.application as? BaseApplication
        config = app?.getConfig() ?: emptyMap()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_list, this, true)
        viewModel = YLShopListCardViewModel(config)
        binding.viewModel = viewModel
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val app = (context as? Activity)?.application as? BaseApplication
        config = app?.getConfig() ?: emptyMap()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_list, this, true)
        viewModel = YLShopListCardViewModel(config)
        binding.viewModel = viewModel
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val app = (context as? Activity)?.application as? BaseApplication
        config = app?.getConfig() ?: emptyMap()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_list, this, true)
        viewModel = YLShopListCardViewModel(config)
        binding.viewModel = viewModel
    }

    fun init(fragment: YLShopMapFragment, shop: YLShopDetailData?, callBack: CallBack) {
        this.callBack = callBack
        binding.lifecycleOwner = fragment
        // With a null shop, the view model keeps whatever cell it already had, but the listeners
        // below are still wired.
        shop?.let {
            viewModel.setCell(it)
        }
        binding.favoriteImage.apply {
            setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
            changeSwitchStatus(viewModel.isFavorite)
            setOnClickListener {
                // The state is flipped first, so favoriteClick receives the new value. A null name
                // or address is sent as an empty string.
                setFavorite(!viewModel.isFavorite)
                this@YLShopListCard.callBack?.favoriteClick(viewModel.shopId, viewModel.isFavorite, viewModel.shopName.value ?: "", viewModel.shopAddress.value ?: "")
            }
        }
        binding.card.setOnClickListener {
            this.callBack?.onCardClick()
        }
    }

    /**
     * お気に入りのon/offをセットするメソッド。
     * @param favorite お気に入りのon/offを示すフラグ。
     */
    fun setFavorite(favorite: Boolean) {
        binding.favoriteImage.apply {
            // Animates only when the shown state differs, so repeated calls with the same value
            // don't replay the animation.
            if(isSwitchOn != favorite) {
                changeSwitchStatus(favorite)
            }
        }
        viewModel.isFavorite = favorite
    }

    interface CallBack {

        fun onCardClick()
        fun favoriteClick(shopId: String, favorite: Boolean, name: String, address: String)
    }

    companion object
}
