package velrato.android.virtuagym.ui.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AccountServer;
import velrato.android.virtuagym.pro.brt.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final String EMAIL = "ann@example.com";

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = AccountServer.start(new URL(server()).getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void opensBoundAndClearsTheBindingsOnDestroy() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        assertEquals("Settings", activity.getActionBar().getTitle());
        assertEquals("1.0", activity.mVersion.getText().toString());
        View holder = activity.mNotificationHolder;
        assertTrue(holder.hasOnClickListeners());

        controller.destroy();
        for (Field field : SettingsActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) assertNull(field.getName(), field.get(activity));
        }
        assertFalse(holder.hasOnClickListeners());
        assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, activity.mUnbinder::unbind).getMessage());
    }

    @Test
    public void audioAndTooltipCheckboxesKeepTheirStateInANewActivity() throws Exception {
        for (int clicked = 0; clicked < 4; clicked++) {
            click(checkBoxes(open()).get(clicked));
            List<CheckBox> shown = checkBoxes(open());
            for (int i = 0; i < 4; i++) assertEquals(i > clicked, shown.get(i).isChecked());
        }
    }

    @Test
    public void eachRestRowChangesOnlyItsOwnValueAndKeepsItButNotForAnEmptyEntry() throws Exception {
        SettingsActivity activity = open();
        assertEquals(List.of("10 s", "30 s", "60 s"), restValues(activity));
        click(activity.mBetweenSetsHolder);
        answer("45");
        assertEquals(List.of("10 s", "45 s", "60 s"), restValues(activity));
        click(activity.mCountdownHolder);
        answer("5");
        click(activity.mBetweenExerciseHolder);
        answer("90");
        activity = open();
        click(activity.mCountdownHolder);
        answer("");
        assertEquals(List.of("5 s", "45 s", "90 s"), restValues(activity));
    }

    @Test
    public void notificationsOpenTheAppsNotificationSettings() throws Exception {
        SettingsActivity activity = open();
        click(activity.mNotificationHolder);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(activity.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void feedbackOpensAMailComposer() throws Exception {
        SettingsActivity activity = open();
        click(activity.mFeedbackHolder);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:feedback@example.com", intent.getDataString());
        assertEquals("Workouts 1.0 feedback", intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void grantingAccessRefusesAnEmptyEmailAndLogsInWithAnEmail() throws Exception {
        SettingsActivity activity = open();
        logIn(activity, "");
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        assertAccount(open(), "Not logged in", "");
        logIn(activity, EMAIL);
        assertAccount(activity, "Logged in", EMAIL);
        assertAccount(open(), "Logged in", EMAIL);
    }

    @Test
    public void syncShowsTheServersTimeAndTheServerHoldsTheSettings() throws Exception {
        SettingsActivity activity = open();
        click(activity.mTooltipCheckbox);
        logIn(activity, EMAIL);
        click(activity.mSyncHolder);
        String time = activity.mSyncValue.getText().toString();
        assertTrue(time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(time, open().mSyncValue.getText().toString());
        try (InputStream page = new URL(server() + "/profile?email=ann%40example.com").openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("sound_timer: true") && html.contains("tooltips: false") && html.contains("rest_between_sets: 30"));
        }
    }

    @Test
    public void syncWithTheServerStoppedShowsTheFailure() throws Exception {
        SettingsActivity activity = open();
        logIn(activity, EMAIL);
        server.stop(0);
        click(activity.mSyncHolder);
        assertEquals("Sync failed", activity.mSyncValue.getText().toString());
    }

    @Test
    public void profileAsksToLogInFirstThenOpensTheAccountsPage() throws Exception {
        SettingsActivity activity = open();
        View profile = activity.findViewById(R.id.profile_holder);
        click(profile);
        assertEquals("Log in first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        logIn(activity, EMAIL);
        click(profile);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(server() + "/profile?email=ann%40example.com", intent.getDataString());
    }

    @Test
    public void logoutClearsTheStatusEmailAndLastSync() throws Exception {
        SettingsActivity activity = open();
        logIn(activity, EMAIL);
        click(activity.mSyncHolder);
        click(activity.findViewById(R.id.logout_holder));
        assertAccount(activity, "Not logged in", "");
        assertEquals("never", open().mSyncValue.getText().toString());
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    // Lets the main looper and the network calls run after each click, as the debouncing listener needs.
    private static void click(View view) throws Exception {
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
        SettingsActivity.NETWORK.submit(() -> { }).get();
        shadowOf(getMainLooper()).idle();
    }

    private static void answer(String text) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void logIn(SettingsActivity activity, String email) throws Exception {
        click(activity.mGrantAccessHolder);
        answer(email);
    }

    private static void assertAccount(SettingsActivity activity, String status, String email) {
        assertEquals(status, activity.mLoginStatus.getText().toString());
        assertEquals(email, activity.mLoginEmail.getText().toString());
    }

    private static List<CheckBox> checkBoxes(SettingsActivity activity) {
        return List.of(activity.mAudioTimerCheckBox, activity.mAudioCountdownCheckBox, activity.mAudioMotivationCheckbox, activity.mTooltipCheckbox);
    }

    private static List<String> restValues(SettingsActivity activity) {
        return List.of(activity.mCountdownAtStart.getText().toString(), activity.mRestBetweenSets.getText().toString(),
                activity.mRestBetweenExercises.getText().toString());
    }

    private static String server() {
        return RuntimeEnvironment.getApplication().getString(R.string.account_server);
    }
}
