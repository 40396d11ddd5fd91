/*
 * Keeps the Application as a static Context for code that has none, such as SQLdm, and initializes
 * LitePal at launch.
 */
package welmevex.ldqpirh.ffour;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

public class App extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
