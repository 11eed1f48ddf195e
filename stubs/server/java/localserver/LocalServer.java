package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local replacement for the app's REST server, Google's place autocomplete and the S3 bucket the
 * app uploads profile pictures to. Written from the app's callers only.
 *
 * Paths: POST {@code /api/v1/<method>} (the app's API, bodies AES encrypted as the app's
 * AESCryptoInterceptor does), GET {@code /maps/api/place/autocomplete/json} and
 * {@code /maps/api/place/details/json} (plain JSON), PUT/GET/HEAD {@code /s3/<bucket>/<key>}
 * (object store), GET {@code /img/<w>x<h>/<rrggbb>[-<rrggbb>].png} (catalogue images drawn on
 * request).
 *
 * Settings (system properties, or the constructor): localserver.port (0 = any free port),
 * localserver.apiKey, localserver.aesKey, localserver.ivKey, localserver.data (folder of
 * catalogue.json and cities.json).
 */
public final class LocalServer {

    public static final String DEFAULT_API_KEY = "APP_COMPONENT_KEY_PLACEHOLDER";
    public static final String DEFAULT_AES_KEY = "LOCAL_TEST_AES_KEY_32_BYTES_0000";
    public static final String DEFAULT_IV_KEY = "LOCAL_TEST_IV_16";
    public static final String DEFAULT_DATA = "stubs/server/data";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final String apiKey;
    private final SecretKeySpec keySpec;
    private final IvParameterSpec ivSpec;
    private final Api api;
    private final Places places;
    private final ObjectStore objects = new ObjectStore();

    public LocalServer(int port, String apiKey, String aesKey, String ivKey, Path dataDir) throws IOException {
        this.apiKey = apiKey;
        this.keySpec = new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES");
        this.ivSpec = new IvParameterSpec(ivKey.getBytes(StandardCharsets.UTF_8));
        Catalogue catalogue = Catalogue.load(dataDir.resolve("catalogue.json"));
        this.api = new Api(catalogue);
        this.places = new Places(dataDir.resolve("cities.json"));
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server with the settings from the system properties (defaults: the app's values). */
    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer(port,
                System.getProperty("localserver.apiKey", DEFAULT_API_KEY),
                System.getProperty("localserver.aesKey", DEFAULT_AES_KEY),
                System.getProperty("localserver.ivKey", DEFAULT_IV_KEY),
                Paths.get(System.getProperty("localserver.data", DEFAULT_DATA)));
        server.http.start();
        log("listening on " + server.url());
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("localserver.port", "8682"));
        LocalServer server = start(port);
        log("API base " + server.apiUrl() + ", Google base " + server.googleUrl() + ", S3 endpoint " + server.s3Url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    /** Root URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Base URL of the app's API (URLFactory.httpUrl). */
    public String apiUrl() {
        return url() + "api/v1/";
    }

    /** Base URL of the Google APIs (URLFactory.baseURLForGoogleAPIs). */
    public String googleUrl() {
        return url() + "maps/api/";
    }

    /** Endpoint for the S3 client (path-style access). */
    public String s3Url() {
        return url() + "s3";
    }

    /** The OTP last sent by SMS to this phone and not yet used (what the log shows), or null. */
    public String lastOtp(String countryCode, String phone) {
        return api.otp(countryCode, phone);
    }

    /** The email verification code last sent to this address and not yet used (what the log shows), or null. */
    public String lastEmailCode(String email) {
        return api.emailCode(email);
    }

    /** The password reset link last mailed to this address and not yet used (what the log shows), or null. */
    public String lastResetLink(String email) {
        return api.resetLink(email);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    static void log(String line) {
        System.out.println("[localserver] " + line);
    }

    // region Routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/api/v1/") && method.equals("POST")) {
                handleApi(ex, path.substring("/api/v1/".length()));
            } else if (path.startsWith("/maps/api/") && method.equals("GET")) {
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                Object answer = places.handle(path.substring("/maps/api/".length()), query);
                log("GET " + path + " input=" + query.get("input") + query.getOrDefault("place_id", ""));
                // When Places returns no answer, this stub replies with HTTP 404 and a body whose
                // status is NOT_FOUND, unlike Google's Places web service, which reports NOT_FOUND
                // and its other error statuses in the JSON body of an HTTP 200 reply.
                send(ex, answer == null ? 404 : 200, "application/json; charset=UTF-8",
                        GSON.toJson(answer == null ? Map.of("status", "NOT_FOUND") : answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/s3/")) {
                objects.handle(ex, path.substring("/s3/".length()), readAll(ex.getRequestBody()));
            } else if (path.startsWith("/img/") && method.equals("GET")) {
                byte[] png = Images.render(path.substring("/img/".length()));
                if (png == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", png);
            } else {
                log(method + " " + path + " -> 404");
                send(ex, 404, "text/plain", ("No such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String method) throws IOException {
        String language = ex.getRequestHeaders().getFirst("Accept-Language");
        Messages messages = Messages.forLanguage(language);
        String key = ex.getRequestHeaders().getFirst("api-key");
        if (key == null || !key.equals(apiKey)) {
            log("POST " + method + " -> 401 (api-key " + (key == null ? "missing" : "wrong") + ")");
            sendApi(ex, 401, Api.envelope(0, messages.get("invalid_api_key"), null));
            return;
        }
        if (language == null) {
            log("POST " + method + " -> 400 (Accept-Language missing)");
            sendApi(ex, 400, Api.envelope(0, messages.get("language_missing"), null));
            return;
        }
        JsonObject body;
        try {
            String cipherText = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            String plain = cipherText.isEmpty() ? "" : decrypt(cipherText);
            body = plain.isBlank() ? new JsonObject() : JsonParser.parseString(plain).getAsJsonObject();
        } catch (Exception e) {
            log("POST " + method + " -> 400 (body not readable: " + e + ")");
            sendApi(ex, 400, Api.envelope(0, messages.get("bad_request"), null));
            return;
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        String host = ex.getRequestHeaders().getFirst("Host");
        Api.Call call = new Api.Call(method, body, token, messages, "http://" + (host == null ? "127.0.0.1" : host));
        Api.Answer answer = api.handle(call);
        log("POST " + method + (call.user != null ? " user=" + call.user.id : "") + " -> "
                + answer.status + " code " + answer.body.get("code") + " (" + answer.body.get("message") + ")");
        sendApi(ex, answer.status, answer.body);
    }

    private void sendApi(HttpExchange ex, int status, Map<String, Object> envelope) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", encrypt(GSON.toJson(envelope)).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    // endregion

    // region Body cipher: the reverse of the app's AESCryptoInterceptor (AES/CBC/PKCS5Padding,
    // fixed key and IV, Base64 without line breaks)

    String encrypt(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }

    // endregion
}
