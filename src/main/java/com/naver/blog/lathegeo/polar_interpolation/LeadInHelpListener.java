package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

/** Helper class instantiated to associate with image views. */
class LeadInHelpListener implements View.OnLongClickListener
{
	final RenchEditor owner;


	/**
	 * Constructor. Saves the reference to the outer object.
	 * 
	 * @param e
	 *            The rench editor.
	 */
	LeadInHelpListener(RenchEditor e)
	{
		owner = e;
	}


	/**
	 * Shows an image with the helper picture on long click.
	 * 
	 * @see android.view.View.OnLongClickListener#onLongClick(android.view.View)
	 */
	@Override
	public boolean onLongClick(View v)
	{
		HelpDialog.show(owner.root, R.string.lead, R.string.help_rench_leadin,
				R.drawable.help_rleadin);
		// Returning false reports the long click as not consumed, so the view may handle the
		// gesture further.
		return false;
	}
}
