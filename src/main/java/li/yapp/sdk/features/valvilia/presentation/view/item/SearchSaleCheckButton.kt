/*
 * A plain CompoundButton subclass that SearchSaleItem creates for each sale toggle.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.content.Context
import android.widget.CompoundButton

internal class SearchSaleCheckButton constructor(
    context: Context
) : CompoundButton(context)
