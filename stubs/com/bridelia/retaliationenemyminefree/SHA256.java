package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class SHA256 {
	public static String sha256(String a0) { return null; }
}
