/*
 * Stand-in for the licensing library's Base64 decoding exception, kept under its obfuscated name
 * because a_2 catches it so.
 */
package com.google.android.a.a.a;

public class b extends Exception {
	private static final long serialVersionUID = 1L;

	public b(String message) {
		super(message);
	}
}
