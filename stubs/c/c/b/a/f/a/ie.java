// Stand-in for the ads SDK: the mediation adapter creator handed to the builder (none here).
package c.c.b.a.f.a;

public class ie {
}
