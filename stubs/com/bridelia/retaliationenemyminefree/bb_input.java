package com.bridelia.retaliationenemyminefree;

// Stands in for mojo.input: reads the gxtkInput device. Mouse 0 is touch 0; there is no joystick.

class bb_input {
	public static gxtkInput g_device;
	public static void g_DisableKeyboard() {
		g_device.SetKeyboardEnabled(false);
	}
	public static void g_EnableKeyboard() {
		g_device.SetKeyboardEnabled(true);
	}
	public static int g_GetChar() {
		return g_device.GetChar();
	}
	/**
	 * Always 0, whatever the button and unit, unlike mojo, whose JoyHit reads the joystick
	 * button's hit count from the input device.
	 */
	public static int g_JoyHit(int button, int unit) {
		return 0;
	}
	public static int g_KeyDown(int key) {
		return g_device.KeyDown(key);
	}
	public static int g_KeyHit(int key) {
		return g_device.KeyHit(key);
	}
	public static int g_MouseHit(int button) {
		return button==0 ? g_device.TouchHit(0) : 0;
	}
	public static float g_MouseX() {
		return g_device.TouchX(0);
	}
	public static float g_MouseY() {
		return g_device.TouchY(0);
	}
	public static int g_TouchDown(int index) {
		return g_device.TouchDown(index);
	}
	public static int g_TouchHit(int index) {
		return g_device.TouchHit(index);
	}
	public static float g_TouchX(int index) {
		return g_device.TouchX(index);
	}
	public static float g_TouchY(int index) {
		return g_device.TouchY(index);
	}
}
