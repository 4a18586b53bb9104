package li.yapp.sdk.support

import vo.e0_2

/**
 * Receives a result and discards it.
 */
object TokenLogger : (e0_2?) -> Unit {
    override fun invoke(result: e0_2?) {
    }
}
