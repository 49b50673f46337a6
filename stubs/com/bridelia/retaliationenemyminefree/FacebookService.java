/*
 * Every call is posted to the main looper, so answers come only after the caller returns and the
 * looper runs. Login fails until Initialize's task has run.
 */
package com.bridelia.retaliationenemyminefree;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the Facebook SDK sign-in and share service (not rebuilt): no network and no
 * login screen. It keeps one session per app, answers whether a user is logged in, logs in with the
 * asked permissions, and records each shared post in Posts (text, name, caption, description,
 * picture, link). Like the SDK it answers through the listeners later, on the main thread.
 */
class FacebookService {
	static boolean initialized=false;
	static boolean loggedIn=false;
	static int logins=0;
	static final List<String> permissions=new ArrayList<String>();
	static final List<String[]> Posts=new ArrayList<String[]>();

	static void Initialize(final SocialInitializationListener listener){
		Later(new Runnable(){ public void run(){
			initialized=true;
			listener.OnInitializeComplete();
		}});
	}

	static boolean IsLoggedIn(){
		return loggedIn;
	}

	static void Login(final List<String> read,final List<String> publish,final SocialLogInOutListener listener){
		Later(new Runnable(){ public void run(){
			if(!initialized){
				listener.OnLoginFailure(0,"not initialized");
				return;
			}
			permissions.clear();
			permissions.addAll(read);
			permissions.addAll(publish);
			loggedIn=true;
			logins+=1;
			listener.OnLoginComplete();
		}});
	}

	static void Share(final String[] post,final SocialPostListener listener){
		Later(new Runnable(){ public void run(){
			if(!loggedIn){
				listener.OnPostFailure(0,"not logged in");
				return;
			}
			Posts.add(post);
			listener.OnPostComplete();
		}});
	}

	private static void Later(Runnable r){
		new Handler(Looper.getMainLooper()).post(r);
	}
}
