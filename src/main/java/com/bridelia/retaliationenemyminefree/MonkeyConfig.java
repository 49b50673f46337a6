/*
 * Holds the build settings for this program as package-private compile-time string constants, with
 * no methods or changing state. Every value is text, including numbers and on/off switches, so
 * code that reads them must parse or compare strings. Each field is a constant String set from a
 * literal, so Java copies its value into any class that uses it, and an edit only takes effect
 * once those classes are recompiled.
 */
package com.bridelia.retaliationenemyminefree;

class MonkeyConfig {
	/**
	 * Switches here use the strings "0" and "1", so a check must compare text rather than test a
	 * boolean or an int.
	 */
	static final String OPENGL_GLES20_ENABLED="0";
	static final String LANG="java";
	static final String HOST="winnt";
	static final String LIBS="C:/Lavoro/Monkey/MonkeyPro/modules_ext/socialite/facebook/native/simplefacebook.jar";
	/**
	 * Each file-type list joins glob patterns with "|"; String.split needs the escaped form "\\|",
	 * because a bare "|" is a regex alternation and splits between every character. Sound and
	 * music list the same four extensions.
	 */
	static final String IMAGE_FILES="*.png|*.jpg|*.gif|*.bmp";
	static final String SOUND_FILES="*.wav|*.ogg|*.mp3|*.m4a";
	static final String MUSIC_FILES="*.wav|*.ogg|*.mp3|*.m4a";
	static final String BINARY_FILES="*.bin|*.dat";
	static final String TEXT_FILES="*.txt|*.xml|*.json|*.fnt";
	static final String MOJO_AUTO_SUSPEND_ENABLED="0";
	/**
	 * The window is 960 by 540, a 16:9 ratio, and both values must be parsed to int before use.
	 */
	static final String GLFW_WINDOW_WIDTH="960";
	static final String GLFW_WINDOW_HEIGHT="540";
	/**
	 * The title repeats the version name and code given in ANDROID_VERSION_NAME and
	 * ANDROID_VERSION_CODE, so all three must be edited together to stay consistent.
	 */
	static final String GLFW_WINDOW_TITLE="Retaliation Enemy Mine LITE 1.87 (69)";
	static final String GLFW_WINDOW_RESIZABLE="1";
	static final String GLFW_WINDOW_FULLSCREEN="0";
	static final String PSM="0";
	static final String STEAM="0";
	static final String OUYA="0";
	static final String ANDROID_NATIVE_GL_ENABLED="0";
	static final String ANDROID_APP_LABEL="Retaliation Enemy Mine Lite";
	static final String ANDROID_APP_PACKAGE="com.bridelia.retaliationenemyminefree";
	/**
	 * The quotes are escaped for Java and each element ends in \n, so the text holds two XML
	 * elements, each on its own line.
	 */
	static final String ANDROID_MANIFEST_APPLICATION="<meta-data android:name=\"com.facebook.sdk.ApplicationId\" android:value=\"YOUR_FACEBOOK_SDK_APP_ID\"/>\n<activity android:name=\"com.facebook.LoginActivity\" android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"></activity>\n";
	static final String ANDROID_MANIFEST_ACTIVITY="\n";
	static final String ANDROID_MANIFEST_MAIN="\n";
	static final String ANDROID_SCREEN_ORIENTATION="landscape";
	static final String ANDROID_GAMEPAD_ENABLED="0";
	static final String ANDROID_SIGN_APP="1";
	static final String ANDROID_KEY_STORE="../../retaliationem.keystore";
	static final String ANDROID_KEY_ALIAS="retaliationem.keystore";
	static final String ANDROID_KEY_STORE_PASSWORD="YOUR_KEYSTORE_PASSWORD";
	static final String ANDROID_KEY_ALIAS_PASSWORD="YOUR_KEYSTORE_PASSWORD";
	static final String ANDROID_LIBRARY_REFERENCE_1="android.library.reference.1=../../../../../../sdks/facebook-android-sdk-3.22.0/facebook";
	static final String ANDROID_LIBGOOGLEPLAY_AVAILABLE="1";
	static final String ANDROID_VERSION_CODE="69";
	static final String ANDROID_VERSION_NAME="1.87";
	static final String ANDROID_OUYA_DEVELOPER_UUID="YOUR_OUYA_DEVELOPER_UUID";
	static final String ADMOB_PUBLISHER_ID="abcdabcdabcdabc";
	static final String ADMOB_ANDROID_TEST_DEVICE1="TEST_EMULATOR";
	static final String ADMOB_ANDROID_TEST_DEVICE2="ABCDABCDABCDABCDABCDABCDABCDABCD";
	static final String ADMOB_ANDROID_TEST_DEVICE3="";
	static final String ADMOB_ANDROID_TEST_DEVICE4="";
	static final String MOJO_DRIVER_IMPLEMENTED="1";
	static final String MOJO_IMAGE_FILTERING_ENABLED="1";
	static final String FACEBOOK="1";
	static final String FACEBOOK_APPLICATION_NAMESPACE="YOUR_FACEBOOK_APP_NAMESPACE";
	static final String FACEBOOK_APPLICATION_ID="YOUR_FACEBOOK_APP_ID";
	static final String REFLECTION_FILTER="diddy.exception";
	static final String MOJO_HICOLOR_TEXTURES="1";
	static final String TARGET="android";
	static final String CONFIG="release";
	static final String BRL_FILESTREAM_IMPLEMENTED="1";
	static final String BRL_THREAD_IMPLEMENTED="1";
	static final String BRL_DATABUFFER_IMPLEMENTED="1";
	static final String BRL_HTTPREQUEST_IMPLEMENTED="1";
	static final String BRL_SOCKET_IMPLEMENTED="1";
	static final String BRL_STREAM_IMPLEMENTED="1";
	static final String BRL_GAMETARGET_IMPLEMENTED="1";
	static final String SAFEMODE="0";
	/**
	 * The VERSION_ entries are variant switches, and here only the free and multiplayer ones are
	 * "1".
	 */
	static final String VERSION_FREE="1";
	static final String VERSION_DEBUG="0";
	static final String VERSION_REVIEW="0";
	static final String VERSION_MAPGENERATOR="0";
	static final String VERSION_AUTOMAPLOADINGTESTING="0";
	static final String VERSION_DIPLOMACY="0";
	static final String VERSION_RESUME="0";
	static final String VERSION_MULTIPLAYER="1";
}
