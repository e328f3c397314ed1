// Stand-in for Google Play services' completion listener, which no registry serves: called members only.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
