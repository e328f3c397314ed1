/*
 * Presents the Fyber offer wall. initOfferWall starts the Fyber SDK with the app id, the current
 * user id and the security token from the game configuration. showOfferWall requests an offer wall
 * and, when one is available, launches the intent Fyber returns from the activity; a missing offer
 * or a request error is only logged.
 */
package app.offerwall;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.beldafen.sculpture.idle.statue.App;
import com.beldafen.sculpture.idle.statue.GameConfig;

import formats.AdFormat;

import fyber.Fyber;

import app.login.OfferWallBase;

import requesters.OfferWallRequester;
import requesters.RequestCallback;
import requesters.RequestError;

public class FyberOfferWall extends OfferWallBase {

    public FyberOfferWall(Activity activity){
        super(activity);
    }
    @Override
    public void initOfferWall(){
        Log.d("FyberWall","initOfferWall");
        Fyber.with(GameConfig.appId, activity)
                .withUserId(App.userId)
                .withSecurityToken(GameConfig.appSecret)
                .start();
    }
    @Override
    public void showOfferWall(){
        OfferWallRequester.create(new RequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                Log.d("FyberWall","onAdAvailable");
                // The intent from Fyber is started from the activity, so the offer wall opens as
                // its own screen.
                activity.startActivity(intent);
            }

            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                // Nothing is shown and no loading state changes when no offer wall is available.
                Log.d("FyberWall","onAdNotAvailable");
            }

            @Override
            public void onRequestError(RequestError requestError) {
                Log.d("FyberWall","onRequestError"+requestError.getDescription());
            }

        }).request(activity);
    }

}
