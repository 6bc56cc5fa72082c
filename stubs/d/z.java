// Stand-in for OkHttp's HttpUrl (obfuscated d.z): b(url) parses an http(s) URL, g is its path segments.
package d;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public final class z {
    /** Path segments; a root URL has the one empty segment. */
    public final List<String> g;
    private final String url;

    private z(String url, List<String> segments) {
        this.url = url;
        this.g = segments;
    }

    /** parse: null when the text is not an http or https URL. */
    public static z b(String text) {
        try {
            URI uri = new URI(text);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                return null;
            }
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
            String port = uri.getPort() == -1 ? "" : ":" + uri.getPort();
            String url = scheme.toLowerCase() + "://" + uri.getHost().toLowerCase() + port + path + query;
            return new z(url, Arrays.asList(path.substring(1).split("/", -1)));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return url;
    }
}
