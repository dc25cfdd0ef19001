package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Builds rench tool path codes and handles editing of input values for the
 * calculation of rench cut.
 */
class RenchEditor extends EditorBase
{
	// EditText fields for entering rench dimensions, with their watchers.
	private transient TextWatcher workDiaWatcher;
	private transient TextWatcher toolDiaWatcher;
	private transient TextWatcher leadInWatcher;
	private transient TextWatcher cutHeightWatcher;
	private transient TextWatcher angleWatcher;
	private transient EditText workDiaEdit;
	private transient EditText toolDiaEdit;
	private transient EditText leadInEdit;
	private transient EditText cutHeightEdit;
	private transient EditText angleEdit;
	// Input data fields.
	float workDia = 0.0f;
	float toolDia = 0.0f;
	float leadIn = 0.0f;
	float cutHeight = 0.0f;
	float angle = 0.0f;


	/**
	 * Sets up the needed text watchers, finds the used edit text fields, and
	 * associates long click handlers that show helper images.
	 * 
	 * @param polar
	 *            The main activity.
	 */
	RenchEditor(PolarInterpolation polar)
	{
		super(polar);

		// This list is shared with the adapter, and the tool path points are appended to it.
		noteView = (EditText) root.findViewById(R.id.editor_rench_note);
		coorList = (ListView) root.findViewById(R.id.list_rench);
		points = new ArrayList<PolarPoint>();
		setAdapter(new EditListAdapter(this, root,
				R.layout.list_item_coor, points));

		workDiaWatcher = new WorkDiaWatcher(this);
		toolDiaWatcher = new ToolDiaWatcher(this);
		leadInWatcher = new LeadInWatcher(this);
		cutHeightWatcher = new CutHeightWatcher(this);
		angleWatcher = new AngleWatcher(this);

		workDiaEdit = (EditText) root.findViewById(R.id.editor_rench_work_dia);
		workDiaEdit.setOnFocusChangeListener(this);
		workDiaEdit.addTextChangedListener(workDiaWatcher);

		toolDiaEdit = (EditText) root.findViewById(R.id.editor_rench_tool_dia);
		toolDiaEdit.setOnFocusChangeListener(this);
		toolDiaEdit.addTextChangedListener(toolDiaWatcher);

		leadInEdit = (EditText) root.findViewById(R.id.editor_rench_leadin);
		leadInEdit.setOnFocusChangeListener(this);
		leadInEdit.addTextChangedListener(leadInWatcher);

		cutHeightEdit = (EditText) root.findViewById(R.id.editor_rench_cut_height);
		cutHeightEdit.setOnFocusChangeListener(this);
		cutHeightEdit.addTextChangedListener(cutHeightWatcher);

		angleEdit = (EditText) root.findViewById(R.id.editor_rench_angle);
		angleEdit.setOnFocusChangeListener(this);
		angleEdit.addTextChangedListener(angleWatcher);

		ImageView view = (ImageView) root.findViewById(R.id.iview_rench_work_dia);
		view.setOnLongClickListener(new WorkDiaHelpListener(this));

		view = (ImageView) root.findViewById(R.id.iview_rench_leadin);
		view.setOnLongClickListener(new LeadInHelpListener(this));

		view = (ImageView) root.findViewById(R.id.iview_rench_angle);
		view.setOnLongClickListener(new AngleHelpListener(this));
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.naver.blog.lathegeo.polar_interpolation.EditorBase#readState(java.io
	 * .ObjectInputStream)
	 */
	@Override
	void readState(ObjectInputStream oistr) throws IOException
	{
		// Must read the five floats in the same order writeState writes them. Changing one order
		// without the other shifts every value.
		float workDiam = oistr.readFloat();
		float toolDiam = oistr.readFloat();
		float leadIn = oistr.readFloat();
		float cutHeight = oistr.readFloat();
		float angle = oistr.readFloat();

		// Values go into the edit fields rather than straight into the members, so each field's
		// text watcher fires as it does for typed input.
		workDiaEdit.setText(String.valueOf(workDiam));
		toolDiaEdit.setText(String.valueOf(toolDiam));
		leadInEdit.setText(String.valueOf(leadIn));
		cutHeightEdit.setText(String.valueOf(cutHeight));
		angleEdit.setText(String.valueOf(angle));
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.naver.blog.lathegeo.polar_interpolation.EditorBase#writeState(java
	 * .io.ObjectOutputStream)
	 */
	@Override
	void writeState(ObjectOutputStream oostr) throws IOException
	{
		// Order must match readState: work diameter, tool diameter, lead-in, cut height, angle.
		oostr.writeFloat(workDia);
		oostr.writeFloat(toolDia);
		oostr.writeFloat(leadIn);
		oostr.writeFloat(cutHeight);
		oostr.writeFloat(angle);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.naver.blog.lathegeo.polar_interpolation.EditorBase#getItemText(int)
	 */
	@Override
	Editable getItemText(int position)
	{
		// The position is ignored, so every row returns the whole program.
		return buildProgram();
	}


	/**
	 * Builds a tool move block: X??.??? C???.??? F???
	 * 
	 * @param index
	 *            Index of the target point.
	 * @return The built G code.
	 */
	public Editable buildMoveCode(int index)
	{
		Editable moveBlock = Editable.Factory.getInstance().newEditable("");
		// get throws when the list holds fewer than index + 1 points. The null check only skips a
		// null entry.
		PolarPoint point = points.get(index);

		if (point != null)
		{
			moveBlock.append("X");
			moveBlock.append(formatter.format(point.getXCoord() * 2));
			moveBlock.append("C");
			moveBlock.append(formatter.format(point.getYCoord()));
			moveBlock.append("F");
			// The linear move uses the "move_cut" feed, default 500.
			moveBlock.append(String.valueOf(root.getIntSetting("move_cut", 500)));
			moveBlock.append("\n");
		}

		return moveBlock;
	}


	/**
	 * Builds an arc block: G2 (mode 111) or G3, followed by X, C, R and F
	 * words.
	 * 
	 * @param startIndex
	 *            Index of the arc end point.
	 * @return The assembled G code.
	 */
	public Editable buildArcCode(int startIndex)
	{
		Editable arcBlock = Editable.Factory.getInstance().newEditable("");
		PolarPoint point = points.get(startIndex);

		if (point != null)
		{
			// Only mode 111 gives G2. Every other mode, not just 112, gives G3.
			if (getDirection() == 111)
			{
				arcBlock.append("G2");
			}
			else
			{
				arcBlock.append("G3");
			}
			arcBlock.append("X");
			arcBlock.append(formatter.format(point.getXCoord() * 2));
			arcBlock.append("C");
			arcBlock.append(formatter.format(point.getYCoord()));
			arcBlock.append("R");
			arcBlock.append(formatter.format(point.getRadius()));
			arcBlock.append("F");
			// The arc uses the "air_cut" feed, default 3000.
			arcBlock.append(String.valueOf(root.getIntSetting("air_cut", 3000)));
			arcBlock.append("\n");
		}

		return arcBlock;
	}


	/**
	 * Assembles the whole program from the header, a move block, an arc block
	 * and the footer.
	 * 
	 * @return The built G code.
	 */
	@Override
	Editable buildProgram()
	{
		Editable program = Editable.Factory.getInstance().newEditable("");

		// An empty list gives an empty program. Otherwise at least eight points are needed: the
		// header reads index 0, the move 3, the arc 4 and the footer 7.
		if (!points.isEmpty())
		{
			// Add header.
			program.append(buildHeader());
			// Handle pre-arc movement.
			program.append(buildMoveCode(3));
			program.append(buildArcCode(4));
			// Add footer.
			program.append(buildFooter());
		}

		return program;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.naver.blog.lathegeo.polar_interpolation.EditorBase#reset()
	 */
	@Override
	void reset()
	{
		// Clearing each field fires its watcher just as typing would.
		workDiaEdit.setText("");
		toolDiaEdit.setText("");
		cutHeightEdit.setText("");
		leadInEdit.setText("");
		angleEdit.setText("");

		noteView.setText("");
		points.clear();

	}


	@Override
	void regenerate()
	{
		// The builder does all its work in its constructor, appending points to this editor, so
		// the instance itself is not kept.
		new ToolPathBuilder(this);
		adapter.notifyDataSetChanged();
		noteView.setText(buildProgram());

	}

	
	/**
	 * Creates the start of the rench cut code: G0G98G40 Xcoor Z10 C0.0 ; \n
	 * G12.1 ; \n G1 Xcoor Ccoor Feed \n Z(-w) ;
	 * 
	 * @return The coded header.
	 */
	public Editable buildHeader()
	{
		Editable header = Editable.Factory.getInstance().newEditable("");
		PolarPoint pivotPoint = points.get(0);

		if (pivotPoint != null)
		{
			header.append("G0G98G40X");
			// Round X coordinate up to integer.
			float xRounded = (float) Math.ceil(pivotPoint.getXCoord() * 2);

			header.append(formatter.format(xRounded));
			header.append("Z");
			header.append(formatter.format(10.0));
			header.append("C0.0");
			header.append(";\n");
			// G12.1 here is paired with the G13.1 that ends the footer.
			header.append("G12.1;\n");
			header.append("G1X");
			header.append(formatter.format(pivotPoint.getXCoord() * 2));
			header.append("C");
			header.append(formatter.format(pivotPoint.getYCoord()));
			header.append("F");
			header.append(String.valueOf(root.getIntSetting("air_cut", 3000)));
			header.append("\n");
			// Written as literal text and not computed from any input.
			header.append("Z(-w);\n");
		}

		return header;
	}


	/**
	 * Creates three lines of the rench code: G1 X coor C coor F1 \n Z10 F2
	 * \n G13.1
	 * 
	 * @return The generated footer.
	 */
	public Editable buildFooter()
	{
		Editable footer = Editable.Factory.getInstance().newEditable("");
		// Uses the eighth point for the final linear move, then retracts to Z10 at the air_cut
		// feed.
		PolarPoint startArcPoint = points.get(7);

		if (startArcPoint != null)
		{
			footer.append("G1X");
			footer.append(formatter.format(startArcPoint.getXCoord() * 2));
			footer.append("C");
			footer.append(formatter.format(startArcPoint.getYCoord()));
			footer.append("F");
			footer.append(String.valueOf(root.getIntSetting("move_cut", 500)));
			footer.append("\n");
			footer.append("Z");
			footer.append(formatter.format(10.0));
			footer.append("F");
			footer.append(String.valueOf(root.getIntSetting("air_cut", 3000)));
			footer.append("\n");
			footer.append("G13.1");
		}

		return footer;
	}
}
