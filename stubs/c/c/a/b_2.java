/* Stand-in for a library's image view, which is not served here. */
package c.c.a;

import android.content.Context;
import android.widget.ImageView;

public class b_2 extends ImageView {

    public b_2(Context context) {
        super(context);
    }
}
