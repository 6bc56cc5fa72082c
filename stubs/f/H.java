// Stand-in for Retrofit's Platform (obfuscated f.H), the Android one: callbacks run on the main thread.
package f;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class H {
    public static final H a = new H();

    /** defaultCallbackExecutor: posts to the main looper. */
    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /** defaultCallAdapterFactories: the one default adapter, delivering through the executor. */
    public List<Executor> a(Executor callbackExecutor) {
        return Collections.singletonList(callbackExecutor);
    }

    /** defaultConverterFactories: this platform adds none. */
    public List<Object> b() {
        return Collections.emptyList();
    }

    /** defaultConverterFactoriesSize. */
    public int c() {
        return b().size();
    }
}
