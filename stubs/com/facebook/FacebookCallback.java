// Stand-in for the Facebook SDK's result callback, which no registry serves: called members only.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
