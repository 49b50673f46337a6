package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_reflection {
	public static c_ClassInfo g__boolClass;
	public static c_ClassInfo[] g__classes;
	public static Object g__classesMap;
	public static c_ClassInfo g__floatClass;
	public static c_FunctionInfo[] g__functions;
	public static c__GetClass g__getClass;
	public static int g__init;
	public static c_ClassInfo g__intClass;
	public static c_ClassInfo g__stringClass;
	public static c_ClassInfo g__unknownClass;
	public static int g___init() { return 0; }
}
