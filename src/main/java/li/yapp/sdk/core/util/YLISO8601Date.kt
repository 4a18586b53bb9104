/*
 * Parses date strings into one of four shapes and answers range checks against them. parse strips
 * a colon from a trailing offset. It then treats an all-digit string as remaining seconds, "P<n>H"
 * as a relative span, a string with one slash as a from/to pair parsed recursively, and anything
 * else as a single date. inRange reads the from/to pair that parse builds and may rewrite
 * from.date in place. Every formatter takes the mutable companion locale, so changing it affects
 * later parses and output.
 */
package li.yapp.sdk.core.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class YLISO8601Date {
    var isRelative = false
    var isTerm = false
    /**
     * Set when the parsed string has no 'T'; inRange then treats date as a time of day to move
     * onto the target's day.
     */
    private var dateOnly = false
    var isRemain = false
    /**
     * Span in seconds, set only by the "P<n>H" form; "P6H" gives 21600.
     */
    var relativeSeconds = 0
    var date: Date? = null
    var from: YLISO8601Date? = null
    var to: YLISO8601Date? = null
    /**
     * Milliseconds from an all-digit string; "90" gives 90000.
     */
    var remain: Long = 0

    /**
     * Runs ensure only when both arguments are non-null; otherwise nothing happens, and the caller
     * falls through to its own default.
     */
    inline fun <T1, T2> ensureNotNull(arg1: T1?, arg2: T2?, ensure: (T1, T2) -> Unit) {
        if (arg1 != null && arg2 != null) {
            ensure(arg1, arg2)
        }
    }

    // 指定した形式で日付を文字列にする
    fun getDateString(
            formatType: Int,
            formatString: String?,
            timeZone: TimeZone?
    ): String? {
        //  フォーマット文字列の作成
        val format: SimpleDateFormat = when (formatType) {
            // Only TIMEFORMAT_DATE and TIMEFORMAT_INPUT_FORMAT produce a formatter; any other
            // formatType returns null before the date is touched.
            TIMEFORMAT_DATE -> SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            TIMEFORMAT_INPUT_FORMAT -> SimpleDateFormat(formatString, locale)
            else -> return null
        }
        // タイムゾーンの設定
        if (timeZone != null) {
            format.timeZone = timeZone
        }
        return format.format(this.date)
    }

    /**
     * True only when from and to are both set, neither is itself a term, from is absolute, from is
     * not after target, and target does not pass the end; every other case returns false. The end
     * is from plus to.relativeSeconds when to is relative, otherwise to.date, and a null to.date
     * counts as no limit.
     */
    fun inRange(target: Date): Boolean {
        // 対象の時間がfromとの間に入っているか
        ensureNotNull(
                from,
                to
        ) { fromDate: YLISO8601Date, toDate: YLISO8601Date ->
            // from/toがどちらも期間指定でない場合
            if (!fromDate.isTerm && !toDate.isTerm) {
                if (fromDate.isRelative) {
                    return false
                }
                // 時刻のみの指定の場合は対象日の日付に合わせる
                if (fromDate.dateOnly) {
                    // Example: a target at 02:00 and from at 22:00 give 22:00 on the target's day,
                    // which is later than target, so it moves back to 22:00 the previous day.
                    val fromTime = fromDate.date
                    val now = Calendar.getInstance()
                    val targetDate = Calendar.getInstance()
                    now.time = target
                    targetDate.time = fromTime
                    targetDate.set(
                            Calendar.YEAR,
                            now[Calendar.YEAR]
                    )
                    targetDate.set(
                            Calendar.MONTH,
                            now[Calendar.MONTH]
                    )
                    targetDate.set(
                            Calendar.DATE,
                            now[Calendar.DATE]
                    )
                    if (targetDate.after(now)) {
                        // 比較対象が未来の場合は、前日に設定
                        targetDate.add(Calendar.DATE, -1)
                    }
                    // The shifted date is written back into from, so later calls start from this
                    // adjusted value.
                    fromDate.date = targetDate.time
                }
                if (fromDate.date?.after(target) == true) {
                    return false
                }
                if (toDate.isRelative) {
                    val fromTime = Calendar.getInstance()
                    fromTime.time = fromDate.date
                    fromTime.add(
                            Calendar.SECOND,
                            toDate.relativeSeconds
                    )
                    // Equal times count as inside: with from at 22:00 and "P6H", a target of
                    // exactly 04:00 the next day returns true.
                    return !fromTime.time.before(target)
                }
                return toDate.date?.before(target) != true
            }
        }
        return false
    }

    /**
     * Nested from and to print through their own toString, so a term shows both halves inline.
     */
    override fun toString(): String {
        val description: MutableList<String> = ArrayList()
        if (from != null) {
            description.add("from = $from")
        }
        if (to != null) {
            description.add("to = $to")
        }
        if (date != null) {
            description.add("date = $date")
        }
        if (isRelative) {
            description.add("relativeSecond = $relativeSeconds")
        }
        return "<$TAG " + YLStringUtil.join(
                description.toTypedArray(),
                ","
        ) + " >"
    }

    companion object {
        const val TIMEFORMAT_DATE = 1
        const val TIMEFORMAT_INPUT_FORMAT = 2
        private val TAG = YLISO8601Date::class.java
                .simpleName

        /**
         * Shared by every formatter in this class; changing it affects all later parsing and
         * formatting.
         */
        var locale: Locale? = Locale.JAPAN

        /**
         * 現在時刻の文字列を取得するstatic関数
         *
         * @return 文字列
         */
        fun currentString(): String {
            val date = Date()
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale).format(date)
        }

        /**
         * Formats through a throwaway instance as "yyyy/MM/dd HH:mm", in timeZone when one is
         * given.
         */
        fun getDateStringSeparateSlash(
                date: Date,
                timeZone: TimeZone?
        ): String? {
            val temporary = YLISO8601Date()
            temporary.date = date
            return temporary.getDateString(
                    TIMEFORMAT_INPUT_FORMAT,
                    "yyyy/MM/dd HH:mm",
                    timeZone
            )
        }

        @JvmStatic
        fun parse(string: String): YLISO8601Date {
            // pull colon from timezone
            val colonMatcher = Pattern.compile("([+-]\\d{2}):(\\d{2})$")
                    .matcher(string)
            // A trailing "+09:00" becomes "+0900", the colon-free offset form that the 'z' pattern
            // below accepts.
            val iso8601 = colonMatcher.replaceFirst("$1$2")

            // convert iso8601 string to date object
            val date = YLISO8601Date()
            val secondMatcher = Pattern.compile("^([0-9]+)$")
                    .matcher(iso8601)
            // matches() needs the whole string to be "P<digits>H", so forms such as "PT6H" fall
            // through to the date branch.
            val termMatcher = Pattern.compile("P([0-9]+)H")
                    .matcher(iso8601)
            if (secondMatcher.matches()) {
                // 残り時間(秒)の指定
                val second = secondMatcher.group(1)
                date.remain = second.toLong() * 1000L
                date.isRemain = true
            } else if (termMatcher.matches()) {
                //  相対期間の指定
                date.isRelative = true
                try {
                    val hour = termMatcher.group(1)
                    date.relativeSeconds = 60 * 60 * hour.toInt()
                } catch (e: NumberFormatException) {
                    // Digits too long for Int throw here, and the span falls back to zero.
                    date.relativeSeconds = 0
                }
            } else {
                // フォーマット文字列の作成
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
                val terms = iso8601.split("/")
                // Exactly one slash makes a term; each half goes back through parse, so a half can
                // itself be relative or remaining seconds.
                if (terms.size == 2) {
                    date.isTerm = true
                    date.from = parse(terms[0])
                    date.to = parse(terms[1])
                } else {
                    val parts = iso8601.split("T")
                    // A string with no 'T' is marked dateOnly, which inRange reads as a time of
                    // day.
                    if (parts.size == 1) {
                        date.dateOnly = true
                    }
                    try {
                        date.date = format.parse(iso8601)
                    } catch (e: ParseException) {
                        // A string lacking the date part, such as a time with an offset, is
                        // retried with today's local date and 'T' prepended; if that also fails,
                        // date stays null.
                        val localDate = Date()
                        val ISODate =
                                SimpleDateFormat("yyyy-MM-dd'T'", locale).format(localDate)
                        try {
                            date.date = format.parse(ISODate + iso8601)
                        } catch (e2: ParseException) {
                            // 解析できない場合はdateを設定しない
                        }
                    }
                }
            }
            return date
        }
    }
}
