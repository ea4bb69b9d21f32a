// Stand-in for the balloon library's listener, which is not served to these machines.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    // called with the balloon's target once the balloon is dismissed
    void onDismiss(View view);
}
