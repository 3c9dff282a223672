/*
 * Finds the launcher activity from the package manager's launch intent instead of naming it, and
 * builds it through a full Robolectric lifecycle. It then drains pending main-looper work and
 * walks the window's view tree depth-first, printing every visible nonempty text.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches the app's launcher activity in Robolectric as Android
 * would and prints the texts that its first screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by reflection, so whichever activity the manifest marks as launcher
        // gets started.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        android.app.Activity activity = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), intent).setup().get();
        // Runs tasks posted during setup, so the views they fill are printed too.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view is skipped along with all its children, even those that are
        // visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
