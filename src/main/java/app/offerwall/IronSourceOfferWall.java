/*
 * Presents the IronSource offer wall. initOfferWall sets the user id, initializes the SDK for the
 * offer wall ad unit only, and registers a listener. That listener hides the loading indicator
 * when the wall opens or closes. showOfferWall shows the loading indicator and opens the wall only
 * when the SDK reports one available, and otherwise does nothing.
 */
package app.offerwall;

import android.app.Activity;
import android.util.Log;

import com.beldafen.sculpture.idle.statue.App;
import com.beldafen.sculpture.idle.statue.GameConfig;
import com.ironsource.mediationsdk.IronSource;

import errors.IronSourceError;

import app.login.OfferWallBase;

import sdk.OfferwallListener;

public class IronSourceOfferWall extends OfferWallBase {

    public IronSourceOfferWall(Activity activity){
        super(activity);
    }
    @Override
    public void initOfferWall() {

        Log.d("IronSourceWall","initOfferWall = "+ App.userId);
        // The user id is set before init, so the SDK session starts with it.
        IronSource.setUserId(App.userId);
        IronSource.init(activity, GameConfig.channelKey, IronSource.AD_UNIT.OFFERWALL);
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public void onOfferwallAvailable(boolean available) {
                Log.d("IronSourceWall","isAvailable "+available);
            }

            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                // Returning false reports to the SDK that the credits were not handled in this
                // callback.
                return false;
            }

            @Override
            public void onOfferwallOpened() {
                hideLoading();
            }

            @Override
            public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                Log.d("IronSourceWall","onOfferwallShowFailed"+ironSourceError.getErrorMessage());
            }

            @Override
            public void onOfferwallClosed() {
                hideLoading();
            }

            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {

            }
        });
    }

    @Override
    public void showOfferWall() {
        // When no offer wall is available, no loading indicator is shown and nothing else happens.
        if (IronSource.isOfferwallAvailable()) {
            showLoading();
            IronSource.showOfferwall();
        }
    }
}
