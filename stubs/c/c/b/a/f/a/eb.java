// Stand-in for the ads SDK: the native ad (a j) the loader delivers: a headline and a call to
// action; no advertiser, no icon (c_4), no video.
package c.c.b.a.f.a;

import c.c.b.a.a.b.j;
import c.c.b.a.a.k;

public class eb extends j {
    public ia c_4;
    private final String headline;
    private final String callToAction;
    private final k videoController = new k();

    public eb(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public k f() {
        return videoController;
    }
}
