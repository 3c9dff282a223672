// Stand-in for the maker's statistics and ad service (stark.common.basic.event.EventStatProxy),
// which is not rebuilt: it records nothing and shows nothing in the container.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
