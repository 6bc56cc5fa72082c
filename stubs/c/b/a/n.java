// Stand-in for Glide's RequestManager (obfuscated c.b.a.n): a(Integer) load, b() asBitmap.
package c.b.a;

import com.bumptech.glide.RequestManager;

public class n {
    private final RequestManager manager;

    n(RequestManager manager) {
        this.manager = manager;
    }

    /** load(resourceId). */
    public l a(Integer resourceId) {
        l builder = new l(manager.asDrawable());
        builder.F = resourceId;
        builder.L = true;
        return builder;
    }

    /** asBitmap. */
    public l b() {
        return new l(manager.asBitmap());
    }
}
