/*
 * Runnable as a JUnit test: it launches the game the way Android does, gets the plug-in, runs a
 * list of calls by name and text arguments, and prints each result with the activities and toasts
 * it caused. Afterwards it fires every scheduled alarm and prints the notifications that result
 * and what tapping them opens. NotificationManagerTest reuses launchGame and startPlugin, so both
 * tests start the game in the same way. The "calls" and "notificationId" system properties pick
 * the calls and the tapped message, with DEFAULT_CALLS and a plain launch when they are unset.
 */
package com.sytera.unityplugins.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, as Android and a Unity game do it: launches the game's activity from the app's
 * launch intent, gets the plug-in, makes the calls of -Dcalls by method name as Unity's
 * AndroidJavaObject.Call does, then lets the scheduled alarms go off. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	/**
	 * Calls are separated by ';' and each name from its arguments by '|'; "getEmojiString|128512",
	 * for instance, calls getEmojiString(128512), which is the 0x1F600 used in the tests.
	 */
	static final String DEFAULT_CALLS = "clearNotifications;startNotification|1700000000|Daily bonus|Your chest is ready|1;"
			+ "fromNotification;openStoreToRate;openStoreToApp|com.example.game;"
			+ "OpenEmail|support@example.com|Hello|<b>Hi</b>;isPackageInstalled|com.example.none;getEmojiString|128512";

	/** Starts the game's activity as Android does, from the launch intent, with the tap's extra when given. */
	static Activity launchGame(String notificationId) throws ClassNotFoundException
	{
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent names the app's launcher activity, so the game class is taken from the
		// app's own declaration rather than written in the test.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		if (notificationId != null)
			launch.putExtra("NotificationId", notificationId);
		Class<? extends Activity> game = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through creation to resumed and visible, as a real launch
		// would.
		return Robolectric.buildActivity(game, launch).setup().get();
	}

	/** The game's first call; the main looper then commits the fragment. */
	static NotificationManager startPlugin(Activity activity)
	{
		NotificationManager plugin = NotificationManager.getInstance(activity);
		shadowOf(Looper.getMainLooper()).idle();
		return plugin;
	}

	@Test
	public void run() throws Exception
	{
		// Without -DnotificationId the property is null and the game starts as a plain launch.
		Activity activity = launchGame(System.getProperty("notificationId"));
		NotificationManager plugin = startPlugin(activity);
		System.out.println("getInstance -> fragment " + activity.getFragmentManager().findFragmentByTag("NotificationManager"));

		for (String call : System.getProperty("calls", DEFAULT_CALLS).split(";"))
		{
			// The limit -1 keeps trailing empty strings, so "name||" passes two empty arguments
			// instead of none.
			String[] parts = call.split("\\|", -1);
			String[] args = Arrays.copyOfRange(parts, 1, parts.length);
			// Counted before the call, so a toast is printed only if this call showed one.
			int toasts = ShadowToast.shownToastCount();
			String result;
			try
			{
				result = "-> " + show(call(plugin, parts[0], args));
			}
			catch (InvocationTargetException e)
			{
				// Exceptions from the plug-in arrive wrapped and are printed as results; a name
				// with no match, or an int argument that is not a number, throws from call itself
				// and ends the run.
				result = "threw " + e.getCause();
			}
			// Lets posted work on the main looper run before the started activities and toasts are
			// read.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(parts[0] + Arrays.toString(args) + " " + result);
			// Drains every activity started by this call, so nothing carries over to the next
			// call's output.
			for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
				System.out.println("  started " + show(started));
			if (ShadowToast.shownToastCount() > toasts)
				System.out.println("  toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}

		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		// Iterates over a copy, so the loop does not depend on whether firing an alarm changes the
		// shadow's list.
		for (ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarms).getScheduledAlarms()))
		{
			Intent intent = shadowOf(alarm.operation).getSavedIntent();
			System.out.println("alarm fired at " + alarm.triggerAtTime + " ms: " + show(intent));
			shadowOf(alarms).fireAlarm(alarm);
			// Delivers the broadcast before the next alarm fires, so the notifications are posted
			// in firing order.
			shadowOf(Looper.getMainLooper()).idle();
		}
		android.app.NotificationManager shown = (android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(shown).getAllNotifications())
			System.out.println("notification \"" + n.extras.getString(Notification.EXTRA_TITLE) + "\": \""
					+ n.extras.getString(Notification.EXTRA_TEXT) + "\", tap opens "
					+ show(shadowOf(n.contentIntent).getSavedIntent()));
	}

	/** Finds the public method by name and argument count and converts each argument from text. */
	private static Object call(NotificationManager plugin, String name, String[] args) throws Exception
	{
		// getMethods also lists inherited public methods; the first one with the right name and
		// argument count is used.
		for (Method m : NotificationManager.class.getMethods())
		{
			if (!m.getName().equals(name) || m.getParameterCount() != args.length || Modifier.isStatic(m.getModifiers()))
				continue;
			Object[] values = new Object[args.length];
			for (int i = 0; i < args.length; i++)
				values[i] = m.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(args[i]) : args[i];
			return m.invoke(plugin, values);
		}
		throw new NoSuchMethodException(name + " with " + args.length + " arguments");
	}

	/**
	 * Renders results and intents for printing: an intent with its data and each extra rendered
	 * the same way, arrays element by element, strings in quotes, and anything else, null
	 * included, through String.valueOf.
	 */
	private static String show(Object value)
	{
		if (value instanceof Intent)
		{
			Intent intent = (Intent) value;
			StringBuilder text = new StringBuilder(intent.toString());
			if (intent.getData() != null)
				text.append(" data=").append(intent.getDataString());
			Bundle extras = intent.getExtras();
			if (extras != null)
				for (String key : extras.keySet())
					text.append(' ').append(key).append('=').append(show(extras.get(key)));
			return text.toString();
		}
		if (value instanceof Object[])
			return Arrays.toString((Object[]) value);
		return value instanceof String ? '"' + (String) value + '"' : String.valueOf(value);
	}
}
