/*
 * Robolectric checks of the app's wiring. The running Application must be the app's own class and
 * carry the expected launch URL string. The launcher activity must open that URL with a view
 * intent and then finish. The trusted web activity service action must resolve to the app's
 * DelegationService, which must also start.
 */
package it.ralrivio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.androidbrowserhelper.trusted.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Held as the platform type, so the instanceof check below really tests that the app's own
     * Application subclass is the one running.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hostCreatesApplicationWithLaunchUrl() {
        assertTrue(app instanceof Application);
        assertEquals("https://ralrivio.it/", app.getString(R.string.launchUrl));
    }

    @Test
    public void launcherOpensLaunchUrlAndFinishes() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // setupActivity has already run onCreate, so the launcher's view intent is queued here by
        // the time this reads it.
        Intent opened = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.getString(R.string.launchUrl), opened.getDataString());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void serviceIntentResolvesToDelegationService() {
        // This is the lookup a browser makes for the delegation service: the action, the default
        // category, and only this package's manifest.
        Intent intent = new Intent("android.support.customtabs.trusted.TRUSTED_WEB_ACTIVITY_SERVICE")
                .addCategory(Intent.CATEGORY_DEFAULT).setPackage(app.getPackageName());
        assertEquals(DelegationService.class.getName(),
                app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        assertTrue(Robolectric.setupService(DelegationService.class) != null);
    }
}
