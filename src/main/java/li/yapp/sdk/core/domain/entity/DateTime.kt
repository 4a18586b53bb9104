/*
 * Supplies a Date; CurrentDateTime implements it with the system clock.
 */
package li.yapp.sdk.core.domain.entity

import java.util.Date

interface DateTime {
    fun getDate(): Date
}
