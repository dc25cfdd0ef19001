/*
 * Edits a regular polygon path: it owns the input boxes, their watchers, and the PolarPoint list
 * that is shown in the coordinate list and turned into a program by a GCodeGenerator. Each watcher
 * writes a parsed value into a field here, recomputes the derived transient values and calls
 * regenerate. regenerate clears and refills points, then rewrites the note view with the program.
 * Only the eight non-transient inputs are saved and restored; the rest is rebuilt by the watchers
 * as the restored text is set. Path points get positive ids, and the points before and after them
 * get -550 and -551.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

class PolygonEditor extends EditorBase {

	/**
	 * Inputs parsed from the boxes; writeState saves them in the same order as they are declared.
	 */
	int sideCount = 0;
	float externalRadius = 0;
	float internalRadius = 0;
	float leadIn = 0;
	float tilting = 0;
	float rounding = 0;
	float toolSize = 0;
	float overlap = 0;

	private transient EditText countEdit;
	transient EditText externalEdit;
	transient EditText internalEdit;
	private transient EditText roundEdit;
	transient EditText tiltingEdit;
	private transient EditText leadInEdit;
	private transient EditText toolSizeEdit;
	transient EditText overlapEdit;
	
	private transient TextWatcher countWatcher;
	transient TextWatcher externalWatcher;
	transient TextWatcher internalWatcher;
	private transient TextWatcher roundWatcher;
	private transient TextWatcher tiltingWatcher;
	private transient TextWatcher leadInWatcher;
	private transient TextWatcher toolSizeWatcher;
	private transient TextWatcher overlapWatcher;

	transient ImageView leadInImage;

	/**
	 * Derived from sideCount, tilting and the radii by the compute methods; the watchers recompute
	 * them, and they are never saved.
	 */
	transient float angleStep, pivotRadius, startAngle;
	transient float maxTilting;

	GCodeGenerator calculator;

	PolygonEditor (PolarInterpolation pinter) {
		super (pinter);
		
		noteView = (EditText) pinter.findViewById(R.id.editor_polygon_note);

		coorList = (ListView) pinter.findViewById(R.id.list_polygon_coors);
		points = new ArrayList<PolarPoint> ();
		adapter = new ViewerListAdapter (this, pinter, R.layout.list_item_coor, points);
		coorList.setAdapter (adapter);
		coorList.setOnItemClickListener (new CoorItemClickListener (this));

		// externalWatcher and internalWatcher are also read by CountWatcher and ExternalWatcher,
		// which detach them while rewriting the paired box.
		countWatcher = new CountWatcher (this);
		externalWatcher = new ExternalWatcher (this);
		internalWatcher = new InternalWatcher (this);
		// roundEdit gets a LeadWatcher, which parses its text into leadIn.
		roundWatcher = new LeadWatcher (this);
		tiltingWatcher = new TiltingWatcher (this);
		leadInWatcher = new LeadInWatcher (this);
		toolSizeWatcher = new ToolSizeWatcher (this);
		overlapWatcher = new OverlapWatcher (this);

		countEdit = (EditText) pinter.findViewById(R.id.editor_polygon_n);
		countEdit.setOnFocusChangeListener(this);
		countEdit.addTextChangedListener(countWatcher);

		externalEdit = (EditText) pinter.findViewById(R.id.editor_polygon_ex);
		externalEdit.setOnFocusChangeListener(this);
		externalEdit.addTextChangedListener(externalWatcher);

		internalEdit = (EditText) pinter.findViewById(R.id.editor_polygon_in);
		internalEdit.setOnFocusChangeListener(this);
		internalEdit.addTextChangedListener(internalWatcher);

		roundEdit = (EditText) pinter.findViewById(R.id.editor_polygon_round);
		roundEdit.setOnFocusChangeListener(this);
		roundEdit.addTextChangedListener(roundWatcher);

		tiltingEdit = (EditText) pinter.findViewById(R.id.editor_polygon_tilting);
		tiltingEdit.setOnFocusChangeListener(this);
		tiltingEdit.addTextChangedListener(tiltingWatcher);

		leadInEdit = (EditText) pinter.findViewById(R.id.editor_polygon_leadin);
		leadInEdit.setOnFocusChangeListener(this);
		leadInEdit.addTextChangedListener(leadInWatcher);

		toolSizeEdit = (EditText) pinter.findViewById(R.id.editor_polygon_tool_size);
		toolSizeEdit.setOnFocusChangeListener(this);
		toolSizeEdit.addTextChangedListener(toolSizeWatcher);

		overlapEdit = (EditText) pinter.findViewById(R.id.editor_polygon_overlap);
		overlapEdit.setOnFocusChangeListener(this);
		overlapEdit.addTextChangedListener(overlapWatcher);
		// The overlap box starts disabled; LeadWatcher enables it once leadIn is above 0.
		overlapEdit.setClickable(false);
		overlapEdit.setFocusable(false);
		overlapEdit.setFocusableInTouchMode(false);

		ImageView icon = (ImageView) pinter.findViewById(R.id.iview_polygon_count);
		icon.setOnLongClickListener(new PolygonCoorHelpListener (this));
		
		leadInImage = (ImageView) pinter.findViewById(R.id.imgView_polygon_leadin);
		leadInImage.setOnLongClickListener(new LeadHelpListener (this));
		
		icon = (ImageView) pinter.findViewById(R.id.iview_polygon_tilting);
		// A tap on the tilting icon sets tilting to half of maxTilting, and a long press shows
		// help.
		icon.setOnClickListener(new TiltingResetListener (this));
		icon.setOnLongClickListener(new TiltingHelpListener (this));
		
		// Built once, while leadIn and overlap are still 0. LeadWatcher updates arcRadius later,
		// and setDirection updates arcDirection.
		calculator = new GCodeGenerator (points, 
				pinter.getIntSetting("move_cut", 500), pinter.getIntSetting("air_cut", 3000), getDirection (), leadIn, overlap);
		
	}
	
 	@Override void setDirection (int i) {
		super.setDirection (i);
		calculator.arcDirection = i;
 	}

	@Override void setAdapter (CoordinateAdapter adapter) {
		this.adapter = adapter;
		coorList.setAdapter (this.adapter);
		coorList.setOnItemClickListener(new CoorItemClickListener (this));
	}

	@Override void readState (ObjectInputStream in) throws IOException {
		// Reads the values in the order writeState writes them. Each setText fires that box's
		// watcher, which parses the value and regenerates; the count goes first so the radius
		// watchers see the restored sideCount.
		int n = in.readInt ();
		float r = in.readFloat ();
		float a = in.readFloat ();
		float ld = in.readFloat ();
		float ag = in.readFloat ();
		float lv = in.readFloat ();
		float ts = in.readFloat ();
		float ol = in.readFloat ();
		countEdit.setText (String.valueOf (n));
		// The external radius goes last of the two, so its watcher derives the internal one and
		// the radius stays as stored.
		internalEdit.setText(String.valueOf (a));
		externalEdit.setText(String.valueOf (r));
		// The third stored value is leadIn, and roundEdit is the box whose LeadWatcher parses into
		// leadIn.
		roundEdit.setText(String.valueOf (ld));
		tiltingEdit.setText(String.valueOf (ag));
		leadInEdit.setText(String.valueOf (lv));
		toolSizeEdit.setText(String.valueOf (ts));
		overlapEdit.setText(String.valueOf (ol));
	}

	@Override void writeState (ObjectOutputStream out) throws IOException {
		out.writeInt (sideCount);
		out.writeFloat (externalRadius);
		out.writeFloat (internalRadius);
		out.writeFloat (leadIn);
		out.writeFloat (tilting);
		out.writeFloat (rounding);
		out.writeFloat (toolSize);
		out.writeFloat (overlap);
	}

	@Override Editable getItemText (int index) {
		// Row text comes from the generator, blockAt when leadIn is above 0 and lineAt otherwise;
		// with no points the row is empty.
		Editable editable = Editable.Factory.getInstance().newEditable ("");
		int size = points.size ();
		if (size > 0) {
			if (leadIn > 0) {
				editable = calculator.blockAt (index);
			} else {
				editable = calculator.lineAt (index);
			}
		}

		int len = editable.length ();
		SpannableStringBuilder span = new SpannableStringBuilder (editable);

		// Rows are dark grey except the first and the last, which are green; every row is bold and
		// 1.5 times larger.
		int color = Color.rgb (70, 70, 70);

		if (index == 0) {
			color = Color.rgb(0, 140, 0);
		} else {
			if (leadIn > 0) {
				if ((index == size-1) || (index == size-1)) {
					color = Color.rgb(0, 140, 0);
				}
			} else {
				if (index == size-1) {
					color = Color.rgb(0, 140, 0);
				}
			}
		}
		span.setSpan(new ForegroundColorSpan(color), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new RelativeSizeSpan(1.5f), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new StyleSpan (Typeface.BOLD), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}

	final float angleAt (int i) {
		// Linear in i, so i = -1 gives startAngle - angleStep, one step before vertex 0.
		return startAngle + angleStep*i;
	}

	@Override Editable buildProgram () {
		// With no points the result is an empty program and the generator is not called.
		return (points.size() > 0) ?
				calculator.toGCode () : Editable.Factory.getInstance().newEditable("");
	}

	@Override void reset () {
 		// Each cleared box fires its watcher, so the parsed fields drop to 0 and the list
 		// regenerates.
 		countEdit.setText("");
 		externalEdit.setText("");
 		internalEdit.setText("");
 		roundEdit.setText("");
 		tiltingEdit.setText("");
 		leadInEdit.setText("");
		noteView.setText("");
	}

	@Override synchronized void regenerate () {
		int id, i; 
		// The list and note are cleared first, so inputs that fail the checks below leave an empty
		// list and an empty program.
		points.clear ();
 		noteView.setText("");

		if (leadIn > 0) {
			// Needs at least three sides and a positive external radius; LeadPathCalculator and
			// LeadPointFinder.leadPoints depend on three sides.
			if ((sideCount > 2) && (externalRadius > 0)) {
		 		LeadPathCalculator leadPoints = new LeadPathCalculator (this);

		 		PointF leadPoint = leadPoints.leadPoint ();
		 		// The -550 point plus the numbered points add up to sideCount*2+2 in both
		 		// directions, matching maxPointCount; any -551 points come after them.
		 		points.add (new PolarPoint (-550, leadPoint));

		 		// tool path block
		 		PointF start;
				// Crossings that carry this radius are one per edge, on every edge except the
				// first one walked.
				float toolPathRadius = leadIn + toolSize/2;
		 		id = 1;
				// Direction 111 walks the vertices downward from sideCount-1; direction 112 walks them
				// upward from 0.
				if (getDirection () == 111) {
					i = sideCount-1;
					// With six sides, edge (5,0) gives ids 1 and 2, the loop walks edges (4,5)
					// down to (0,1) for ids 3 to 12, and edge (-1,0) closes with id 13.
					PointF[] crossings = leadPoints.edgeIntersections (i, 0);
					points.add(new PolarPoint(id++,crossings[1]));
					points.add(new PolarPoint(id++,crossings[0]));
					for (; i > 0 ; i--) {
						crossings = leadPoints.edgeIntersections (i-1, i);
						PolarPoint p = new PolarPoint (id++, crossings[1]);
						p.setRadius (toolPathRadius);
						points.add(p);
						points.add(new PolarPoint(id++,crossings[0]));
					}
					// i is 0 here; index -1 is the vertex before the first one
					crossings = leadPoints.edgeIntersections (i-1, i);
					points.add(new PolarPoint(id++,crossings[1].x,crossings[1].y, toolPathRadius));
					try {
						// coor is filled before any add, so a NullPointerException from a lead
						// path helper adds none of the -551 points.
						float coor[];
						if (overlap > 0) {
							// With overlap, slots 0-1, 2-4 and 5-6 become three -551 points;
							// without overlap the five slots become two.
							coor = leadPoints.leadPathRounded (crossings[1], tilting, overlap);
							points.add(new PolarPoint (-551, coor[0], coor[1]));
							points.add(new PolarPoint (-551, coor[2], coor[3], coor[4]));
							points.add(new PolarPoint (-551, coor[5], coor[6]));
						} else {
							coor = leadPoints.leadPathAt (crossings[1], tilting);
							points.add(new PolarPoint (-551, coor[0], coor[1], coor[2]));
							points.add(new PolarPoint (-551, coor[3], coor[4]));
						}
					} catch (NullPointerException ne) {
					}
				} else if (getDirection () == 112) {
					start = null;
					// With six sides, edges (0,1) to (4,5) give ids 1 to 10. The loop leaves i at
					// sideCount-1, so the next edge (5,0) closes the polygon with ids 11 and 12,
					// and edge (0,1) is cut again for id 13.
					for (i = 0; i < sideCount-1; i++) {
						PointF[] crossings = leadPoints.edgeIntersections (i, i+1);
						if (i != 0) {
							points.add(new PolarPoint(id++,crossings[0].x,crossings[0].y, toolPathRadius));
						} else {
							points.add(new PolarPoint(id++,crossings[0]));
						}
						points.add(new PolarPoint(id++,crossings[1]));
						if (i == 0) {
							// start is the entry crossing of edge 0, and the trailing lead path is
							// built from it.
							start = crossings[0];
						}
					}
					PointF crossings[] = leadPoints.edgeIntersections (i, 0);
					points.add(new PolarPoint(id++,crossings[0].x,crossings[0].y, toolPathRadius));
					points.add(new PolarPoint(id++,crossings[1]));
					crossings = leadPoints.edgeIntersections (0, 1);
					points.add(new PolarPoint(id++,crossings[0].x,crossings[0].y, toolPathRadius));
					try {
						float coor[];
						if (overlap > 0) {
							coor = leadPoints.leadPathArc (start, tilting, overlap);
							points.add(new PolarPoint (-551, coor[0], coor[1]));
							points.add(new PolarPoint (-551, coor[2], coor[3], coor[4]));
							points.add(new PolarPoint (-551, coor[5], coor[6]));
						} else {
							coor = leadPoints.leadPathTo (start);
							points.add(new PolarPoint (-551, coor[0], coor[1], coor[2]));
							points.add(new PolarPoint (-551, coor[3], coor[4]));
						}
					} catch (NullPointerException ne) {
					}
				}
			}
		} else {
			// initialize PolarPoint object list with values
			if ((sideCount > 2) && (externalRadius > 0)) {
				LeadPointFinder leadPoints = new LeadPointFinder (this);
				PointF leads[] = leadPoints.leadPoints ();
				// For six sides in direction 112: -550, ids 1 to 6 for vertices 0 to 5, id 7 back
				// at vertex 0, then -551, nine points in all, matching computePointCount.
				if (getDirection () == 112) {
					points.add (new PolarPoint (-550, leads[0]));
					for (i = 1; i < sideCount+1; i++) {
						points.add (new PolarPoint (i, leadPoints.pointAt (i-1)));
					}
					points.add (new PolarPoint (i++, leadPoints.pointAt (0)));
					points.add (new PolarPoint (-551, leads[1]));
				} else if (getDirection () == 111) {
					// Direction 111 swaps the two lead points and runs the vertices in reverse,
					// starting and ending at vertex 0.
					points.add (new PolarPoint (-550, leads[1]));
					points.add (new PolarPoint (1, leadPoints.pointAt (0)));
					for (i = sideCount-1, id=2; i > -1; i--, id++) {
						points.add (new PolarPoint (id, leadPoints.pointAt (i)));
					}
					points.add (new PolarPoint (-551, leads[0]));
				}
			}
		}
		
		// The adapter is notified only after the list is complete, and then the note shows the
		// whole program.
		adapter.notifyDataSetChanged ();
		noteView.setText(buildProgram ());
	}

	int computePointCount () {
		// Stores the count in pointCount as well as returning it: sideCount*2+2 when leadIn is
		// above 0, sideCount+3 otherwise, for example 14 or 9 for six sides.
		if (leadIn > 0) {
			pointCount = maxPointCount ();
		} else {
			pointCount = sideCount+3;
		}
		return pointCount;
	}
	
	int maxPointCount () {
		return sideCount*2+2;
	}

	final float computeAngleStep () {
		// Float division, so sideCount 0 gives Infinity rather than an exception; CountWatcher
		// derives radii only when sideCount is above 0.
		return 360f/sideCount;
	}

	final float computeMaxTilting () {
		// For six sides this is 180 - 60 = 120.
		return 180f - angleStep;
	}

	final float computeStartAngle () {
		// For six sides with tilting 0 this is 30 - 90 = -60; with tilting 60 it is 30 - 30 = 0.
		return (angleStep/2f)-(90f-tilting);
	}

	final float computePivotRadius () {
		// Reads internalRadius, toolSize and angleStep, so the watchers call it only after
		// updating those.
		return (float) TrigMath.hypotenuseFromAdjacent((internalRadius+toolSize)/2f, angleStep/2f);
	}

	final float computeInternalRadius () {
		// Both watchers that call this check sideCount above 0 first, since angleStep is Infinity
		// otherwise.
		return (float) TrigMath.sideAdjacent(externalRadius, angleStep/2f);
	}

	final float computeExternalRadius () {
		return (float) TrigMath.hypotenuseFromAdjacent(internalRadius, angleStep/2f);
	}

}
