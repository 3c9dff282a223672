// Stand-in for the track view library's range listener (com.banshengyanyu.bottomtrackviewlib.a_2.a_3):
// a(start, end) when a drag ends, b(end) while the end handle moves, c(start) while the start
// handle moves; times in ms.
package com.banshengyanyu.bottomtrackviewlib.a_2;

public interface a_3 {
    void a(long start, long end);

    void b(long end);

    void c(long start);
}
