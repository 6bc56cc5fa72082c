/*
 * Extends k.a_2 with an empty a() override, so that callback has no effect.
 */
package app.download.callback;

public class MainVideoLifecycleCallbacks extends c.c.b.a.a.k.a_2 {
    public MainVideoLifecycleCallbacks(MainNativeAdHandler handler){

    }
    @Override
    public void a() {

    }
}
