/*
 * Shows a full-screen loading view, made of a background image and a bottom progress bar, over a
 * FrameLayout, and fades it out on request. getInstance hands out one shared object. show builds
 * and attaches a new view each time, and hide fades the most recently shown view over 500 ms and
 * then detaches it.
 */
package com.beldafen.sculpture.idle.statue;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingOverlay {

    /**
     * The object holds the last shown View, and through it that View's Activity, for as long as
     * this static field lives.
     */
    @SuppressLint("StaticFieldLeak")
    private static LoadingOverlay instance;
    private View loadingView;

    /**
     * Created on the first call and reused after that.
     */
    public static LoadingOverlay getInstance() {
        if (instance == null) {
            instance = new LoadingOverlay();
        }
        return instance;
    }

    /**
     * Each call replaces loadingView with a new view. An earlier view that is still attached stays
     * in its container, because hide reaches only the latest one.
     */
    public void show(Activity activity, FrameLayout container) {
        loadingView = createLoadingView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER
        );
        container.addView(loadingView, params);
    }

    /**
     * The RelativeLayout is the overlay root. The ProgressBar spans its width at the bottom with a
     * 16-pixel margin, since LayoutParams margins are raw pixels.
     */
    private View createLoadingView(Activity activity) {
        RelativeLayout container = new RelativeLayout(activity);
        container.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        container.setBackgroundResource(R.drawable.statue_bg);

        ProgressBar progressBar = new ProgressBar(activity);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        progressParams.bottomMargin = 16;
        progressBar.setLayoutParams(progressParams);

        container.addView(progressBar);

        return container;
    }

    public void hide() {
        // Does nothing if show was never called or the view is already detached.
        if (loadingView != null && loadingView.getParent() != null) {
            // The fading view is kept apart, so a show() during the fade keeps its new view.
            final View fading = loadingView;
            fading.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The parent is checked again because other code may detach the view
                            // during the 500 ms fade.
                            if (fading.getParent() != null) {
                                ((ViewGroup) fading.getParent()).removeView(fading);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {}

                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    })
                    .start();
        }
    }
}
