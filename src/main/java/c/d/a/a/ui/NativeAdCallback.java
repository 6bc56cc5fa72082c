/*
 * Subclass of k.a_2 whose a() override does nothing; the listener passed to the constructor is not
 * stored.
 */
package c.d.a.a.ui;

import c.c.b.a.a.k;

public class NativeAdCallback extends k.a_2 {
    public NativeAdCallback(NativeAdLoadedListener listener) {
    }

    @Override
    public void a() {

    }
}
