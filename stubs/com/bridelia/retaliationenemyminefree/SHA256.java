package com.bridelia.retaliationenemyminefree;

// Stands in for the SHA-256 module c_classAuth hashes the login challenge with: the lowercase hex
// digest of the string's UTF-8 bytes (java.security.MessageDigest).
class SHA256 {
	public static String sha256(String t_text) {
		try {
			byte[] t_digest = java.security.MessageDigest.getInstance("SHA-256").digest(t_text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			StringBuilder t_hex = new StringBuilder();
			for (byte t_b : t_digest) {
				t_hex.append(String.format("%02x", t_b & 0xff));
			}
			return t_hex.toString();
		} catch (java.security.NoSuchAlgorithmException t_e) {
			throw new RuntimeException(t_e);
		}
	}
}
