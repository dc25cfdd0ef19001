package com.naver.blog.lathegeo.polar_interpolation;

import android.view.View;

/** Helper class instantiated to associate with image views. */
class WorkDiaHelpListener implements View.OnLongClickListener
{
	final RenchEditor owner;


	/**
	 * Constructor. Saves the reference to the outer object.
	 * 
	 * @param e
	 *            The rench editor.
	 */
	WorkDiaHelpListener(RenchEditor e)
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
		HelpDialog.show(owner.root, R.string.locate_coors,
				R.string.msg_location_coors, R.drawable.rench_based);
		// Returning false reports the long click as not consumed, so the view may handle the
		// gesture further.
		return false;
	}
}
