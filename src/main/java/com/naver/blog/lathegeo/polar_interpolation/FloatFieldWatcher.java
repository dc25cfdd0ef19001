package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reads a field as a float, empty or bad text giving 0, lets the subclass store it, and then has
 * the editor recompute its points and program.
 */
abstract class FloatFieldWatcher<E extends EditorBase> implements TextWatcher
{
	final E editor;

	FloatFieldWatcher(E e)
	{
		editor = e;
	}

	abstract void store(float value);

	@Override
	public void afterTextChanged(Editable s)
	{
		float value;
		try
		{
			value = Float.valueOf(s.toString());
		}
		catch (NumberFormatException nfe)
		{
			value = 0.0f;
		}
		store(value);
		editor.regenerate();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
}
