// Stand-in for Ion's load callback (obfuscated c.e.b.v): passes the loaded body, parsed, or the failure
// on to the transform.
package c.e.b;

public class v implements c.e.a.b.g {
    private final x transform;

    public v(C builder, x transform, c.e.a.c.j request) {
        this.transform = transform;
    }

    @Override
    public void a(Exception e, Object result) {
        if (e != null) {
            transform.b(e, null);
        } else {
            transform.b(null, transform.parser.parse((byte[]) result));
        }
    }
}
