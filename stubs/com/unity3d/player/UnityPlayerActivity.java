// Stand-in for Unity's player activity, the host game's activity: Unity is not rebuilt here. A plain
// Activity, so that the app has a launch activity for the plug-in to attach to and reopen.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty, unlike Unity's activity, which creates and shows its player view.
 */
public class UnityPlayerActivity extends Activity
{
}
