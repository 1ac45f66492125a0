import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app of the module it runs in, in its host (Robolectric), as Android's launcher or
 * `am start` does, and prints what shows. Run from the root, for instance:
 * mvn -q -pl calraLor test -Dtest=Launch [-Dactivity=Main2Activity -Dposition=3]
 * With no -Dactivity it starts the manifest's MAIN/LAUNCHER activity; -Dposition=N is sent as
 * the int extra "position", as a tap on row N sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        String activity = System.getProperty("activity");
        Intent intent = activity == null
                ? app.getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent().setClassName(pkg, pkg + "." + activity);
        Integer position = Integer.getInteger("position");
        if (position != null) {
            intent.putExtra("position", position.intValue());
        }
        System.out.println("start: " + intent.getComponent().getClassName());

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            System.out.println("stopped: " + e);
            for (StackTraceElement line : e.getStackTrace()) {
                if (line.getClassName().startsWith(pkg)) {
                    System.out.println("    at " + line);
                    break;
                }
            }
            return;
        }
        Activity shown = controller.get();
        System.out.println("shows: " + shown.getClass().getName());
        VideoView video = shown.findViewById(shown.getResources().getIdentifier("videoView", "id", pkg));
        if (video != null) {
            String uri = shadowOf(video).getVideoURIString();
            int raw = Integer.parseInt(Uri.parse(uri).getLastPathSegment());
            System.out.println("clip: " + uri + " (raw/" + shown.getResources().getResourceEntryName(raw) + ")");
        }
    }
}
