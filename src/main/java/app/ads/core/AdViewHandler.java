/*
 * Contract for an ad view bound to an activity and container, with lifecycle hooks and a readiness
 * check.
 */
package app.ads.core;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdViewHandler {

    void attachActivity(Activity activity);

    void attachContainer(ViewGroup container);

    void setDisplayMode(int mode);

    void pause();

    void resume();

    void destroy();

    boolean isReady();
}
