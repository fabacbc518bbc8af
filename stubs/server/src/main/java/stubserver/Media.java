/*
 * Part of the stand-in server for the app's back ends: the image and video CDN. Every picture link
 * the server hands out is /media/<name>.png (a plain solid-colour PNG made here), every video link
 * /media/<name>.mp4 (an empty but well-formed MP4), and uploaded profile pictures are served back
 * as they were sent.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {

    private Media() {
    }

    static String image(StubServer.Req req, String name) {
        return req.base() + "media/" + name + ".png";
    }

    static String video(StubServer.Req req, String name) {
        return req.base() + "media/" + name + ".mp4";
    }

    static StubServer.Resp serve(StubServer.Req req) {
        String name = req.path.substring("/media/".length());
        byte[] upload;
        synchronized (StubServer.store) {
            upload = StubServer.store.uploads.get(name);
        }
        if (upload != null) return StubServer.Resp.bytes("image/jpeg", upload);
        if (name.endsWith(".png")) return StubServer.Resp.bytes("image/png", png(name));
        if (name.endsWith(".mp4")) return StubServer.Resp.bytes("video/mp4", mp4());
        throw new StubServer.Fault(404, "NotFoundException", "No media " + name);
    }

    /** A 64x64 PNG in one light colour picked from the name, so text drawn over it stays readable. */
    static byte[] png(String name) {
        int h = name.hashCode();
        int r = 170 + ((h >> 16) & 63), g = 170 + ((h >> 8) & 63), b = 170 + (h & 63);
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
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

    /** An MP4 holding only its file type and a movie header: one second, no tracks. */
    static byte[] mp4() {
        ByteBuffer ftyp = ByteBuffer.allocate(24);
        ftyp.putInt(24).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII))
                .putInt(512).put("isom".getBytes(StandardCharsets.US_ASCII)).put("mp41".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer mvhd = ByteBuffer.allocate(108);
        mvhd.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(1000).putInt(0x00010000).putShort((short) 0x0100).putShort((short) 0)
                .putInt(0).putInt(0);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) mvhd.putInt(m);
        for (int i = 0; i < 6; i++) mvhd.putInt(0);
        mvhd.putInt(2);
        ByteBuffer moov = ByteBuffer.allocate(8 + 108);
        moov.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).put(mvhd.array());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ftyp.array());
        out.writeBytes(moov.array());
        return out.toByteArray();
    }
}
