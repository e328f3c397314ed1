// Stand-in for Google Play services' success listener, which no registry serves: called members only.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
