/*
 * Application subclass whose onCreate hands the app context to utilcodex's Utils before any
 * activity starts.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's start: initialises utilcodex, whose own initialiser is not merged into the manifest.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
