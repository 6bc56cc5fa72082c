// Stand-in for Glide's RequestBuilder (obfuscated c.b.a.l): model F (used once L is set), a(ImageView) into.
package c.b.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class l {
    private final RequestBuilder<?> builder;
    public Object F;
    public boolean L;

    l(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** into(view). */
    public void a(ImageView view) {
        (L ? builder.load(F) : builder).into(view);
    }
}
