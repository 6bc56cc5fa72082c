// Stand-in for a bag of library statics the decompiler gathered in b.u.Q: checkNotNull, logging,
// the shared Retrofit, the Volley request queue and the connectivity check.
package b.u;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class Q {
    /** The one Retrofit instance, built by UrlActivity on first use. */
    public static f.M k;
    private static RequestQueue queue;

    public static void a(Object obj, Object msg) {
        if (obj == null) throw new NullPointerException(String.valueOf(msg));
    }

    /** Logs an error. */
    public static void c(String msg, Throwable e) {
        Log.e("Ads", msg, e);
    }

    /** Logs a warning. */
    public static void d(String msg, Throwable e) {
        Log.w("Ads", msg, e);
    }

    /** The app-wide Volley request queue, made on first use. */
    public static synchronized RequestQueue e(Context context) {
        if (queue == null) {
            // Built as Volley.newRequestQueue does, without its fallback to Apache HttpClient,
            // which the Android 15 jar Robolectric runs on no longer holds.
            queue = new RequestQueue(
                    new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /** Whether the active network is connected. */
    public static boolean c(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
