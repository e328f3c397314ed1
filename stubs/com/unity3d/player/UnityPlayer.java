// Stand-in for Unity's player view (the engine host is not rebuilt), which no registry serves: called members only.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** Every message sent to Unity, in order: object, method, message. */
    public static final List<String[]> sent = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
    }

    public static synchronized void UnitySendMessage(String object, String method, String message) {
        sent.add(new String[]{object, method, message});
        System.out.println("UnitySendMessage " + object + "." + method + "(" + message + ")");
    }
}
