// Stand-in for the XPopup library's entry point (not served by any registry): a Builder that collects
// where and how a popup shows, then makes it. The stand-in dims nothing, so the shadow switch is only
// accepted.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean centerHorizontal;
        private int offsetY;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new AttachListPopupView(context, atView, data, selectListener, centerHorizontal, offsetY);
        }
    }
}
