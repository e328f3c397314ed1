// Stand-in for the Fyber offer-wall requester: once Fyber is started it hands back the wall's Intent on the main thread, unless the system property fyber.fail holds an error text, which no registry serves: called members only.
package requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import formats.AdFormat;
import fyber.Fyber;

public class OfferWallRequester {

    public static final String ACTION_OFFER_WALL = "fyber.OFFER_WALL";

    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public void request(Context context) {
        String error = System.getProperty("fyber.fail");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onRequestError(new RequestError(error));
            } else if (Fyber.startedAppId() == null) {
                callback.onAdNotAvailable(AdFormat.OFFER_WALL);
            } else {
                callback.onAdAvailable(new Intent(ACTION_OFFER_WALL)
                        .putExtra("app_id", Fyber.startedAppId())
                        .putExtra("user_id", Fyber.startedUserId()));
            }
        });
    }
}
