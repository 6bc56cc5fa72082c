// Stand-in for the video sites the app calls (Dailymotion's info API, the Twitter clip fetcher,
// Vimeo's player config, Instagram and Facebook video pages): one HTTPS server on 127.0.0.1:443
// that answers all of them from a folder of video files, where file <id>.mp4 is video <id>.
// The host names reach it through -Djdk.net.hosts.file and its certificate is trusted through
// -Djavax.net.ssl.trustStore, both made by build/prepare-sites.sh.
package sites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers HTTPS requests for several video hosts from one folder. handle routes each request by
 * host and path and builds the JSON or HTML page that host's client expects. Every link it builds
 * points back at /v or /hls paths on the requesting host, and bytes reads those videos from the
 * folder that start stored. The folder is kept in a system property, so a later start from another
 * class loader only redirects the running server and does not bind port 443 again.
 */
public final class SitesServer {
    /** System properties shared by every class loader in the JVM: the folder, and "running". */
    static final String FOLDER = "sites.folder", RUNNING = "sites.running";
    /** Number of byte slices an HLS playlist splits a file into. */
    static final int SEGMENTS = 4;

    public static void main(String[] args) throws Exception {
        start(new File(args[0]));
        System.out.println("sites: serving " + args[0] + " on https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    /**
     * Serves the video files of folder; when this JVM already serves the sites (from any class
     * loader), only the folder changes.
     */
    public static void start(File folder) throws Exception {
        synchronized (System.getProperties()) {
            System.setProperty(FOLDER, folder.getAbsolutePath());
            if (System.getProperty(RUNNING) != null) return;
            char[] pass = "changeit".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("sites.keystore", "target/sites/server.jks"))) {
                keys.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "sites");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", SitesServer::handle);
            Thread starter = new Thread(server::start);     // its dispatcher inherits daemon, so
            starter.setDaemon(true);                         // a test JVM can still exit
            starter.start();
            starter.join();
            System.setProperty(RUNNING, "true");
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String base = "https://" + host;
            String path = uri.getRawPath();
            Map<String, String> q = params(uri.getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            String[] seg = path.split("/");
            if (path.startsWith("/v/")) {                  // a video file: /v/<id>.mp4[?len=<first bytes>]
                byte[] data = bytes(seg[2].replaceFirst("\\.mp4$", ""));
                // Every lower-quality format built below is only this prefix of the same file, cut
                // by len. A real site serves a separate encoding instead.
                int len = q.containsKey("len") ? Math.min(data.length, Integer.parseInt(q.get("len"))) : data.length;
                send(ex, 200, "video/mp4", Arrays.copyOf(data, len));
            } else if (path.startsWith("/hls/") && path.endsWith(".m3u8")) {   // /hls/<id>.m3u8
                String id = seg[2].replaceFirst("\\.m3u8$", "");
                bytes(id);
                StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
                // Each segment is declared 10 seconds long whatever the file's length. The
                // segments are raw byte slices of the MP4 served as video/mp2t, where a real HLS
                // stream carries MPEG transport-stream segments.
                for (int i = 0; i < SEGMENTS; i++) m3u8.append("#EXTINF:10.0,\n").append(base).append("/hls/").append(id).append('/').append(i).append(".ts\n");
                send(ex, 200, "application/vnd.apple.mpegurl", m3u8.append("#EXT-X-ENDLIST\n").toString());
            } else if (path.startsWith("/hls/")) {         // segment: /hls/<id>/<n>.ts, slice n of SEGMENTS
                byte[] data = bytes(seg[2]);
                int n = Integer.parseInt(seg[3].replaceFirst("\\.ts$", ""));
                if (n < 0 || n >= SEGMENTS) throw new NotFound();
                long l = data.length;
                send(ex, 200, "video/mp2t", Arrays.copyOfRange(data, (int) (l * n / SEGMENTS), (int) (l * (n + 1) / SEGMENTS)));
            } else if (host.equals("media-api.example") && path.equals("/api/info")) {
                String id = lastSegment(q.get("url"));
                int size = bytes(id).length;
                send(ex, 200, "application/json", "{\"info\":{\"title\":" + str("Video " + id)
                        + ",\"description\":" + str(size + " bytes") + ",\"formats\":["
                        + "{\"format_id\":\"http-240-0\",\"url\":" + str(base + "/v/" + id + ".mp4?len=" + size / 2) + "},"
                        + "{\"format_id\":\"hls-480-0\",\"url\":" + str(base + "/hls/" + id + ".m3u8") + "}]}}");
            } else if (host.equals("clip-fetch.example") && path.equals("/v1/fetch.php")) {
                String id = q.get("id");
                int size = bytes(id).length;
                send(ex, 200, "application/json", "{\"videos\":["
                        + "{\"url\":" + str(base + "/v/" + id + ".mp4?len=" + size / 2) + ",\"size\":" + size / 2 + "},"
                        + "{\"url\":" + str(base + "/v/" + id + ".mp4") + ",\"size\":" + size + "}]}");
            } else if (host.equals("player.vimeo.com") && path.matches("/video/[^/]+/config")) {
                String id = seg[2];
                int size = bytes(id).length;
                send(ex, 200, "application/json", "{\"request\":{\"files\":{\"progressive\":["
                        + "{\"quality\":\"360p\",\"url\":" + str(base + "/v/" + id + ".mp4?len=" + size / 2) + "},"
                        + "{\"quality\":\"720p\",\"url\":" + str(base + "/v/" + id + ".mp4") + "}]}}}");
            } else if (host.endsWith("instagram.com")) {  // a post page: /p/<id>/
                String id = lastSegment(path);
                int size = bytes(id).length;
                send(ex, 200, "text/html", "<html><body><script>window._sharedData = {\"shortcode\":" + str(id)
                        + ",\"video_versions\":[{\"video_url\":\"" + base + "/v/" + id + ".mp4?len=" + size / 2
                        + "\"}],\"video_url\":\"" + base + "/v/" + id + ".mp4?ig=" + id + "\\u0026se=7\"};</script></body></html>");
            } else if (host.endsWith("facebook.com")) {   // a video page: /<user>/videos/<id>/
                String id = lastSegment(path);
                bytes(id);
                send(ex, 200, "text/html", "<html><head><meta property=\"og:type\" content=\"video.other\" />"
                        + "<meta property=\"og:video\" content=\"" + base + "/v/" + id + ".mp4\" /></head><body></body></html>");
            } else {
                throw new NotFound();
            }
        } catch (NotFound | RuntimeException e) {
            send(ex, 404, "text/plain", "not found\n");
        } finally {
            ex.close();
        }
    }

    /** The bytes of video id; NotFound when the folder has no such file. */
    static byte[] bytes(String id) throws IOException {
        File file = new File(System.getProperty(FOLDER), id + ".mp4");
        if (id == null || id.isEmpty() || id.contains("/") || id.contains("\\") || !file.isFile()) throw new NotFound();
        return Files.readAllBytes(file.toPath());
    }

    /** The last non-empty path segment of a link or path, without its query, decoded. */
    static String lastSegment(String link) {
        String[] parts = link.replaceFirst("[?#].*", "").split("/");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (!parts[i].isEmpty()) return URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        }
        return null;
    }

    static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static final class NotFound extends IOException {
    }
}
