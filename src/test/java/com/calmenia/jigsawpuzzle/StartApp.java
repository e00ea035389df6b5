/*
 * Launches the app's launcher activity under Robolectric and prints each preview it shows; launch
 * and previews also serve the other tests. launch resolves the launcher through the package
 * manager, builds it and pumps the main looper until the previews are ready, and previews walks
 * the view tree for them.
 */
package com.calmenia.jigsawpuzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as Android: the manifest's MAIN / LAUNCHER activity is
 * created and shown, its previews load, and what the screen holds is printed.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        List<ImageView> previews = previews(activity.getWindow().getDecorView());
        System.out.println(activity.getClass().getSimpleName() + " lists " + previews.size() + " puzzles:");
        for (ImageView preview : previews) {
            Bitmap bmp = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            // Prints the resource name padded to 12, the bitmap's size, its centre pixel's colour
            // as six hex digits with alpha masked off, and the size set on the view.
            System.out.printf("  %-12s picture %dx%d #%06X, shown %dx%d%n",
                    ((Puzzle) preview.getTag()).getImageResourceName(), bmp.getWidth(), bmp.getHeight(),
                    bmp.getPixel(bmp.getWidth() / 2, bmp.getHeight() / 2) & 0xFFFFFF,
                    preview.getLayoutParams().width, preview.getLayoutParams().height);
        }
    }

    /**
     * Creates and shows the launcher activity, then waits until every preview has loaded (its
     * loader sets the click listener last).
     */
    static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The component named by the launch intent is loaded by name; a class that is not an
        // Activity makes asSubclass throw.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        long deadline = System.currentTimeMillis() + 10000;
        // Collected once, before waiting, so only previews present right after setup are waited
        // for; with none, the loop ends at once.
        List<ImageView> previews = previews(activity.getWindow().getDecorView());
        // Stops as soon as all have click listeners, or after ten seconds, and returns either way.
        while (previews.stream().anyMatch(p -> !p.hasOnClickListeners()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static List<ImageView> previews(View view) {
        List<ImageView> found = new ArrayList<>();
        // A matching view is taken without searching its children; otherwise the search is
        // depth-first, so the order follows the view tree, which the choice test pairs with the
        // puzzle list.
        if (view.getId() == R.id.level_icon) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(previews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
