// Stand-in for the maker's request callback (requestcallback.ResultCallback): the answer of a request.
package requestcallback;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object obj);
}
