// Stand-in for the app's API server: the files its content names. Pictures (icons, photos, banners) are
// plain placeholders, one solid colour each (taken from the name, so different pictures look different); a sound is
// half a minute of silence; other files (a PDF, a video, an HLS playlist and its segments, a photo frame's picture)
// come from content/media/.
// Not a library stand-in; see StubServer.
package li.yapp.stub.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import li.yapp.stub.server.StubRequest.Answer;

final class Media {
    private Media() {
    }

    /** GET /static/...: a placeholder picture. */
    static Answer image(String path) {
        return new Answer(200, "image/png", png(path.replaceAll("-selected(\\.png)$", "$1")));
    }

    /** GET /media/<name>: content/media/<name> (its bytes, with its type), or half a minute of silence for a missing ".wav". */
    static Answer file(Content content, String path, String base) {
        String name = path.substring(1);
        if (!name.matches("media/[A-Za-z0-9_-]+\\.[a-z0-9]+")) return Answer.error(404, "no file " + name);
        if (content.exists(name)) {
            // pages and playlists are text with ${base}; every other file goes out as it is, with the type of its ending
            if (name.endsWith(".html")) return Answer.text(200, "text/html", content.text(name, base));
            if (name.endsWith(".m3u8")) return Answer.text(200, Content.mimeOf(name), content.text(name, base));
            String type = name.endsWith(".ts") ? "video/mp2t" : Content.mimeOf(name);
            return new Answer(200, type.equals("text/html") ? "application/octet-stream" : type, content.bytes(name));
        }
        if (name.endsWith(".wav")) return new Answer(200, "audio/wav", silence());
        return Answer.error(404, "no file " + name);
    }

    /** A 48x48 PNG of one colour picked from the name (light enough for dark text, dark enough to see on white). */
    static byte[] png(String name) {
        int h = name.hashCode();
        int r = 90 + Math.floorMod(h, 130);
        int g = 90 + Math.floorMod(h >> 8, 130);
        int b = 90 + Math.floorMod(h >> 16, 130);
        int size = 48;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
            .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Half a minute of 8 kHz 8-bit mono silence as a WAV file (long enough to watch a player play it). */
    static byte[] silence() {
        int n = 8000 * 30;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 0x80);
        return b.array();
    }
}
