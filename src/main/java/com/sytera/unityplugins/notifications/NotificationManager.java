/*
 * Exposes Android actions to a caller through a headless Fragment singleton: scheduling and
 * cancelling alarms that AlarmReceiver turns into notifications, reading the launch intent,
 * opening store pages or an email chooser, and checking installed packages. getInstance must run
 * first, because it stores the Activity in the static mActivity that every other method uses.
 * Alarms are keyed by request code 192834 plus an id, which is how clearNotifications finds what
 * startNotification set.
 */
package com.sytera.unityplugins.notifications;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public class NotificationManager extends Fragment 

{

	private static NotificationManager instance;
	private static Activity mActivity;

	/**
	 * Only the first call attaches the fragment and keeps its Activity; later calls return that
	 * instance and ignore root.
	 */
	public static NotificationManager getInstance(Activity root) 
	{
		
		Log.v("NotificationManager","NotificationManager getInstance");
		
		if(instance == null)
		{
			mActivity = root;
			FragmentManager fm = root.getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			instance = new NotificationManager();
			ft.add(instance, "NotificationManager");
			instance.setup();
			ft.commit();
		}
		return instance;
	}
	
	private void setup()
	{
		
		
	}

	
	
	

/**
 * Tries the Play Store app's market URI first, then the web page, and shows a toast if neither
 * resolves.
 */
public void openStoreToRate()
{
	try
	{
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.getPackageName())));
	}
	catch( ActivityNotFoundException anfe)
	{
		try
		{
			mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.getPackageName())));
		}
		catch( ActivityNotFoundException anfex)
		{
			Toast.makeText(mActivity, "You don't have any app that can open this link", Toast.LENGTH_SHORT).show();
		}
	}
}

public void openStoreToApp(String appUrl)
{
	try
	{
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appUrl)));
	}
	catch( ActivityNotFoundException anfe)
	{
		try
		{
			mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appUrl)));
		}
		catch( ActivityNotFoundException anfex)
		{
			Toast.makeText(mActivity, "You don't have any app that can open this link", Toast.LENGTH_SHORT).show();
		}
	}
}


public void clearNotifications() 
{
	
	 // Rebuilds the pending intents for ids 0 to 3 (codes 192834 to 192837); extras are not part
	 // of pending-intent matching, so these match the alarms startNotification set even without
	 // title or message. Alarms with higher ids stay scheduled.
	 for (int i = 0; i < 4; i++)
		{
			System.out.println("notification cancel");
			
			AlarmManager amgr = (AlarmManager)mActivity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
			Intent alarmIntent = new Intent(mActivity, AlarmReceiver.class);
			int code = 192834 + i;

			PendingIntent pi = PendingIntent.getBroadcast(mActivity, code, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			
			try 
			{
				amgr.cancel(pi);
				
			} catch (Exception e) {
				// ignored
			}
		}
}

public String fromNotification() 
{
	
	{
		Intent i = mActivity.getIntent();
		if(i != null)
		{
					// Returns the message AlarmReceiver stored; null when the app was launched
					// without that extra, and "" only when there is no intent.
					return i.getStringExtra("NotificationId"); 
				
		}
	}
	
	return "";
}

public String getEmojiString(int unicode)
{
	// Code points above 0xFFFF, such as 0x1F600, become two chars; an invalid code point throws
	// IllegalArgumentException.
	return new String(Character.toChars(unicode));
	
}

public void startNotification(String t, String title, String message,int id)
{
	
	 System.out.println("notification start");
	 // t is seconds since the epoch as text, multiplied by 1000 below because RTC_WAKEUP takes
	 // milliseconds, so "90" becomes 90000; non-numeric text throws NumberFormatException.
	 long time = Long.parseLong(t);
	
 			Intent alarmIntent = new Intent(mActivity, AlarmReceiver.class);
			alarmIntent.putExtra("title", title);
			alarmIntent.putExtra("message", message);
 			
			int code = 192834 + id;
			// With FLAG_UPDATE_CURRENT a reused id gets the new title and message, and set() with
			// a matching pending intent replaces that id's earlier alarm.
			PendingIntent pi = PendingIntent.getBroadcast(mActivity, code, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			
			AlarmManager amgr = (AlarmManager)mActivity.getSystemService(Context.ALARM_SERVICE);
			amgr.set(AlarmManager.RTC_WAKEUP, time*1000, pi);
	    
}

public void OpenEmail(String to, String subject, String contents)
{
    Intent email = new Intent(Intent.ACTION_SEND);
    email.setType("text/html");
    email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
    email.putExtra(Intent.EXTRA_SUBJECT, subject);
    email.putExtra(Intent.EXTRA_TEXT, contents);

    mActivity.startActivity(Intent.createChooser(email, "Send Email"));
}

public boolean isPackageInstalled(String packagename) {
     PackageManager pm = mActivity.getPackageManager();
     boolean app_installed = false;
     try {
         pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
         app_installed = true;
     }
     catch (PackageManager.NameNotFoundException e)
     {
         app_installed = false;
     }
     return app_installed;
}



}
