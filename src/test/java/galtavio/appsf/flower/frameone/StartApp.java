/*
 * Finds the launcher activity that the merged manifest declares, builds it under Robolectric and
 * renders its whole window into a PNG file. This gives a picture of the start screen without a
 * device, and native graphics mode makes the drawn pixels real.
 */
package galtavio.appsf.flower.frameone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: starts the app as Android's launcher would and writes the screen to
 * target/start.png. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved by name from the launch intent, so whichever activity the manifest
        // marks as launcher is the one started.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
        // Uses the decor view's laid-out size, so the image covers the full window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise opening the file throws and the run
        // fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + "; the screen is in target/start.png");
    }
}
