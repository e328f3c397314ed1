/*
 * Groups the Fyber, IronSource and Tapjoy offer walls behind one OfferWallBase, all created on the
 * same activity. initOfferWall starts all three in a fixed order, and callers open a particular
 * wall through its own show method. The inherited showOfferWall opens nothing.
 */
package app.offerwall;

import android.app.Activity;

import app.login.OfferWallBase;

public class OfferWallGroup extends OfferWallBase {
    private FyberOfferWall fyberWall;
    private IronSourceOfferWall ironSourceWall;
    private TapjoyOfferWall tapjoyWall;
    public OfferWallGroup(Activity activity){
        super(activity);
        fyberWall = new FyberOfferWall(activity);
        ironSourceWall = new IronSourceOfferWall(activity);
        tapjoyWall = new TapjoyOfferWall(activity);

    }

    @Override
    public void initOfferWall() {
        // The walls are initialized in sequence: Fyber, then IronSource, then Tapjoy.
        fyberWall.initOfferWall();
        ironSourceWall.initOfferWall();
        tapjoyWall.initOfferWall();
    }

    public void showFyberWall(){
        fyberWall.showOfferWall();
    }

    public void showIronSourceWall(){
        ironSourceWall.showOfferWall();
    }

    public void showTapjoyWall(){
        tapjoyWall.showOfferWall();
    }
    @Override
    public void showOfferWall() {

    }
}
