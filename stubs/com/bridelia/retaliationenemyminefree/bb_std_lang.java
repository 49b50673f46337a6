package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_std_lang {
	public static <T> T as(Class<T> c, Object o) { return null; }
	public static int length(String[] a) { return 0; }
	public static int length(Object[] a) { return 0; }
	public static float D2R;
	public static String[] emptyStringArray;
	public static void error(String a0) {}
	public static void print(String a0) {}
	public static String replace(String a0, String a1, String a2) { return null; }
	public static String slice(String a0, int a1) { return null; }
	public static String slice(String a0, int a1, int a2) { return null; }
	public static String[] split(String a0, String a1) { return null; }
	public static String[] stringArray(int a0) { return null; }
	public static int[] toChars(String a0) { return null; }
}
