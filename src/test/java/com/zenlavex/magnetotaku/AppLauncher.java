package com.zenlavex.magnetotaku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command (README "Start"): with the server replacement running (AppTestRunner), starts
 * the app's MAIN/LAUNCHER activity as the launcher would, prints its view tree and writes
 * target/screenshots/launch.png; then agrees to the first-run privacy notice as a user would and
 * does the same for the screen the splash opens (the guide, target/screenshots/next.png); from the
 * guide's start button it signs a new phone up by SMS code (one-key sign-in, SMS screen, invite
 * code skipped) and ends in MainActivity, target/screenshots/main.png; there it opens the drawer
 * with the menu button and draws it, target/screenshots/drawer.png.
 * The class name is outside surefire's default includes, so plain test runs skip it:
 *   mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        String cls = found.get(0).activityInfo.name;
        main.setClassName(pkg, cls);
        System.out.println("launcher activity: " + cls);
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls), main).setup().get();
        show(splash, "launch.png");

        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("dialog:");
            dump(consent.getWindow().getDecorView(), 1);
            consent.findViewById(R.id.dlg_alert_ok).performClick();
        }
        Activity opened = follow(splash, "next.png");

        opened.findViewById(R.id.guid_text).performClick();
        Activity oneKey = follow(opened, "one-key.png"); // one-key sign-in has no carrier here: on to SMS
        Activity sms = follow(oneKey, "sms.png");
        String phone = "13900000001";
        ((EditText) sms.findViewById(R.id.login_phone_edit)).setText(phone);
        sms.findViewById(R.id.send_captcha).performClick();
        Ui.waitFor(() -> Accounts.smsCode(phone) != null);
        ((EditText) sms.findViewById(R.id.login_check_edit)).setText(Accounts.smsCode(phone));
        ((CheckBox) sms.findViewById(R.id.agreement_checkbox)).setChecked(true);
        sms.findViewById(R.id.login_button).performClick();
        Activity invite = follow(sms, "invite.png");
        invite.findViewById(R.id.invite_skip).performClick();
        Activity mainScreen = follow(invite, "main.png");
        mainScreen.findViewById(R.id.menu_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(mainScreen, "drawer.png");
    }

    /** Opens the screen that the given one started, as the system would, and shows it. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, String png) throws Exception {
        Ui.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("next activity: " + next.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        show(opened, png);
        return opened;
    }

    private static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + png);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
