// Stand-in for Retrofit's Call (obfuscated f.b_2): a(callback) enqueues the GET on a worker thread.
package f;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

public final class b_2<T> {
    private final M retrofit;
    private final String url;
    private final Type bodyType;

    b_2(M retrofit, String url, Type bodyType) {
        this.retrofit = retrofit;
        this.url = url;
        this.bodyType = bodyType;
    }

    /** enqueue: the callback runs on the callback executor, with a null body for an HTTP error. */
    @SuppressWarnings("unchecked")
    public void a(d_2<T> callback) {
        // Each enqueue starts a new thread and may run again on the same call, unlike Retrofit,
        // which throws when one Call is enqueued twice.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                T body = null;
                if (code >= 200 && code < 300) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                        body = (T) retrofit.convert(bodyType, out.toString("UTF-8"));
                    }
                }
                connection.disconnect();
                K<T> response = new K<>(body);
                retrofit.callbackExecutor.execute(() -> callback.a(this, response));
            } catch (Exception e) {
                retrofit.callbackExecutor.execute(() -> callback.a(this, e));
            }
        }).start();
    }
}
