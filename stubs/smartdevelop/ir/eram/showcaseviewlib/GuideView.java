// Stand-in for the balloon library, which is not served to these machines: a plain balloon with a
// title and a text, laid over the activity beside its target view and dismissed by a touch.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    private final View target;
    private final GuideListener listener;
    private final LinearLayout balloon;

    private GuideView(Context context, View target, String title, String text, DismissType dismissType,
                      GuideListener listener) {
        super(context);
        this.target = target;
        this.listener = listener;
        setBackgroundColor(Color.parseColor("#80000000"));
        setClickable(true);
        if (dismissType == DismissType.anywhere) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        balloon = new LinearLayout(context);
        balloon.setOrientation(LinearLayout.VERTICAL);
        balloon.setBackgroundColor(Color.WHITE);
        balloon.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.DKGRAY);
        balloon.addView(titleView);
        balloon.addView(textView);
        addView(balloon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void updateGuideViewLocation() {
        requestLayout();
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null)
            listener.onDismiss(target);
    }

    // The balloon is centred on the target, below it, or above it where there is no room below.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] targetAt = new int[2];
        int[] selfAt = new int[2];
        target.getLocationInWindow(targetAt);
        getLocationInWindow(selfAt);
        float x = targetAt[0] - selfAt[0] + (target.getWidth() - balloon.getWidth()) / 2f;
        float y = targetAt[1] - selfAt[1] + target.getHeight();
        if (y + balloon.getHeight() > getHeight())
            y = targetAt[1] - selfAt[1] - balloon.getHeight();
        balloon.setX(Math.max(0, Math.min(x, getWidth() - balloon.getWidth())));
        balloon.setY(Math.max(0, y));
    }

    public static class Builder {

        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private DismissType dismissType;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        // Gravity.center, the only one there is, is how every balloon is placed.
        public Builder setGravity(Gravity gravity) {
            // The gravity argument is ignored in this stub and onLayout always places the balloon
            // centred on its target, while the library places it by the gravity given.
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, targetView, title, contentText, dismissType, guideListener);
        }
    }
}
