/*
 * Declares one call that takes a url string and yields an InfoResponse, bound by its annotations
 * to the /api/info? path.
 */
package c.d.a.a.api;

import f.b.p;

public interface InfoService {
    @f.b.d_2("/api/info?")
    f.b_2<InfoResponse> fetchInfo(@p("url") String url);
}
