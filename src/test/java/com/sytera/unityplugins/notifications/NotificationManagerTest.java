/*
 * Robolectric tests that drive each public method of the plug-in and check the Android side
 * effects through shadows: scheduled alarms, posted notifications, started activities and toasts.
 * Before each test, setup clears the plug-in's static instance, launches the game from its launch
 * intent and gets the plug-in with the fragment committed. Several tests clear the instance again
 * and call getInstance on a new launch without idling the main looper, so the plug-in is exercised
 * before its fragment is attached. Assertions follow the call order, because started intents are
 * read one at a time as they were queued.
 */
package com.sytera.unityplugins.notifications;

import static com.sytera.unityplugins.notifications.UnityHostExample.launchGame;
import static com.sytera.unityplugins.notifications.UnityHostExample.startPlugin;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

/** Each job of the plug-in, through the manifest, the game's activity and getInstance. */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest
{
	/**
	 * Set anew by startGame before each test, so no test sees another test's activity, plug-in or
	 * alarms.
	 */
	private Activity activity;
	private NotificationManager plugin;
	private ShadowAlarmManager alarms;

	@Before
	public void startGame() throws Exception
	{
		// Must run before launchGame, or getInstance would hand back the plug-in of the previous
		// test.
		newProcess();
		activity = launchGame(null);
		plugin = startPlugin(activity);
		// Shadow of the activity's AlarmManager, read by the alarm tests to see what
		// startNotification scheduled.
		alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void getInstanceAddsTheFragmentOnceAndKeepsIt() throws Exception
	{
		// startPlugin idled the main looper, so the fragment is committed under the tag
		// "NotificationManager" by now.
		assertSame(plugin, activity.getFragmentManager().findFragmentByTag("NotificationManager"));
		// A second launch still gets the same object, because getInstance returns the stored
		// static instance rather than attaching a new fragment.
		assertSame(plugin, NotificationManager.getInstance(launchGame(null)));
	}

	@Test
	public void startNotificationSchedulesOneWakeupAlarmPerId()
	{
		// Both calls use id 1, so the second must replace the first, leaving one alarm.
		plugin.startNotification("1700000000", "Daily bonus", "Your chest is ready", 1);
		plugin.startNotification("1700000500", "Later", "Replaced", 1);

		assertEquals(1, alarms.getScheduledAlarms().size());
		ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// The time argument is taken as seconds: 1700000500 s becomes 1700000500000 ms.
		assertEquals(1700000500000L, alarm.triggerAtTime);
		// Request codes follow the id: 192835 here for id 1, and 192838 for id 4 in
		// clearNotificationsCancelsIdsZeroToThree.
		assertEquals(192835, shadowOf(alarm.operation).getRequestCode());
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
		assertEquals("Later", intent.getStringExtra("title"));
		assertEquals("Replaced", intent.getStringExtra("message"));

		// The time text is parsed as a number, so a word fails with NumberFormatException.
		assertThrows(NumberFormatException.class, () -> plugin.startNotification("tomorrow", "t", "m", 2));
	}

	@Test
	public void alarmPostsANotificationThatOpensTheGame()
	{
		fire("1700000000", "Daily bonus", "Your chest is ready", 1);

		android.app.NotificationManager shown = (android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The posted notification is expected under notification id 0, whatever id was given to
		// startNotification.
		Notification n = shadowOf(shown).getNotification(0);
		assertEquals("Daily bonus", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your chest is ready", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_notif, n.getSmallIcon().getResId());
		assertNotNull(n.getLargeIcon());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(activity.getComponentName(), tap.getComponent());
		// The tap's "NotificationId" extra carries the message text, not the numeric id.
		assertEquals("Your chest is ready", tap.getStringExtra("NotificationId"));
		assertTrue(tap.getBooleanExtra("fromNotification", false));

		fire("1700000100", "Second", "Newer", 2);
		List<Notification> all = shadowOf(shown).getAllNotifications();
		// The second alarm, for plug-in id 2, is still posted under notification id 0, so it
		// replaces the first and one notification remains.
		assertEquals(1, all.size());
		assertEquals("Newer", all.get(0).extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void fromNotificationGivesTheTappedMessageOrNull() throws Exception
	{
		// startGame launched without the extra, so there is no tapped message.
		assertNull(plugin.fromNotification());

		// Unity calls on at once, before the main looper commits the fragment.
		newProcess();
		// The message has to come from the launch intent's "NotificationId" extra even though the
		// fragment is not committed yet.
		assertEquals("Your chest is ready", NotificationManager.getInstance(launchGame("Your chest is ready")).fromNotification());
	}

	@Test
	public void clearNotificationsCancelsIdsZeroToThree()
	{
		// Ids 0 to 4 give five alarms, one past the range that clearNotifications covers.
		for (int id = 0; id <= 4; id++)
			plugin.startNotification("1700000000", "t", "m", id);

		plugin.clearNotifications();

		assertEquals(1, alarms.getScheduledAlarms().size());
		// Only id 4 survives, whose request code is 192838.
		assertEquals(192838, shadowOf(alarms.getScheduledAlarms().get(0).operation).getRequestCode());
	}

	@Test
	public void openStoreToRateFallsBackFromMarketToWebToToast() throws Exception
	{
		String own = activity.getPackageName();
		// With activity checks on, starting an intent that no activity resolves throws
		// ActivityNotFoundException instead of silently recording the intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		plugin.openStoreToRate();
		// Nothing resolves either store link yet, so both attempts fail and the plug-in shows a
		// toast.
		assertEquals("You don't have any app that can open this link", ShadowToast.getTextOfLatestToast());

		installAppFor("http://play.google.com/store/apps/details?id=" + own);
		plugin.openStoreToRate();
		// Only the web link resolves, so the plug-in falls back to it.
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + own), nextStarted().getData());

		installAppFor("market://details?id=" + own);
		plugin.openStoreToRate();
		// Once both links resolve, the market link is preferred.
		assertEquals(Uri.parse("market://details?id=" + own), nextStarted().getData());

		newProcess();
		// Same check on a new plug-in whose fragment is not committed yet.
		NotificationManager.getInstance(launchGame(null)).openStoreToRate();
		assertEquals(Uri.parse("market://details?id=" + own), nextStarted().getData());
	}

	@Test
	public void openStoreToAppShowsTheGivenPackage() throws Exception
	{
		plugin.openStoreToApp("com.example.game");

		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("market://details?id=com.example.game"), view.getData());

		newProcess();
		NotificationManager.getInstance(launchGame(null)).openStoreToApp("com.example.other");
		assertEquals(Uri.parse("market://details?id=com.example.other"), nextStarted().getData());
	}

	@Test
	public void openEmailOffersAChooserForAnHtmlMail() throws Exception
	{
		plugin.OpenEmail("support@example.com", "Hello", "<b>Hi</b>");

		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("text/html", email.getType());
		assertArrayEquals(new String[] {"support@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("<b>Hi</b>", email.getStringExtra(Intent.EXTRA_TEXT));

		newProcess();
		NotificationManager.getInstance(launchGame(null)).OpenEmail("a@example.com", "s", "c");
		assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
	}

	@Test
	public void isPackageInstalledKnowsOnlyInstalledPackages() throws Exception
	{
		assertTrue(plugin.isPackageInstalled(activity.getPackageName()));
		assertFalse(plugin.isPackageInstalled("com.example.none"));

		newProcess();
		assertTrue(NotificationManager.getInstance(launchGame(null)).isPackageInstalled(activity.getPackageName()));
	}

	@Test
	public void getEmojiStringMakesSurrogatePairsAndRejectsInvalidCodePoints()
	{
		assertEquals("\uD83D\uDE00", plugin.getEmojiString(0x1F600));
		assertThrows(IllegalArgumentException.class, () -> plugin.getEmojiString(0x110000));
	}

	/** The plug-in's statics outlive a test under Robolectric: each test starts as a new process does. */
	private static void newProcess() throws Exception
	{
		// The plug-in keeps itself in a private static field named "instance"; clearing it by
		// reflection makes the next getInstance build a new one.
		Field instance = NotificationManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private void fire(String t, String title, String message, int id)
	{
		plugin.startNotification(t, title, message, id);
		// Fires the earliest scheduled alarm, then idles the main looper so its broadcast reaches
		// the receiver and the notification is posted before the caller checks.
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A VIEW intent with exactly this URI, the same shape that installAppFor registers a handler
	 * for.
	 */
	private static Intent view(String uri)
	{
		return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
	}

	/**
	 * Registers an activity that resolves exactly a VIEW intent for this URI, so with activity
	 * checks on, the plug-in can start that link.
	 */
	private void installAppFor(String uri)
	{
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = "com.example.store";
		app.activityInfo.name = "Store";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view(uri), app);
	}

	private static Intent nextStarted()
	{
		// Removes and returns the oldest started intent not read yet, or null when none is left,
		// so each read sees the intent of the matching call.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
