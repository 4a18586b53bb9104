/*
 * A Gson TypeAdapter for java.util.Date: write uses one pattern, and read tries two patterns in
 * turn and returns the first successful parse.
 */
package com.google.gson

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.core.util.YLGsonUtil

/**
 * The app's Date adapter: writes and reads dates in YLGsonUtil.DEFAULT_DATE_FORMAT
 * ("2024-01-01T00:00:00+0900"); an ISO 8601 offset with a colon ("+09:00", "Z") is read too.
 * A date that can't be read becomes null.
 */
class YLDateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            // A new SimpleDateFormat per call, since that class keeps mutable state and is not
            // thread-safe; Locale.US keeps the output independent of the device locale.
            out.value(SimpleDateFormat(YLGsonUtil.DEFAULT_DATE_FORMAT, Locale.US).format(value))
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed so the reader moves past it.
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        for (pattern in listOf(YLGsonUtil.DEFAULT_DATE_FORMAT, ISO_8601_PATTERN)) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(text)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        // Only ParseException is caught, so text matching neither pattern yields null instead of
        // failing the enclosing object.
        return null
    }

    companion object {
        private const val ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
