// Stand-in for the Play Store's install-referrer service on a device (a device is not rebuilt): it
// answers with the referrer that the system property playstore.referrer holds, or none.
package playstore;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public class InstallReferrerBinder extends IGetInstallReferrerService.Stub {

    private final long installTime = System.currentTimeMillis() / 1000;

    @Override
    public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", System.getProperty("playstore.referrer", ""));
        answer.putLong("referrer_click_timestamp_seconds", installTime);
        answer.putLong("install_begin_timestamp_seconds", installTime);
        return answer;
    }
}
