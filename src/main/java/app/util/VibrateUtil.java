/*
 * Vibrates the device once for a given time, or stops vibration, through the system Vibrator
 * service.
 */
package app.util;

import android.app.Activity;
import android.app.Service;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrateUtil {
  /**
   * From API 26 a one-shot VibrationEffect carries the amplitude, which must be 1 to 255 or
   * DEFAULT_AMPLITUDE or createOneShot throws; older versions ignore it. A null vibrator does
   * nothing.
   */
  public static void vibrate(Activity context, long millisecond, int amplitude) {
    Vibrator vibrator = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      VibrationEffect vibrationEffect = VibrationEffect.createOneShot(millisecond, amplitude);
      if (vibrator != null) {
        vibrator.vibrate(vibrationEffect);
      }
    } else {
      if (vibrator != null) {
        vibrator.vibrate(millisecond);
      }
    }
  }

  public static void cancelVibrate(Activity context) {
    Vibrator vibrator = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
    if (vibrator != null) {
      vibrator.cancel();
    }
  }
}
