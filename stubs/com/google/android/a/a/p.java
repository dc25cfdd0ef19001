/*
 * Stand-in for the licensing library's obfuscator interface, kept under its obfuscated name
 * because r calls it so. No registry serves that library; the caller of r hands in the
 * implementation.
 */
package com.google.android.a.a;

public interface p {

	/** Obfuscates value, which is stored under key. */
	String a(String value, String key);

	/** Reverses a(value, key); throws t when the stored value fails the check. */
	String b(String value, String key) throws t;
}
