// Stand-in for Glide (obfuscated c.b.a.b_2): a(activity) / b(context) are Glide.with, giving the n stand-in.
package c.b.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class b_2 {
    private b_2() {
    }

    public static n a(Activity activity) {
        return new n(Glide.with(activity));
    }

    public static n b(Context context) {
        return new n(Glide.with(context));
    }
}
