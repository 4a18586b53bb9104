/*
 * YLException whose user-facing text resolves through getMessage to R.string.exception_appearance,
 * read fresh by the getter each time.
 */
package li.yapp.sdk.exception

import li.yapp.sdk.R

class YLAppearanceException: YLException {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
    constructor(cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) :
            super(cause, enableSuppression, writableStackTrace)

    override val messageId: Int
        get() = R.string.exception_appearance
}
