// Stand-in for Ion's progress callback (obfuscated c.e.b.s): the builder and transform it reports for.
package c.e.b;

public class s {
    final C builder;
    final x transform;

    public s(C builder, x transform) {
        this.builder = builder;
        this.transform = transform;
    }
}
