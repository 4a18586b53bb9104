/*
 * YLException for missing data; its messageId is stored at construction and resolves to
 * R.string.no_data_found.
 */
package li.yapp.sdk.exception

import li.yapp.sdk.R

class YLDataNotFoundException: YLException {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
    constructor(cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) :
            super(cause, enableSuppression, writableStackTrace)

    override val messageId: Int = R.string.no_data_found
}
