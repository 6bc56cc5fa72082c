// Stand-in for the ads SDK: AdRequest, built by d_2.a_2; field a is what the interstitial loads
// (a plain request carries no extras).
package c.c.b.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
