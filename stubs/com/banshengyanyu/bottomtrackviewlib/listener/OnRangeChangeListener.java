// Stand-in for the track view library's range listener: onRangeChanged(start, end) when a drag
// ends, onEndChanged(end) while the end handle moves, onStartChanged(start) while the start handle
// moves; times in ms.
package com.banshengyanyu.bottomtrackviewlib.listener;

public interface OnRangeChangeListener {
    void onRangeChanged(long start, long end);

    void onEndChanged(long end);

    void onStartChanged(long start);
}
