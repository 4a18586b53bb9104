/*
 * Reads one block of header lines from a BufferedSource into a Headers object. It keeps a
 * remaining-length budget that carries over between calls on the same reader.
 */
package app.net.headers;

import ip.BufferedSource;

import java.io.IOException;

import vo.Headers;

public final class HeadersReader {
    public long headerLimit;
    public final BufferedSource source;

    public HeadersReader(BufferedSource bufferedSource) {
        this.source = bufferedSource;
        this.headerLimit = 262144;
    }

    // Reads lines until the first empty one, charging each line against the remaining limit.
    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = this.source.b0(this.headerLimit);
            // The empty terminating line costs nothing. A 20-character line lowers the starting
            // 262144 to 262124, and that smaller value is passed to the next read.
            this.headerLimit -= (long) line.length();
            if (line.length() == 0) {
                return builder.build();
            }
            builder.b(line);
        }
    }
}
