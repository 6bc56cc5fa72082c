// Stand-in for the ads SDK: the ad-loader builder factory; a(ctx, unitId, adapters) gives a Uba.
package c.c.b.a.f.a;

import android.content.Context;

public class Gba {
    public Uba a(Context context, String adUnitId, ie adapters) {
        return new Uba();
    }
}
