// Stand-in for the XMarqueeView library's view (not served by any registry): a ViewFlipper that holds
// one item view per adapter entry, made and bound by the adapter, and flips through them when there
// is more than one.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {

    public XMarqueeView(Context context) {
        super(context);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        for (int position = 0; position < adapter.mDatas.size(); position++) {
            View item = adapter.onCreateView(this);
            adapter.onBindView(this, item, position);
            addView(item);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
