// Stand-in for the Fyber SDK's start-up (an offer-wall service that is not rebuilt), which no registry serves: called members only.
package fyber;

import android.app.Activity;

public class Fyber {

    static Fyber started;

    final String appId;
    String userId;
    String securityToken;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Fyber withSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public void start() {
        started = this;
    }

    public static String startedAppId() {
        return started == null ? null : started.appId;
    }

    public static String startedUserId() {
        return started == null ? null : started.userId;
    }
}
