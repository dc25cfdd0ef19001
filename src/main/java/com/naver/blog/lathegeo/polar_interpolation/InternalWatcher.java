package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Listens for text input in the internal radius field and updates the
 * external radius field.
 */
class InternalWatcher implements TextWatcher
{
	final PolygonEditor owner;

	/** Save the reference to the outer object. */
	InternalWatcher(PolygonEditor e)
	{
		owner = e;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Text that does not parse as a float, including an empty field, leaves the internal
		// radius at zero.
		try
		{
			owner.internalRadius = Float.valueOf(s.toString());
		}
		catch (NumberFormatException nfe)
		{
			owner.internalRadius = 0.0f;
		}

		// Detach the external watcher so that setting its text does not echo back.
		owner.externalEdit.removeTextChangedListener(owner.externalWatcher);
		// With no sides the external radius is zero. When the internal radius is zero the external
		// field is emptied rather than showing a number.
		owner.externalRadius = (owner.sideCount > 0 ? owner.computeExternalRadius() : 0.0f);
		owner.externalEdit.setText((owner.internalRadius == 0.0f ? "" : PolygonEditor.formatter.format(owner.externalRadius)));
		owner.externalEdit.addTextChangedListener(owner.externalWatcher);
		// Runs after both radii are updated, then the drawing is rebuilt.
		owner.pivotRadius = owner.computePivotRadius();
		owner.regenerate();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{
		// Unused interface method.

	}


	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// Unused interface method.

	}


}
