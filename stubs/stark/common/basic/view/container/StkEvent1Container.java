// Stand-in for the maker's framework (stark.common.basic.view.container.StkEvent1Container): a plain FrameLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkEvent1Container extends android.widget.FrameLayout {
    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
