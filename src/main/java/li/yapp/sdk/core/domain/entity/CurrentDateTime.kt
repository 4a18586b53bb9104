/*
 * System-clock DateTime; every getDate call returns a new current Date.
 */
package li.yapp.sdk.core.domain.entity

import java.util.Date

class CurrentDateTime : DateTime {
    override fun getDate(): Date = Date()
}
