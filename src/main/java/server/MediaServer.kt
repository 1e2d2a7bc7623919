/*
 * A NanoHTTPD server that answers every request from the one file given at construction; the
 * method and URI are not read. The file is opened again for each request, so a file deleted
 * between requests gets a 404. A Range header leads either to a 206 part or to a 416 answer;
 * without one the whole file goes out with 200. Both success answers advertise Accept-Ranges, so
 * clients know they may seek.
 */
package server

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

/**
 * Serves one local file over HTTP on the given port: any GET answers with the file's bytes and the
 * MIME type the service chose (a "Range: bytes=a-b" request gets that part, 206). A file that is gone
 * answers 404.
 */
class MediaServer(private val filePath: String, private val mimeType: String, port: Int) : NanoHTTPD(port) {

    override fun serve(session: IHTTPSession): Response {
        val file = File(filePath)
        // isFile is false both for a missing path and for a directory, so either one answers 404.
        if (!file.isFile) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        }
        val length = file.length()
        // NanoHTTPD stores header names in lower case, so "range" matches however the client
        // spelled the header.
        val range = session.headers["range"]
        if (range != null && range.startsWith("bytes=")) {
            // limit 2 splits at the first dash only; e.g. "bytes=100-199" gives ["100", "199"],
            // and "bytes=100-" gives ["100", ""].
            val parts = range.removePrefix("bytes=").split("-", limit = 2)
            // An empty or non-numeric start counts as 0.
            val start = parts[0].trim().toLongOrNull() ?: 0L
            // A missing end, or one past the file, becomes the last byte; e.g. on a 1000-byte
            // file, "bytes=500-" and "bytes=500-5000" both end at 999.
            val end = parts.getOrNull(1)?.trim()?.toLongOrNull()?.coerceAtMost(length - 1) ?: (length - 1)
            // A start past the end fails this test; e.g. "bytes=1200-" on a 1000-byte file gives
            // end 999. An empty file has end -1, so every range on it falls through to 416.
            if (start in 0..end) {
                val input = FileInputStream(file)
                input.skip(start)
                // The stream starts at start, and the response sends end - start + 1 bytes; e.g.
                // 100 bytes for "bytes=100-199".
                val response = newFixedLengthResponse(
                    Response.Status.PARTIAL_CONTENT, mimeType, input, end - start + 1
                )
                // Gives the part and the full size; e.g. "bytes 100-199/1000".
                response.addHeader("Content-Range", "bytes $start-$end/$length")
                response.addHeader("Accept-Ranges", "bytes")
                return response
            }
            val response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
            response.addHeader("Content-Range", "bytes */$length")
            return response
        }
        val response = newFixedLengthResponse(Response.Status.OK, mimeType, FileInputStream(file), length)
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }
}
