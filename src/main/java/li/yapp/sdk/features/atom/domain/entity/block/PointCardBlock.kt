/*
 * Describes a point card block whose content arrives asynchronously. dataFlowBuilder maps a flow
 * of RuntimeParameter sets to a flow of Result-wrapped Cacheable Data. Data is a closed set of
 * card states: loading, logged in with points and barcode, none, logged out with an image and
 * buttons, or an error.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.features.point2.domain.value.CodeType

data class PointCardBlock(
    override val id: String,
    override val appearance: PointCardBlockAppearance,
    val itemAppearance: PointCardItemAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<Data>>>,
) : AsyncDataBlock<PointCardBlock.Data> {
    /**
     * Because Data is sealed, a when over it can be exhaustive, so adding a state makes every such
     * when handle it.
     */
    sealed interface Data {
        object Loading : Data

        /**
         * Carries the point amount with its unit, the barcode content with its CodeType, five
         * accessory texts, and one action with its tracking event.
         */
        data class Login(
            val pointText: String,
            val pointUnitText: String,
            val barcodeText: String,
            val barcodeType: CodeType,
            val accessoryText1: String,
            val accessoryText2: String,
            val accessoryText3: String,
            val accessoryText4: String,
            val accessoryText5: String,
            val action: Action,
            val actionEventTracking: EventAnalytics,
        ) : Data

        object None : Data

        /**
         * Each tappable element, the image and the two buttons, pairs its own Action with its own
         * EventAnalytics.
         */
        data class NoLogin(
            val imageUri: Uri,
            val imageAction: Action,
            val imageActionEventTracking: EventAnalytics,
            val imageAspectRatio: Ratio,
            val text: String,
            val button1Text: String,
            val button1Action: Action,
            val button1ActionEventTracking: EventAnalytics,
            val button2Text: String,
            val button2Action: Action,
            val button2ActionEventTracking: EventAnalytics,
        ) : Data

        /**
         * Error is sealed and extends Data, so Maintenance and ServerError match as either Error
         * or Data, and both hold only a message.
         */
        sealed interface Error : Data {
            data class Maintenance(
                val message: String
            ) : Error

            data class ServerError(
                val message: String
            ) : Error
        }
    }
}
