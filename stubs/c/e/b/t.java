// Stand-in for Ion's request runner (obfuscated c.e.b.t): loads the request on a worker thread and
// completes the future with the body's bytes, or the failure.
package c.e.b;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class t implements Runnable {
    private final c.e.a.c.j request;
    private final c.e.a.b.m<Object> future;

    public t(C builder, c.e.a.c.j request, c.e.a.b.m<Object> future) {
        this.request = request;
        this.future = future;
    }

    @Override
    public void run() {
        new Thread(() -> {
            try {
                URLConnection connection = new URL(request.uri.toString()).openConnection();
                InputStream in;
                if (connection instanceof HttpURLConnection) {
                    HttpURLConnection http = (HttpURLConnection) connection;
                    http.setRequestMethod(request.method);
                    // An error status still has a body, and it is handed on like any other.
                    in = http.getResponseCode() >= 400 ? http.getErrorStream() : http.getInputStream();
                } else {
                    in = connection.getInputStream();
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    in.close();
                }
                future.b(null, out.toByteArray());
            } catch (Exception e) {
                future.b(e, null);
            }
        }).start();
    }
}
