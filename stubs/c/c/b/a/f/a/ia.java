// Stand-in for the ads SDK: a native ad image; b_4 is its Drawable.
package c.c.b.a.f.a;

import android.graphics.drawable.Drawable;

public class ia {
    public Drawable b_4;
}
