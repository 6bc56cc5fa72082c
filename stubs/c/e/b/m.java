// Stand-in for Ion (obfuscated c.e.b.m): a(ctx) is with(context), a GET/POST request builder.
package c.e.b;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class m {
    private static m instance;
    /** The registered loaders; none by default. */
    public final List<c.e.b.f.p> i = new ArrayList<>();

    /** with(context): a request builder on the default Ion. */
    public static synchronized C a(Context context) {
        if (instance == null) instance = new m();
        return new C(instance);
    }
}
