/*
 * Stand-in for the licensing library's validation exception, kept under its obfuscated name
 * because p and r use it so. No registry serves that library.
 */
package com.google.android.a.a;

public class t extends Exception {
	private static final long serialVersionUID = 1L;

	public t(String message) {
		super(message);
	}
}
