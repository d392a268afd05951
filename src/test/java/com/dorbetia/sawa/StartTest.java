package com.dorbetia.sawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.main.MainTab;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.login.LoginActivity2;
import com.dorbetia.sawa.login.PerfectInfoActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import javax.inject.Inject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as Android runs it: App from the manifest, then LauncherActivity, the terms dialog, the sign-in hub,
 * a phone sign-in of a new number against the local server, the profile form and the main screen with its tabs.
 * Run alone it is the README's start command: a PNG of each screen goes to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    private static final File SCREENS = new File(System.getProperty("screens.dir", "target/screens"));

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void startsSignsInANewPhoneNumberAndReachesTheMainScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        TestSession.idle();
        DialogFragment terms = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("regularizationDialog");
        assertNotNull("terms dialog on a first start", terms);
        save("1-launcher-terms", terms.getDialog().getWindow().getDecorView());
        // The terms text links the user agreement and the privacy policy; the button agrees.
        TextView text = terms.getDialog().findViewById(R.id.tv_content);
        assertTrue(text.isShown());
        assertEquals(2, ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class).length);
        TextView agree = terms.getDialog().findViewById(R.id.bt_agree);
        assertTrue(agree.getText().toString().startsWith("Agree"));
        TestSession.tap(agree);

        LoginActivity2 login = next(LoginActivity2.class);
        save("2-login", login);
        TestSession.tap(login.findViewById(R.id.fl_mobile_login));

        PhoneLoginActivity phone = next(PhoneLoginActivity.class);
        TestSession.phoneLogin(phone);
        save("3-phone-login", phone);

        PerfectInfoActivity info = next(PerfectInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_input_nickname)).setText("Sami");
        TestSession.tap(info.findViewById(R.id.ll_gender_male));
        TextView nextStep = info.findViewById(R.id.tv_next_step);
        int inactive = colour(nextStep.getBackground());
        TestSession.tap(info.findViewById(R.id.iv_avatar));
        TestSession.pickPhoto(info);
        TestSession.waitFor(() -> !info.getAvatarUrl().isEmpty());
        // The completed form's Next step reads, on a look told apart from the incomplete one's.
        int active = colour(nextStep.getBackground());
        assertTrue("Next step reads", reads(nextStep.getCurrentTextColor(), active));
        assertTrue("Next step looks active", ColorUtils.calculateContrast(active, inactive) >= 3);
        save("4-perfect-info", info);
        TestSession.tap(info.findViewById(R.id.tv_next_step));

        MainActivity main = next(MainActivity.class);
        // The Hilt graph injected the entry points the start went through.
        for (Object entryPoint : new Object[] {launcher, login, phone, info, main}) {
            assertInjected(entryPoint);
        }
        ViewGroup tabBar = main.findViewById(R.id.main_tab_bar);
        assertTrue("main tabs", tabBar.getChildCount() >= 3);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            TestSession.tap(tabBar.getChildAt(i));
            TestSession.idle();
            MainTab tab = main.getCurrentTab();
            assertTrue(tab + " shown", main.getSupportFragmentManager().findFragmentByTag(tab.name()).isVisible());
            save("5-main-" + tab.name().toLowerCase(), main);
        }
        assertInjected(main.getSupportFragmentManager().getFragments());
        // The server's config (salon_open), asked for by the launcher through this JVM's proxy settings, shows the Salon row.
        assertTrue("Me tab's Salon row", main.findViewById(R.id.itemSalon).isShown());
        System.out.println("start: reached " + main.getClass().getName());
    }

    /** Whether a text of this colour reads on this colour under it: a contrast of at least 4.5 to 1 (WCAG's floor for body text). */
    public static boolean reads(int text, int under) {
        return ColorUtils.calculateContrast(text, ColorUtils.compositeColors(under, Color.WHITE)) >= 4.5;
    }

    /** The colour at the middle of a drawable (a placeholder's one colour). */
    public static int colour(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable = drawable.getConstantState().newDrawable().mutate();
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    /** Runs the main looper until the next started activity is of the given class, then creates it. */
    private static <T extends Activity> T next(Class<T> type) {
        T activity = TestSession.open(type);
        System.out.println("start: opened " + type.getSimpleName());
        return activity;
    }

    /** Every @Inject field of the entry point (and of the fragments it holds) was set by the Hilt graph. */
    private static void assertInjected(Object entryPoint) throws IllegalAccessException {
        if (entryPoint instanceof List) {
            for (Object fragment : (List<?>) entryPoint) {
                assertInjected(fragment);
            }
            return;
        }
        for (Class<?> c = entryPoint.getClass(); c != null && c.getName().startsWith("com.dorbetia"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + field.getName() + " injected", field.get(entryPoint));
                }
            }
        }
        if (entryPoint instanceof Fragment) {
            assertInjected(((Fragment) entryPoint).getChildFragmentManager().getFragments());
        }
    }

    private static void save(String name, Activity activity) throws Exception {
        save(name, activity.getWindow().getDecorView());
    }

    private static void save(String name, View view) throws Exception {
        SCREENS.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screen " + file.getPath());
    }
}
