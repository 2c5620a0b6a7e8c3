/*
 * Turns a view click into a call on ClickCallback that carries a fixed integer position, so one
 * callback can serve several views and tell them apart by that number.
 */
package com.fensaro.generated.callback;

import android.view.View;

public final class OnViewClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;
    public OnViewClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        callback.onViewClicked(position, view);
    }
    public interface ClickCallback {
        void onViewClicked(int position, View view);
    }
}
