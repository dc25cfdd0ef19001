package com.google.android.a.a;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * Stores string preferences in obfuscated form.
 */
public class r {

	private final SharedPreferences a;

	private final p b;

	private SharedPreferences.Editor c;

	public r(SharedPreferences preferences, p obfuscator) {
		this.a = preferences;
		this.b = obfuscator;
		this.c = null;
	}

	public void a() {
		if (c != null) {
			c.commit();
			c = null;
		}
	}

	public void a(String field, String value) {
		if (c == null) {
			c = a.edit();
		}
		String obfuscated = b.a(value, field);
		c.putString(field, obfuscated);
	}

	public String b(String field, String defValue) {
		String value = a.getString(field, null);
		if (value != null) {
			try {
				defValue = b.b(value, field);
			} catch (t e) {
				// the stored value failed validation; keep the default
				Log.w( "PreferenceObfuscator", "Validation error while reading preference: " + field );
			}
		}
		return defValue;
	}
}
