// Stand-in for a Tapjoy placement: a request succeeds on the main thread and its content opens as an Intent, unless the system property tapjoy.fail holds an error code, which no registry serves: called members only.
package com.tapjoy;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class TJPlacement {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        Integer code = Integer.getInteger("tapjoy.fail");
        handler.post(() -> {
            if (code != null) {
                listener.onRequestFailure(this, new TJError(code, "request failed with code " + code));
                return;
            }
            contentReady = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        contentReady = false;
        handler.post(() -> {
            Tapjoy.context.startActivity(new Intent("tapjoy.CONTENT").putExtra("placement", name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        });
    }
}
