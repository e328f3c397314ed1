/*
 * Presents the Tapjoy offer wall. initOfferWall connects the Tapjoy SDK with the API token and the
 * current user id as a connect option. Any exception thrown while connecting is printed rather
 * than rethrown, and both connect callbacks are empty. showOfferWall runs only once Tapjoy reports
 * a connection. It shows a loading indicator, requests content for the placement "offerwall_test",
 * and hides the indicator when the request succeeds or fails.
 */
package app.offerwall;

import android.app.Activity;
import android.util.Log;

import com.beldafen.sculpture.idle.statue.App;
import com.beldafen.sculpture.idle.statue.GameConfig;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

import app.login.OfferWallBase;

public class TapjoyOfferWall extends OfferWallBase {

    public TapjoyOfferWall(Activity activity){
        super(activity);
    }

    @Override
    public void initOfferWall() {
        try {
            // Tapjoy.connect takes its options as a Hashtable; here it carries only the user id.
            Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
            //optional parameters
            connectFlags.put("TJC_OPTION_USER_ID", App.userId );

            Tapjoy.connect(activity, GameConfig.apiToken, connectFlags, new TJConnectListener() {

                @Override
                public void onConnectSuccess() {
                }


                @Override
                public void onConnectFailure() {
                }
            });

        }catch (Exception e){
            // A failure while connecting only prints the stack trace, so initOfferWall never
            // throws to its caller.
            e.printStackTrace();
        }

    }

    @Override
    public void showOfferWall() {
        // Before the connection succeeds this method does nothing, not even show the loading
        // indicator.
        if (Tapjoy.isConnected()) {
            showLoading();
            TJPlacement placement = Tapjoy.getPlacement("offerwall_test", new TJPlacementListener() {
                @Override
                public void onRequestSuccess(TJPlacement tjPlacement) {
                    hideLoading();
                    // Content is shown as soon as the request succeeds, without waiting for
                    // onContentReady.
                    tjPlacement.showContent();
                }

                @Override
                public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                    Log.d("TapjorWall","onRequestFailure"+tjError.message);
                    // A failed request only hides the loading indicator and logs the message;
                    // nothing else is retried or reported.
                    hideLoading();
                }

                @Override
                public void onContentReady(TJPlacement tjPlacement) {

                }

                @Override
                public void onContentShow(TJPlacement tjPlacement) {
                    Log.d("TapjorWall","onContentShow"+tjPlacement.getName());
                }

                @Override
                public void onContentDismiss(TJPlacement tjPlacement) {
                    Log.d("TapjorWall","onContentDismiss");
                }

                @Override
                public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {

                }

                @Override
                public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {

                }
            });
            // The listener above only fires after this request is made; creating the placement
            // alone fetches nothing.
            placement.requestContent();
        }
    }
}
