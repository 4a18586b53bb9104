/*
 * Renders a point card atom in Compose by collecting the blueprint's item flow and showing the
 * composable for its current state: loading, no login, barcode, QR code or error. The class
 * extends ComposableViewBuilder and passes it the lifecycle of the fragment's view lifecycle
 * owner. Each time the flow emits, Content recomposes and the when branch picks the matching
 * composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint.Item.Barcode
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint.Item.Error
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint.Item.Loading
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint.Item.NoLogin
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint.Item.QRCode
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class PointCardViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Throws InvalidParameterException when the blueprint is of any other type.
        val viewBlueprint = blueprint as? PointCardViewBlueprint
            ?: throw InvalidParameterException("PointCardViewBuilder only supports PointCardViewBlueprint.")
        // Collection starts from Loading and runs on Dispatchers.Main, so the loading UI shows
        // until the flow emits its first item.
        val item by viewBlueprint.item.collectAsState(
            initial = Loading,
            context = Dispatchers.Main
        )
        // Binding the value to currentItem allows smart casts in the branches, since a delegated
        // property such as item cannot be smart cast.
        when(val currentItem = item) {
            // Loading is matched by equality as a single object; the other states are matched by
            // type and passed into their composables.
            Loading -> PointCardLoading()
            is NoLogin -> PointCardNoLogin(currentItem, atomInterface)
            is Barcode -> PointCardBarcode(currentItem, atomInterface)
            is QRCode -> PointCardQRCode(currentItem, atomInterface)
            is Error -> PointCardError(currentItem)
        }
    }
}
