/*
 * Keeps uploaded objects in a map keyed by their bucket/key path, and each PUT replaces any
 * earlier object at that path. GET, HEAD and DELETE are answered from the map, and any other
 * method gets 405.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A minimal S3-style object store for the app's TransferUtility uploads, path-style:
 * {@code PUT /s3/<bucket>/<key>} stores (plain or "aws-chunked" bodies), {@code GET}/{@code HEAD}
 * returns it, {@code DELETE} removes it. Objects are kept in memory by their full bucket/key path.
 * Answers carry the ETag (hex MD5) that the S3 client checks after an upload.
 */
final class ObjectStore {

    private static final class StoredObject {
        final byte[] data;
        final String contentType;
        final String etag;

        StoredObject(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.etag = md5Hex(data);
        }
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    /**
     * No signature or credentials are checked and any bucket name is accepted, unlike S3, which
     * rejects unsigned requests to private buckets and answers NoSuchBucket for a missing bucket.
     */
    void handle(HttpExchange ex, String path, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        switch (method) {
            case "PUT": {
                String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
                String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
                boolean chunked = (sha != null && sha.startsWith("STREAMING-"))
                        || (encoding != null && encoding.contains("aws-chunked"));
                StoredObject object = new StoredObject(chunked ? dechunk(body) : body,
                        ex.getRequestHeaders().getFirst("Content-Type"));
                objects.put(path, object);
                LocalServer.log("PUT s3 " + path + " (" + object.data.length + " bytes)");
                ex.getResponseHeaders().set("ETag", "\"" + object.etag + "\"");
                LocalServer.send(ex, 200, "application/xml", new byte[0]);
                return;
            }
            case "GET":
            case "HEAD": {
                StoredObject object = objects.get(path);
                if (object == null) {
                    LocalServer.log(method + " s3 " + path + " -> 404");
                    LocalServer.send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                ex.getResponseHeaders().set("ETag", "\"" + object.etag + "\"");
                if (method.equals("HEAD")) ex.getResponseHeaders().set("Content-Length", String.valueOf(object.data.length));
                LocalServer.send(ex, 200, object.contentType, object.data);
                return;
            }
            case "DELETE":
                objects.remove(path);
                LocalServer.send(ex, 204, "application/xml", new byte[0]);
                return;
            default:
                LocalServer.send(ex, 405, "text/plain", new byte[0]);
        }
    }

    /** Body of an "aws-chunked" upload: {@code <hex size>[;chunk-signature=...]\r\n<data>\r\n}... up to a 0-size chunk. */
    private static byte[] dechunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = indexOfCrlf(body, pos);
            if (lineEnd < 0) break;
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int semicolon = header.indexOf(';');
            // Only the hex size is read and each chunk-signature is skipped unchecked, unlike S3,
            // which verifies every chunk's signature.
            int size = Integer.parseInt((semicolon < 0 ? header : header.substring(0, semicolon)).trim(), 16);
            pos = lineEnd + 2;
            if (size == 0) break;
            out.write(body, pos, Math.min(size, body.length - pos));
            pos += size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOfCrlf(byte[] data, int from) {
        for (int i = from; i + 1 < data.length; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n') return i;
        }
        return -1;
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
