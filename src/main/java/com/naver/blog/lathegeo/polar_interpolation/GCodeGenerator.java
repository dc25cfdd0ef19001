/*
 * Turns a list of polar points into lathe G-code text, either all at once through toGCode or one
 * block at a time through lineAt and blockAt. Output starts with a header that positions the tool,
 * switches on G12.1 and plunges, then has one block per vertex, and ends with a footer that
 * retracts to Z10.0 and writes G13.1. X is always written as twice the point's X coordinate.
 * lastGCode and headerWritten carry modal state between calls, so the block methods depend on call
 * order.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.text.Editable;

import java.util.ArrayList;

class GCodeGenerator {
	ArrayList<PolarPoint> vertices;

	/**
	 * True once the work feed word has been written; segmentAt appends F only while it is false.
	 */
	boolean headerWritten;
	int workFeed;
	int plungeFeed;
	int arcDirection;
	float arcRadius;
	float arcHeight;
	/**
	 * The last motion code written, so that G1 is emitted again only after an arc has changed the
	 * mode.
	 */
	String lastGCode = "G0";

	GCodeGenerator(ArrayList<PolarPoint> vertices, int workFeed, int plungeFeed, int arcDirection, float arcRadius, float arcHeight) {
         headerWritten = false;
		this.vertices = vertices;
		this.workFeed = workFeed;
		this.plungeFeed = plungeFeed;
		this.arcDirection = arcDirection;
		this.arcRadius = arcRadius;
		this.arcHeight = arcHeight;
	}

	 /**
	  * Vertex 0 feeds the header and vertex 1 the first segment, so at least two vertices are
	  * needed. Example with arcs, seven vertices and arcHeight above zero: size2 is 4, so the loop
	  * writes vertices 2 and 3, and the footer writes 4 as G1, 5 as the closing arc and 6 as the
	  * lead-out.
	  */
	 public Editable toGCode() {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		if (!vertices.isEmpty()) {
			int size = vertices.size();

			sb.append(header());
			sb.append(firstSegment(vertices.get(0)));
			PolarPoint prev = vertices.get(1);
			PolarPoint current;
			if (arcRadius > 0.0F) {
				int size2;

				// the closing arc and its lead-out are written by the footer
				if (arcHeight > 0.0F) {
					size2 = size - 3;
				} else {
					size2 = size - 2;
				}
				for (int i = 2; i < size2; i++) {
					current = vertices.get(i);
					if (current.getRadius() > 0.0F) {
						sb.append(arcAt(i));
					} else {
						if (!lastGCode.equals("G1")) {
							sb.append("G1");
							lastGCode = "G1";
						}
						sb.append(segmentAt(i, prev));
					}
					prev = current;
				}
			} else
				for (int i = 2; i < size - 1; i++) {
					current = vertices.get(i);
					sb.append(segmentAt(i, prev));
					prev = current;
				}
			sb.append(footer(prev));
		}
		return sb;
	}

	/**
	 * Position 0 is the header, 1 is the first segment and the last index is the footer; any other
	 * position is a straight segment from the previous vertex.
	 */
	public Editable lineAt(int desiredPosition) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		int lastElement = this.vertices.size() - 1;
		PolarPoint prev;

		if (desiredPosition == 0) {
			sb.append(header());
		} else if (desiredPosition == 1) {
			sb.append(firstSegment(this.vertices.get(0)));
		} else if (desiredPosition == lastElement) {
			sb.append(footer(this.vertices.get(desiredPosition - 1)));
		} else {
			prev = this.vertices.get(desiredPosition - 1);
			sb.append(segmentAt(desiredPosition, prev));
		}
		return sb;
	}

	public Editable segmentAt(int i, PolarPoint prev) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		PolarPoint current = vertices.get(i);
		if (current != null) {
			sb.append(moveDelta(current, prev));
			if (!headerWritten) {
				sb.append(workFeedWord());
				headerWritten = true;
			}
			sb.append(";\n");
		}
		return sb;
	}

	/**
	 * When the move from vertex 0 to vertex 1 changes nothing, no block is written and
	 * headerWritten stays false, so the next segment carries the feed.
	 */
	public Editable firstSegment(PolarPoint prev) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		PolarPoint current = this.vertices.get(1);
		if (current != null) {
			Editable s1 = moveDelta(current, prev);
			if (s1.length() > 0) {
				sb.append(s1);
				sb.append(workFeedWord());
				sb.append(";\n");
				headerWritten = true;
			} else
				headerWritten = false;
		}
		return sb;
	}

	/**
	 * Writes X, C and R as absolute words after the given code, and records that code as the last
	 * motion code.
	 */
	public Editable  arcSegment(PolarPoint p, String arcDirection) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		sb.append(arcDirection).append(absoluteMove(p));
		lastGCode = arcDirection;
			sb.append(";\n");
		return sb;
	}

	/**
	 * 111 selects G2 and 112 selects G3; any other value gives an empty block.
	 */
	public Editable arcAt(int i) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		PolarPoint current = this.vertices.get(i);
		if (current != null) {
			if (arcDirection == 111)
				sb = arcSegment(current, "G2");
			else if (arcDirection == 112)
				sb = arcSegment(current, "G3");
		}

		return sb;
	}

	/**
	 * With arcs, the closing arc uses the code opposite to arcDirection (111 gives G3, anything
	 * else G2) and ends at the second-to-last vertex.
	 */
	public Editable footer(PolarPoint prev) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		int lastIndex = this.vertices.size();
		PolarPoint current;

		if (this.arcRadius > 0.0F) {

			if (this.arcHeight > 0.0F) {
				current = this.vertices.get(lastIndex - 3);
				Editable s1 = moveDelta(current, prev);
				if (s1.length() > 0) {
					sb.append("G1");
					sb.append(s1);
					sb.append(";\n");
				}
			}
			sb.append(arcSegment(vertices.get(lastIndex - 2), arcDirection == 111 ? "G3" : "G2"));

			// The lead-out starts where the closing arc ends.
			sb.append("G1");
			current = vertices.get(lastIndex - 1);
			sb.append(moveDelta(current, vertices.get(lastIndex - 2)));
			sb.append(";\n");
		} else {
			current = this.vertices.get(lastIndex - 1);
			Editable s1 = moveDelta(current, prev);
			if (s1.length() > 0) {
				sb.append(s1);
				sb.append(";\n");
			}
		}
        sb.append("Z10.0");
        sb.append(plungeFeedWord());
        sb.append(";\nG13.1;");
		return sb;
	}

	/**
	 * Like lineAt but aware of arcs. The last two indices both produce the full footer, and middle
	 * vertices with a radius become arcs.
	 */
	public Editable blockAt(int i) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		int lastIndex = this.vertices.size();
		PolarPoint prev, current;

		if (i == 0) {
			sb.append(header());
		} else if (i == 1) {
			prev = vertices.get(i - 1);
			sb.append(firstSegment(prev));
		} else if ((i == lastIndex - 2) || (i == lastIndex - 1)) {
			prev = this.vertices.get(i - 1);
			sb.append(footer(prev));
		} else {
			prev = this.vertices.get(i - 1);
			current = this.vertices.get(i);
			if (current.getRadius() > 0.0F) {
				sb.append(arcAt(i));
			} else {
				if (!lastGCode.equals("G1")) {
					sb.append("G1");
					lastGCode = "G1";
				}

				sb.append(segmentAt(i, prev));
			}
		}
		return sb;
	}

    /**
     * The rapid X is twice the start X rounded up, at Z10.0 and C0. The following G1 moves to the
     * start at the plunge feed.
     */
    public Editable  header() {
        Editable sb = Editable.Factory.getInstance().newEditable("");
        PolarPoint start = this.vertices.get(0);
        if (start != null) {
            sb.append("G0G98G40");
            sb.append(xCoord((float)Math.ceil(start.getXCoord()*2.0F)));
            sb.append(zCoord(10.0F));
            sb.append(cAxisCoord(0.0F));
            sb.append(";\n");
            sb.append("G12.1;\n");
            sb.append("G1");
            sb.append(xCoord(start.getXCoord() * 2.0F));
            lastGCode = "G1";
            sb.append(cAxisCoord(start.getYCoord()));
            sb.append(plungeFeedWord());
            sb.append(";\n");
            sb.append("Z(-w);\n");
        }
        return  sb;
    }

    Editable xCoord(float x) {
        return formatWord("X", x);
    }

    Editable  cAxisCoord(float c) {
        return formatWord("C", c);
    }

    Editable  zCoord(float z) {
        return formatWord("Z", z);
    }

    Editable  radiusWord(float r) {
        return formatWord("R", r);
    }

    Editable  formatWord(String letter, float value) {
        Editable  sb = Editable.Factory.getInstance().newEditable(letter);
        sb.append(EditorBase.formatter.format(value));
        return  sb;
    }

    Editable  absoluteMove(PolarPoint p) {
        Editable sb = Editable.Factory.getInstance().newEditable("");
        sb.append(xCoord(p.getXCoord() * 2.0F));
        sb.append(cAxisCoord(p.getYCoord()));
        sb.append(radiusWord(p.getRadius()));
        return sb;
    }

	// only the words that changed since p2; an arc point writes just its radius
	Editable  moveDelta(PolarPoint p1, PolarPoint p2) {
		Editable sb = Editable.Factory.getInstance().newEditable("");
		if ((p1.getXCoord() != p2.getXCoord()) && (p1.getRadius() == 0.0F)) {
			sb.append(xCoord(p1.getXCoord() * 2.0F));
		}
		if ((p1.getYCoord() != p2.getYCoord()) && (p1.getRadius() == 0.0F)) {
			sb.append(cAxisCoord(p1.getYCoord()));
		}
		if (p1.getRadius() > 0.0F) {
			sb.append(radiusWord(p1.getRadius()));
		}
		return sb;
	}

	protected Editable  workFeedWord() {
		Editable sb = Editable.Factory.getInstance().newEditable("F");
		sb.append(String.valueOf(this.workFeed));
		return sb;
	}

	protected Editable plungeFeedWord() {
		Editable sb = Editable.Factory.getInstance().newEditable("F");
		sb.append(String.valueOf(this.plungeFeed));
		return sb;
	}
}
