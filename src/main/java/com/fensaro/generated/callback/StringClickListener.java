/*
 * Forwards a StringResultListener result to IndexedStringCallback with the index fixed at
 * construction, so one callback can tell several sources apart; the string is passed through
 * unchanged.
 */
package com.fensaro.generated.callback;

import com.fensaro.common.binding.StringResultListener;

public final class StringClickListener implements StringResultListener {
    final IndexedStringCallback callback;
    final int index;
    public StringClickListener(IndexedStringCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }
    @Override
    public void onResult(String data0) {
        callback.onIndexedString(index, data0);
    }
    public interface IndexedStringCallback {
        void onIndexedString(int index, String data0);
    }
}
