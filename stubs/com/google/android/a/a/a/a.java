/*
 * Stand-in for the licensing library's Base64 decoder, kept under its obfuscated name because
 * a_2.a calls it so. a_2.a reveals strings the code hides; no working decoder is written for
 * them, so this stand-in always refuses and a_2.a returns null.
 */
package com.google.android.a.a.a;

public class a {

	public static byte[] a(String s) throws b {
		throw new b("decoding is not available");
	}
}
