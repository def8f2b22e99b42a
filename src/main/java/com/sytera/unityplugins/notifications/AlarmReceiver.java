/*
 * Turns an alarm broadcast into a status-bar notification. onReceive hands the broadcast to
 * showNotification, which reads the "title" and "message" extras set by
 * NotificationManager.startNotification, builds a notification whose tap relaunches the app, and
 * posts it.
 */
package com.sytera.unityplugins.notifications;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver 
{
	 
    @Override
    public void onReceive(Context context, Intent intent) {
       showNotification(context,intent);
    }
    @SuppressWarnings("deprecation")
	private void showNotification(Context context,Intent intent) {

       System.out.println("starting notification in alarmreceiver");

    	String packageName = context.getPackageName();
    	PackageManager packageManager = context.getPackageManager();
    	
        // Configure the intent so that a click on the notification opens the app.
    	 String message = (String) intent.getExtras().get("message");
    	
    	
    	Intent baseIntent = packageManager.getLaunchIntentForPackage(packageName);
    	
    	// The message goes back to the app as "NotificationId", which is what
    	// NotificationManager.fromNotification reads when the app opens from the tap.
    	baseIntent.putExtra("NotificationId", message);
    	baseIntent.putExtra("fromNotification", true);
    	
    	baseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
    		      Intent.FLAG_ACTIVITY_SINGLE_TOP);

    	// Request code 0 with FLAG_CANCEL_CURRENT cancels the earlier matching pending intent, so
    	// the tap target always carries the newest extras.
    	PendingIntent pi = PendingIntent.getActivity(context, 0, baseIntent,
    	        PendingIntent.FLAG_CANCEL_CURRENT);

    	
    	 String     title;
    	
        // Compose the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        
        title= (String) intent.getExtras().get("title");
        
        builder.setAutoCancel(true); 
        
        builder.setContentTitle(title);

        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.ic_notif);
        
        ApplicationInfo appinfo;
		
		// If the app icon cannot be loaded, the error is only printed and the notification still
		// posts without a large icon.
		try 
        {
			appinfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 
					appinfo.icon ));
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		builder.setWhen(System.currentTimeMillis());
		// If the notification is clicked, launch the app
		builder.setContentIntent(pi);
		
		// Show the notification
		android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is always 0, so each new notification replaces the one already shown rather than
		// stacking beside it.
		notificationManager.notify(0, builder.build());
    }
    
}
