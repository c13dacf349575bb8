/*
 * Binds the settings screen's views to fields on a SettingsActivity and routes taps on its
 * clickable rows and checkboxes to that activity's handler methods. The constructor looks up each
 * view by id under the given root, casts it to the field's declared type and stores it on the
 * activity. For views that react to taps it also keeps its own reference and attaches a debouncing
 * click listener. unbind reverses this: it nulls every activity field the constructor set,
 * detaches every listener it attached and clears its own references, after which the object cannot
 * be unbound again. The constructor must run once, on the UI thread, before any handler is
 * expected to fire.
 */
package velrato.android.virtuagym.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;

import io.intercom.android.sdk.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views and click callbacks; unbind sets it to null, which is
     * how a second unbind call is detected.
     */
    private SettingsActivity target;

    /**
     * Each field from here down holds a view that got a click listener, kept only so unbind can
     * detach that listener without going through the activity's fields; two of these views have no
     * activity field at all.
     */
    private View notificationsHolder;
    private View audioTimerCheckBox;
    private View audioCountdownCheckBox;
    private View audioMotivationCheckBox;
    private View countdownHolder;
    private View betweenSetsHolder;
    private View betweenExerciseHolder;
    private View tooltipCheckBox;
    private View feedbackHolder;
    private View grantAccessHolder;
    private View syncHolder;
    private View profileHolder;
    private View logoutHolder;

    /**
     * Marked for the UI thread because view lookup and setOnClickListener touch the view
     * hierarchy.
     */
    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        // One temporary is reused for every lookup. findRequiredView throws IllegalStateException
        // carrying the quoted description when the id is absent under source, so a layout missing
        // any of these ids fails here rather than later through a null field. Steps run top to
        // bottom, so a failure partway leaves the earlier activity fields assigned and their
        // listeners attached.
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        // castView throws IllegalStateException with the same description if the found view is not
        // a BrandAwareToolbar; this id comes from the imported R class, while every other id below
        // uses the app package's R.
        target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", BrandAwareToolbar.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.profile_circle_image, "field 'mProfileCircleImage'");
        target.mProfileCircleImage = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.profile_circle_image, "field 'mProfileCircleImage'", ImageView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.notification_image, "field 'mNotificationImage'");
        target.mNotificationImage = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.notification_image, "field 'mNotificationImage'", ImageView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.notifications_holder, "field 'mNotificationHolder' and method 'onClickedNotifications'");
        // Stored as a plain View with no cast, so any view type carrying this id is accepted.
        target.mNotificationHolder = view;
        notificationsHolder = view;
        // The debouncing listener ignores a tap that arrives before the previous debounced click
        // has been re-enabled on the next main-loop pass, so a fast double tap calls the handler
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedNotifications();
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_header_audio, "field 'mAudioHeader'");
        target.mAudioHeader = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_header_audio, "field 'mAudioHeader'", TextView.class);
        // The description names both the field and the handler because this one view serves both;
        // a missing id fails the field and the listener together.
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox' and method 'onClickedSoundTimer'");
        target.mAudioTimerCheckBox = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox'", BrandAwareCheckBox.class);
        audioTimerCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the tapped view to CheckBox for the handler and throws
                // IllegalStateException if it is not one. A CompoundButton flips its checked state
                // before its click listener runs, so the handler sees the new value rather than
                // the old one.
                target.onClickedSoundTimer(Utils.castParam(v, "doClick", 0, "onClickedSoundTimer", 0, CheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox' and method 'onClickedCountdown'");
        target.mAudioCountdownCheckBox = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox'", BrandAwareCheckBox.class);
        audioCountdownCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same pattern as the timer box: the countdown handler receives the tapped view
                // already cast to CheckBox, with its state already toggled.
                target.onClickedCountdown(Utils.castParam(v, "doClick", 0, "onClickedCountdown", 0, CheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox' and method 'onClickedSoundMotivation'");
        target.mAudioMotivationCheckbox = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox'", BrandAwareCheckBox.class);
        audioMotivationCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same pattern again for the motivation box; each of the three audio boxes has its
                // own handler, so none of them needs to inspect the view to know which setting
                // changed.
                target.onClickedSoundMotivation(Utils.castParam(v, "doClick", 0, "onClickedSoundMotivation", 0, CheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.audio_timer_divider, "field 'mAudioTimerDivider'");
        target.mAudioTimerDivider = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.audio_timer_divider, "field 'mAudioTimerDivider'", LinearLayout.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.audio_countdown_divider, "field 'mAudioCountdownDivider'");
        target.mAudioCountdownDivider = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.audio_countdown_divider, "field 'mAudioCountdownDivider'", LinearLayout.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.sound_timer_holder, "field 'mSoundTimerHolder'");
        target.mSoundTimerHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.sound_timer_holder, "field 'mSoundTimerHolder'", LinearLayout.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.sound_countdown_holder, "field 'mSoundCountdownHolder'");
        target.mSoundCountdownHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.sound_countdown_holder, "field 'mSoundCountdownHolder'", LinearLayout.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.sound_motivation_holder, "field 'mSoundMotivationHolder'");
        target.mSoundMotivationHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.sound_motivation_holder, "field 'mSoundMotivationHolder'", LinearLayout.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
        target.mRestPeriodHeader = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_header_rest_period, "field 'mRestPeriodHeader'", TextView.class);
        // The three value labels for the countdown, rest between sets and rest between exercises;
        // the tappable rows that edit them are the holders bound further down.
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.at_start_value, "field 'mCountdownAtStart'");
        target.mCountdownAtStart = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.at_start_value, "field 'mCountdownAtStart'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.between_sets_value, "field 'mRestBetweenSets'");
        target.mRestBetweenSets = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.between_sets_value, "field 'mRestBetweenSets'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.between_exercises_value, "field 'mRestBetweenExercises'");
        target.mRestBetweenExercises = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.between_exercises_value, "field 'mRestBetweenExercises'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.countdown_holder, "field 'mCountdownHolder' and method 'showEditDialog'");
        target.mCountdownHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.countdown_holder, "field 'mCountdownHolder'", LinearLayout.class);
        countdownHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three holders call showEditDialog with the tapped view, so the activity can
                // tell which rest value to edit only from the view passed in, not from which
                // method ran.
                target.showEditDialog(v);
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.between_sets_holder, "field 'mBetweenSetsHolder' and method 'showEditDialog'");
        target.mBetweenSetsHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.between_sets_holder, "field 'mBetweenSetsHolder'", LinearLayout.class);
        betweenSetsHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showEditDialog(v);
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.between_exercise_holder, "field 'mBetweenExerciseHolder' and method 'showEditDialog'");
        target.mBetweenExerciseHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.between_exercise_holder, "field 'mBetweenExerciseHolder'", LinearLayout.class);
        betweenExerciseHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showEditDialog(v);
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.between_sets_divider, "field 'mBetweenSetsDivider'");
        target.mBetweenSetsDivider = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.between_sets_divider, "field 'mBetweenSetsDivider'", LinearLayout.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.countdown_divider, "field 'mCountdownDivider'");
        target.mCountdownDivider = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.countdown_divider, "field 'mCountdownDivider'", LinearLayout.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.tooltip_header, "field 'mTooltipHeader'");
        target.mTooltipHeader = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.tooltip_header, "field 'mTooltipHeader'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox' and method 'onClickedTooltipCheckbox'");
        target.mTooltipCheckbox = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox'", BrandAwareCheckBox.class);
        tooltipCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedTooltipCheckbox(Utils.castParam(v, "doClick", 0, "onClickedTooltipCheckbox", 0, CheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.tooltip_reset_holder, "field 'mTooltipHolder'");
        // Bound as a plain View with no listener, so it is not among the views unbind detaches
        // listeners from.
        target.mTooltipHolder = view;
        // The feedback, grant access and sync rows follow the same field-plus-handler pattern,
        // each calling a handler that takes no arguments.
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.send_feedback_holder, "field 'mFeedbackHolder' and method 'onClickedFeedback'");
        target.mFeedbackHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.send_feedback_holder, "field 'mFeedbackHolder'", LinearLayout.class);
        feedbackHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedFeedback();
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_header_about, "field 'mAboutHeader'");
        target.mAboutHeader = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_header_about, "field 'mAboutHeader'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_version_value, "field 'mVersion'");
        target.mVersion = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_version_value, "field 'mVersion'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_header_account, "field 'mAccountHeader'");
        target.mAccountHeader = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_header_account, "field 'mAccountHeader'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.grant_access_holder, "field 'mGrantAccessHolder' and method 'onClickedGrantAccess'");
        target.mGrantAccessHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.grant_access_holder, "field 'mGrantAccessHolder'", LinearLayout.class);
        grantAccessHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedGrantAccess();
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_login_status_value, "field 'mLoginStatus'");
        target.mLoginStatus = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_login_status_value, "field 'mLoginStatus'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_login_email_value, "field 'mLoginEmail'");
        target.mLoginEmail = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_login_email_value, "field 'mLoginEmail'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.sync_holder, "field 'mSyncHolder' and method 'onSyncClicked'");
        target.mSyncHolder = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.sync_holder, "field 'mSyncHolder'", LinearLayout.class);
        syncHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSyncClicked();
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_label_sync, "field 'mSyncLabel'");
        target.mSyncLabel = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_label_sync, "field 'mSyncLabel'", TextView.class);
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.settings_sync_value, "field 'mSyncValue'");
        target.mSyncValue = Utils.castView(view, velrato.android.virtuagym.pro.brt.R.id.settings_sync_value, "field 'mSyncValue'", TextView.class);
        // The profile and logout rows are bound only for their click handlers; the activity gets
        // no field for them, so the local fields set here are the only references kept.
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.profile_holder, "method 'onClickedProfile'");
        profileHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedProfile();
            }
        });
        view = Utils.findRequiredView(source, velrato.android.virtuagym.pro.brt.R.id.logout_holder, "method 'onClickedLogout'");
        logoutHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedLogout();
            }
        });
    }

    /**
     * CallSuper requires an overriding subclass to call this implementation, so the fields and
     * listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field so the rest of the method can still
        // reach the activity.
        SettingsActivity target = this.target;
        // The constructor always sets target, so only a repeated unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so that, once this line has run, a later unbind call
        // fails at the guard even though the rest of this method continues.
        this.target = null;

        // Every activity field the constructor assigned is nulled here, 35 in all; activity code
        // that reads them after unbind sees null. A binding added to the constructor needs a
        // matching line in this block.
        target.mToolbar = null;
        target.mProfileCircleImage = null;
        target.mNotificationImage = null;
        target.mNotificationHolder = null;
        target.mAudioHeader = null;
        target.mAudioTimerCheckBox = null;
        target.mAudioCountdownCheckBox = null;
        target.mAudioMotivationCheckbox = null;
        target.mAudioTimerDivider = null;
        target.mAudioCountdownDivider = null;
        target.mSoundTimerHolder = null;
        target.mSoundCountdownHolder = null;
        target.mSoundMotivationHolder = null;
        target.mRestPeriodHeader = null;
        target.mCountdownAtStart = null;
        target.mRestBetweenSets = null;
        target.mRestBetweenExercises = null;
        target.mCountdownHolder = null;
        target.mBetweenSetsHolder = null;
        target.mBetweenExerciseHolder = null;
        target.mBetweenSetsDivider = null;
        target.mCountdownDivider = null;
        target.mTooltipHeader = null;
        target.mTooltipCheckbox = null;
        target.mTooltipHolder = null;
        target.mFeedbackHolder = null;
        target.mAboutHeader = null;
        target.mVersion = null;
        target.mAccountHeader = null;
        target.mGrantAccessHolder = null;
        target.mLoginStatus = null;
        target.mLoginEmail = null;
        target.mSyncHolder = null;
        target.mSyncLabel = null;
        target.mSyncValue = null;

        // Each listener is an anonymous class that holds the activity, so a view outliving unbind
        // would otherwise keep the activity reachable and could still call its handlers; detaching
        // first and then dropping the reference stops both.
        notificationsHolder.setOnClickListener(null);
        notificationsHolder = null;
        audioTimerCheckBox.setOnClickListener(null);
        audioTimerCheckBox = null;
        audioCountdownCheckBox.setOnClickListener(null);
        audioCountdownCheckBox = null;
        audioMotivationCheckBox.setOnClickListener(null);
        audioMotivationCheckBox = null;
        countdownHolder.setOnClickListener(null);
        countdownHolder = null;
        betweenSetsHolder.setOnClickListener(null);
        betweenSetsHolder = null;
        betweenExerciseHolder.setOnClickListener(null);
        betweenExerciseHolder = null;
        tooltipCheckBox.setOnClickListener(null);
        tooltipCheckBox = null;
        feedbackHolder.setOnClickListener(null);
        feedbackHolder = null;
        grantAccessHolder.setOnClickListener(null);
        grantAccessHolder = null;
        syncHolder.setOnClickListener(null);
        syncHolder = null;
        // The profile and logout rows are cleared only through these local fields, since the
        // activity has no field for either view.
        profileHolder.setOnClickListener(null);
        profileHolder = null;
        logoutHolder.setOnClickListener(null);
        logoutHolder = null;
    }
}
