// Stand-in for AndroidAsync's FutureCallback (obfuscated c.e.a.b.g): a(e, result) onCompleted.
package c.e.a.b;

public interface g {
    void a(Exception e, Object result);
}
