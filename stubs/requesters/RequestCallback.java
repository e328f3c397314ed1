// Stand-in for the Fyber request callback, which no registry serves: called members only.
package requesters;

import android.content.Intent;

import formats.AdFormat;

public interface RequestCallback {

    void onAdAvailable(Intent intent);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
