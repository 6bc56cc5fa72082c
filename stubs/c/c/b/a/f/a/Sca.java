// Stand-in for the ads SDK: the SDK entry point; a(ctx, appId, null, null) initialises it (the
// plain stand-in needs nothing set up).
package c.c.b.a.f.a;

import android.content.Context;

public class Sca {
    private static final Sca instance = new Sca();

    public static Sca a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
