/*
 * Lays out and paints a graph of named nodes joined by links whose ends carry fork and bar marks.
 * Callers register links with addlink, which also records node names through addname. They then
 * call dopaths to fill the hop-distance table hops and cut the graph down to one connected
 * component, then dograph, which reads hops. dograph sets spring weights, picks a circular start
 * order and calls graphlay, which alternates uncross with Newton moves from Delta, max_Delta_i and
 * compute_deltas before planarlay spreads the nodes; it then draws into the image. The
 * coordinates, link arrays, hops, streng and edgelength are shared fields, and the inner chain
 * class reads the outer link arrays.
 */
package com.pribedex.tap.tools;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Ergraph {

	/**
	 * The default 600 by 400 size is shadowed inside dograph by locals taken from the image.
	 */
	int ww = 600;
	int hh = 400;
	/**
	 * Box height in pixels; dograph lowers it to 20 for images narrower than 500, and the new
	 * value stays in the field for later calls.
	 */
	int bh = 30;
	int gap = 5;
	/**
	 * al is the distance from a link end back to the base of its end mark, and aw the half-width
	 * of that mark, both in pixels; marks are drawn only when the clipped line is longer than
	 * 2*al.
	 */
	int al = 15;
	int aw = 6;
	/**
	 * Layout coordinates per node index, brought back to about -0.9..0.9 by normalize.
	 */
	double[] x;
	double[] y;
	String[] name = new String[13];
	int[] x1;
	int[] y1;
	int[] x2;
	int[] y2;
	/**
	 * Parallel per-link arrays: link k joins node from[k] to node to[k], with f0, f1, fp
	 * describing its from end and t0, t1, tp its to end; addlink grows all eight together so index
	 * k means the same link in each.
	 */
	int[] from;
	int[] to;
	double[] f0;
	double[] f1;
	double[] fp;
	double[] t0;
	double[] t1;
	double[] tp;
	/**
	 * hops[i][j] is the fewest links between nodes i and j ignoring direction, 0 on the diagonal
	 * and -1 when unreachable; streng[i][j] is 1/hops² for hops above 0 and 0 otherwise.
	 */
	int[][] hops;
	double[][] streng;
	/**
	 * Results handed from Delta, max_Delta_i and compute_deltas back to graphlay.
	 */
	double delta_m;
	double delta_x;
	double delta_y;
	double dE_dXm;
	double dE_dYm;
	/**
	 * Target layout distance per hop, set in dograph.
	 */
	double edgelength;

	public Ergraph() {
		name[0] = "Sales Channel";
		name[1] = "Customer";
		name[2] = "Product Sale";
		name[3] = "Contact";
		name[4] = "Promotion";
		name[5] = "Promoted Product";
		name[6] = "Product";
		name[7] = "Basket";
		name[8] = "Inventory";
		name[9] = "Web Page";
		name[10] = "Page Product";
		name[11] = "Page Hit";
		name[12] = "Cookie";
		from = new int[15];
		to = new int[15];
		from[0] = 1;
		to[0] = 3;
		from[1] = 4;
		to[1] = 3;
		from[2] = 4;
		to[2] = 5;
		from[3] = 6;
		to[3] = 5;
		from[4] = 6;
		to[4] = 2;
		from[5] = 7;
		to[5] = 2;
		from[6] = 1;
		to[6] = 7;
		from[7] = 0;
		to[7] = 7;
		from[8] = 6;
		to[8] = 8;
		from[9] = 0;
		to[9] = 8;
		from[10] = 1;
		to[10] = 12;
		from[11] = 9;
		to[11] = 11;
		from[12] = 9;
		to[12] = 10;
		from[13] = 6;
		to[13] = 10;
		from[14] = 12;
		to[14] = 11;
		// Leaving name, from and to null makes the first addname and addlink calls allocate fresh
		// arrays.
		name = null;
		from = null;
		to = null;
	}

	/**
	 * Appends s unless an equal string is already present, growing the array by one, so node
	 * indices follow first appearance; once name exists, s.equals is called, so s must not be
	 * null.
	 */
	public void addname(String s) {
		if (name == null) {
			name = new String[1];
			name[0] = s;
		} else {
			for (int i = 0; i < name.length; i++) {
				if (s.equals(name[i]))
					return;
			}
			String[] oldname = name;
			name = new String[oldname.length + 1];
			for (int i = 0; i < oldname.length; i++)
				name[i] = oldname[i];
			name[oldname.length] = s;
		}
	}

	/**
	 * Registers both names, finds their indices and appends one link with its end values; a link
	 * is skipped when the same ordered pair exists, so A to B and B to A are kept as two links.
	 * Example: on an empty graph, linking A to B gives name {A, B}, from {0}, to {1}.
	 */
	public void addlink(String sfrom, double sf0, double sf1, double sfp,
			String sto, double st0, double st1, double stp) {
		addname(sfrom);
		addname(sto);
		int nfrom = -1;
		int nto = -1;
		for (int i = 0; i < name.length; i++) {
			if (name[i].equals(sfrom))
				nfrom = i;
			if (name[i].equals(sto))
				nto = i;
		}
		if (from == null) {
			from = new int[1];
			f0 = new double[1];
			f1 = new double[1];
			fp = new double[1];
			from[0] = nfrom;
			f0[0] = sf0;
			f1[0] = sf1;
			fp[0] = sfp;
			to = new int[1];
			t0 = new double[1];
			t1 = new double[1];
			tp = new double[1];
			to[0] = nto;
			t0[0] = st0;
			t1[0] = st1;
			tp[0] = stp;
		} else {
			for (int i = 0; i < from.length; i++) {
				if (nfrom == from[i] && nto == to[i])
					return;
			}
			// Every per-link array is copied into one a slot longer, so existing links keep their
			// indices.
			int[] oldfrom = from;
			int[] oldto = to;
			double[] oldt0 = t0;
			double[] oldt1 = t1;
			double[] oldtp = tp;
			double[] oldf0 = f0;
			double[] oldf1 = f1;
			double[] oldfp = fp;
			from = new int[oldfrom.length + 1];
			to = new int[oldto.length + 1];
			f0 = new double[oldfrom.length + 1];
			f1 = new double[oldfrom.length + 1];
			fp = new double[oldfrom.length + 1];
			t0 = new double[oldfrom.length + 1];
			t1 = new double[oldfrom.length + 1];
			tp = new double[oldfrom.length + 1];
			for (int i = 0; i < oldfrom.length; i++) {
				from[i] = oldfrom[i];
				to[i] = oldto[i];
				f0[i] = oldf0[i];
				f1[i] = oldf1[i];
				fp[i] = oldfp[i];
				t0[i] = oldt0[i];
				t1[i] = oldt1[i];
				tp[i] = oldtp[i];
			}
			from[oldfrom.length] = nfrom;
			to[oldto.length] = nto;
			f0[oldfrom.length] = sf0;
			f1[oldfrom.length] = sf1;
			fp[oldfrom.length] = sfp;
			t0[oldfrom.length] = st0;
			t1[oldfrom.length] = st1;
			tp[oldfrom.length] = stp;
		}
	}

	/**
	 * Computes hops for the current links; if the graph is not connected, it rebuilds name and the
	 * links from the component of the best-connected node and repeats. Example: links A-B and C-D
	 * give every node a count of 2 including itself; the strict > keeps A, so only A-B is re-added
	 * and C, D vanish.
	 */
	public void dopaths() {
		boolean changing;
		boolean finished = false;

		// If a rebuild adds no link, name stays null and the loop ends.
		while (finished == false && name != null) {
			int f;
			int t;

			// Start with 0 on the diagonal and -1 elsewhere, then relax.
			hops = new int[name.length][name.length];

			for (int i = 0; i < name.length; i++) {
				for (int j = 0; j < name.length; j++)
					hops[i][j] = -1;
			}

			for (int i = 0; i < name.length; i++)
				hops[i][i] = 0;

			changing = true;
			while (changing) { // relax every link in both directions until hop counts settle
				changing = false;
				// Each pass pushes known distances one link further in both directions; an entry
				// only moves from -1 to a count or to a smaller count, so the loop ends once a
				// whole pass changes nothing.
				for (int i = 0; i < from.length; i++) {
					f = from[i];
					t = to[i];
					for (int j = 0; j < name.length; j++) {
						if (hops[j][f] >= 0) {
							if (hops[j][t] == -1 || hops[j][f] + 1 < hops[j][t]) {
								changing = true;
								hops[j][t] = hops[j][f] + 1;
							}
						}
					}
					t = from[i];
					f = to[i];
					for (int j = 0; j < name.length; j++) {
						if (hops[j][f] >= 0) {
							if (hops[j][t] == -1 || hops[j][f] + 1 < hops[j][t]) {
								changing = true;
								hops[j][t] = hops[j][f] + 1;
							}
						}
					}
				}
			}

			// The following identifies the most connected node.

			int maxcon = 0;
			int goodi = -1;
			for (int i = 0; i < name.length; i++) {
				// con counts node i itself plus every node it reaches, so in a connected graph
				// every node gets con equal to name.length.
				int con = 1;
				for (int j = 0; j < name.length; j++) {
					if (hops[i][j] > 0)
						con++;
				}
				if (con > maxcon) {
					maxcon = con;
					goodi = i;
				}
			}

			if (maxcon == name.length) {
				finished = true;
			} else {
				String[] oldname = name;
				int[] oldfrom = from;
				int[] oldto = to;
				double[] oldf0 = f0;
				double[] oldf1 = f1;
				double[] oldfp = fp;
				double[] oldt0 = t0;
				double[] oldt1 = t1;
				double[] oldtp = tp;
				name = null;
				from = null;
				to = null;
				// Here, we add a set of links that create a node-connected
				// component. Any links in the previous set that connect members
				// of the set are added.
				for (int i = 0; i < oldfrom.length; i++) {
					// Links are relaxed both ways, so this keeps links whose two ends both reach
					// goodi; re-adding through addlink renumbers nodes in order of first use.
					if (hops[oldfrom[i]][goodi] >= 0
							&& hops[oldto[i]][goodi] >= 0) {
						addlink(oldname[oldfrom[i]], oldf0[i], oldf1[i],
								oldfp[i], oldname[oldto[i]], oldt0[i],
								oldt1[i], oldtp[i]);
					}
				}
			}
		}
	}

	/**
	 * Lays out the graph and paints it onto bi: weights from hops, a circular start order,
	 * graphlay, then link lines with end marks and a labelled box per node. Needs dopaths to have
	 * run on the current links, leaving name non-null.
	 */
	public void dograph(BufferedImage bi) {
		
		Graphics big = bi.createGraphics();
		
		int ww = bi.getWidth();
		int hh = bi.getHeight();
		int margin;

		double bighop = 0;
		streng = new double[name.length][name.length];
		for (int i = 0; i < name.length; i++) {
			for (int j = 0; j < name.length; j++) {
				double h = hops[i][j];
				if (h > bighop)
					bighop = h;
				if (h <= 0)
					streng[i][j] = 0;
				else
					streng[i][j] = 1 / (h * h);
			}
		}

		// Chosen so the longest shortest path spans about the layout width of 2. Example: 9 nodes
		// with diameter 4 give 2 / max(3, 4) = 0.5.
		edgelength = 2 / Math.max(Math.sqrt(name.length), bighop);

		// unmap[node] is a node's slot on the circle and map[slot] the node in that slot; the two
		// stay inverse.
		int[] map = new int[name.length];
		int[] unmap = new int[name.length];

		for (int i = 0; i < name.length; i++) {
			map[i] = i;
			unmap[i] = i;
		}

		// Reorder the nodes around a circle so that linked nodes sit
		// close to each other.

		int score = 0;
		int d;

		// The score sums, over links, the squared circular slot distance. Example: with 10 nodes
		// in slots 1 and 8, d = -7 + 10 = 3, and 10 - 3 is not smaller, so the link adds 9.
		for (int i = 0; i < from.length; i++) {
			d = unmap[from[i]] - unmap[to[i]];
			if (d < 0)
				d = d + name.length;
			if (name.length - d < d)
				d = name.length - d;
			score = score + d * d;
		}

		// Up to 100 greedy passes: each node tries swapping slots with every node and takes only
		// the swap with the largest strict drop in score; swapping with itself never qualifies.
		for (int i = 0; i < 100; i++) {
			for (int j = 0; j < name.length; j++) {
				int bestk = -1;
				int bestscore = score;
				for (int k = 0; k < name.length; k++) {
					int ii = unmap[j];
					unmap[j] = unmap[k];
					unmap[k] = ii; // Swap the labels to get a better score
					int newscore = 0;
					for (int n = 0; n < from.length; n++) { // new score
						d = unmap[from[n]] - unmap[to[n]];
						if (d < 0)
							d = d + name.length;
						if (name.length - d < d)
							d = name.length - d;
						newscore = newscore + d * d;
					}
					if (newscore < bestscore) {
						bestscore = newscore;
						bestk = k;
					}
					ii = unmap[j];
					unmap[j] = unmap[k];
					unmap[k] = ii; // Swap labels back
				}
				if (bestk >= 0) {
					score = bestscore;
					int ii = unmap[j];
					unmap[j] = unmap[bestk];
					unmap[bestk] = ii; // Swap labels
					// Rebuild map from unmap after each accepted swap.
					for (int k = 0; k < name.length; k++)
						map[unmap[k]] = k;
				}
			}
		}

		// Counts link ends per node, so a pair linked in both directions counts twice.
		int[] links = new int[name.length];
		for (int i = 0; i < name.length; i++)
			links[i] = 0;
		for (int i = 0; i < from.length; i++) {
			links[from[i]] = links[from[i]] + 1;
			links[to[i]] = links[to[i]] + 1;
		}

		x = new double[name.length];
		y = new double[name.length];

		// Slot i sits at angle 2πi/n and radius 1/(1 + 3*links + random), pulling busy nodes
		// toward the centre. Example: a node with 2 links lands at a radius between 1/8 and 1/7.
		for (int i = 0; i < name.length; i++) {
			double theta = i * 2 * Math.PI / name.length;
			x[map[i]] = Math.cos(theta) / (1 + 3 * links[map[i]] + Math.random());
			y[map[i]] = Math.sin(theta) / (1 + 3 * links[map[i]] + Math.random());
		}

		graphlay();

		// Get Font metrics for display

		Font ff = null;
		int fontsize = 12;

		int maxnamelen = 0;
		for (int i = 0; i < name.length; i++)
			if (name[i] != null && name[i].length() > maxnamelen)
				maxnamelen = name[i].length();

		// Use 10-point text when any name exceeds 12 characters, there are more than 5 nodes, or
		// the image is narrower than 500.
		if (maxnamelen > 12 || name.length > 5 || ww < 500)
			fontsize = fontsize - 2;
		if (ww < 500)
			bh = 20;

		ff = new Font("Helvetica", Font.BOLD, fontsize);
		big.setFont(ff);
		FontMetrics fm = big.getFontMetrics(ff);

		// bw is the widest label plus 6 and sets the common half-width reserved at the edges.
		int bw = 0;
		for (int i = 0; i < name.length; i++)
			if (fm.stringWidth(name[i]) > bw)
				bw = fm.stringWidth(name[i]);
		bw = bw + 6;
		big.setColor(Color.white);
		big.fillRect(0, 0, ww, hh);

		// Get X, Y bounds

		double xmin = x[0];
		double xmax = x[0];
		for (int i = 1; i < x.length; i++) {
			if (x[i] > xmax)
				xmax = x[i];
			if (x[i] < xmin)
				xmin = x[i];
		}

		double ymin = y[0];
		double ymax = y[0];
		for (int i = 1; i < y.length; i++) {
			if (y[i] > ymax)
				ymax = y[i];
			if (y[i] < ymin)
				ymin = y[i];
		}

		// Wider images with fewer than 6 nodes get a 50-pixel margin instead of 20.
		margin = 20;
		if (ww > 300 && x.length < 6)
			margin = 50;

		int halfbw = bw / 2;
		int halfbh = bh / 2;

		// Maps the layout extent onto the image less a half box, gap and margin on each side; when
		// all nodes share a coordinate the scale stays 0 and they line up at the margin.
		double xscale = 0.0;
		if (xmax > xmin)
			xscale = (ww - 2 * (halfbw + gap + margin)) / (xmax - xmin);
		double yscale = 0.0;
		if (ymax > ymin)
			yscale = (hh - 2 * (halfbh + gap + margin)) / (ymax - ymin);
		// Draw arcs

		big.setColor(Color.red);

		// Each line runs between box centres and is then shortened at both ends to the box edges.
		for (int i = 0; i < from.length; i++) {
			int xfrom = margin + gap + halfbw + (int) (xscale * (x[from[i]] - xmin));
			int yfrom = margin + gap + halfbh + (int) (yscale * (y[from[i]] - ymin));
			int xto = margin + gap + halfbw + (int) (xscale * (x[to[i]] - xmin));
			int yto = margin + gap + halfbh + (int) (yscale * (y[to[i]] - ymin));
			big.drawLine(xfrom, yfrom, xto, yto);

			int dx = xto - xfrom;
			if (dx < 0)
				dx = -dx;
			int dy = yto - yfrom;
			if (dy < 0)
				dy = -dy;

			// mybw matches the target box drawn below. A line steeper than the box diagonal leaves
			// through the top or bottom, so dy becomes half the box height and dx shrinks in
			// proportion; otherwise it leaves through a side. Example: dx 100, dy 20, mybw 60, bh
			// 30: 1200 < 3000, so dy = 60*20/200 = 6 and dx = 30. Each branch runs only when its
			// divisor is positive.
			int mybw = 12 + fm.stringWidth(name[to[i]]);

			if (dy * mybw > dx * bh) {
				dx = (bh * dx) / (2 * dy);
				dy = bh / 2;
			}
			if (dy * mybw < dx * bh) {
				dy = (mybw * dy) / (2 * dx);
				dx = mybw / 2;
			}
			if (xto > xfrom)
				xto = xto - dx;
			else
				xto = xto + dx;
			if (yto > yfrom)
				yto = yto - dy;
			else
				yto = yto + dy;

			// The source end is clipped the same way, starting from the already shortened offsets,
			// which keep the line's slope.
			mybw = 12 + fm.stringWidth(name[from[i]]);

			if (dy * mybw > dx * bh) {
				dx = (bh * dx) / (2 * dy);
				dy = bh / 2;
			}
			if (dy * mybw < dx * bh) {
				dy = (mybw * dy) / (2 * dx);
				dx = mybw / 2;
			}
			if (xto < xfrom)
				xfrom = xfrom - dx;
			else
				xfrom = xfrom + dx;
			if (yto < yfrom)
				yfrom = yfrom - dy;
			else
				yfrom = yfrom + dy;

			// For the marks, (dx, dy) becomes a perpendicular of length aw, and each base point
			// lies al back from its end along the line.
			double dist = (xto - xfrom) * (xto - xfrom) + (yto - yfrom)
					* (yto - yfrom);
			dist = Math.sqrt(dist);
			if (dist > al + al) {
				dx = (int) (aw * (yfrom - yto) / dist);
				dy = (int) (aw * (xto - xfrom) / dist);
				int xbase = xto + (int) ((xfrom - xto) * al / dist);
				int ybase = yto + (int) ((yfrom - yto) * al / dist);
				// A positive tp draws a fork from the base out to both sides of the end, and t0
				// equal to 0 a bar across the line at the base; fp and f0 do the same at the
				// source end.
				if (tp[i] > 0) {
					big.drawLine(xbase, ybase, xto + dx, yto + dy);
					big.drawLine(xbase, ybase, xto - dx, yto - dy);
				}
				if (t0[i] == 0)
					big.drawLine(xbase + dx, ybase + dy, xbase - dx, ybase - dy);
				xbase = xfrom + (int) ((xto - xfrom) * al / dist);
				ybase = yfrom + (int) ((yto - yfrom) * al / dist);
				if (fp[i] > 0) {
					big.drawLine(xbase, ybase, xfrom + dx, yfrom + dy);
					big.drawLine(xbase, ybase, xfrom - dx, yfrom - dy);
				}
				if (f0[i] == 0)
					big.drawLine(xbase + dx, ybase + dy, xbase - dx, ybase - dy);
			}
		}

		x1 = new int[name.length];
		y1 = new int[name.length];
		x2 = new int[name.length];
		y2 = new int[name.length];

		for (int i = 0; i < name.length; i++) {
			// Each box is 12 pixels wider than its own label and bh tall, centred on the node's
			// scaled position.
			int mybw = bw;
			{
				mybw = 12 + fm.stringWidth(name[i]);
			}
			int myhalfbw = mybw / 2;
			int xmid = margin + gap + halfbw + (int) (xscale * (x[i] - xmin));
			int ymid = margin + gap + halfbh + (int) (yscale * (y[i] - ymin));

			big.setColor(Color.gray);

			big.fill3DRect(xmid - myhalfbw, ymid - halfbh, mybw, bh, true);

			x1[i] = xmid - myhalfbw;
			y1[i] = ymid - halfbh;
			x2[i] = x1[i] + bw;
			y2[i] = y1[i] + bh;

			big.setColor(Color.black);
			// The label is centred horizontally, and its baseline sits half the ascent below the
			// centre to centre it roughly in the box.
			big.drawString(name[i], xmid - fm.stringWidth(name[i]) / 2, ymid
					+ fm.getAscent() / 2);
		}

		big.setColor(Color.black);
		big.drawRect(gap, gap, ww - 2 * gap, hh - 2 * gap);
	}

	/**
	 * Reduces crossings and spring energy starting from the circular layout, then finishes with
	 * planarlay. step falls from 2.0 by 0.01, about 200 rounds; while crossings remain, each round
	 * straightens a chain with uncross or, failing that, jitters every node by up to
	 * edgelength*step/2 per axis, then makes 20 Newton moves. Reaching zero crossings goes
	 * straight to planarlay.
	 */
	void graphlay() {
		double step = 2.0;
		double dstep = 0.01;
		int newic;
		int m;

		int ic = crosses();
		if (ic == 0) {
			planarlay();
			return;
		}

		while (step > 0.0) {
			if (ic > 0) {
				if (uncross()) {
					newic = crosses();
					if (newic != ic) {
						ic = newic;
						if (ic == 0) {
							planarlay();
							return;
						}
					}
				} else {
					for (int i = 0; i < name.length; i++) {
						x[i] = x[i] + edgelength * step * (Math.random() - 0.5);
						y[i] = y[i] + edgelength * step * (Math.random() - 0.5);
					}
					newic = crosses();
					if (newic != ic) {
						ic = newic;
						if (ic == 0) {
							planarlay();
							return;
						}
					}
				}
			}
			// Each move is applied to whichever node has the largest energy gradient at that
			// moment.
			for (int i = 0; i < 20; i++) {
				m = max_Delta_i();
				compute_deltas(m);
				x[m] = x[m] + delta_x;
				y[m] = y[m] + delta_y;
			}
			newic = crosses();
			if (newic != ic) {
				ic = newic;
				if (ic == 0) {
					planarlay();
					return;
				}
			}
			step = step - dstep;
		}
		planarlay();
	}

	/**
	 * Maps x and y separately onto -0.9..0.9 centred on 0. Example: x from 2 to 4 gives xa = 0.9
	 * and xb = -2.7, so 2 maps to -0.9 and 4 to 0.9; if all values are equal the scale is 0 and
	 * every node maps to 0.
	 */
	void normalize() {
		double xmin = 1.0E20;
		double xmax = -1.0E20;
		double ymin = 1.0E20;
		double ymax = -1.0E20;

		for (int i = 0; i < x.length; i++) {
			if (x[i] > xmax)
				xmax = x[i];
			if (y[i] > ymax)
				ymax = y[i];
			if (x[i] < xmin)
				xmin = x[i];
			if (y[i] < ymin)
				ymin = y[i];
		}

		double xa = 0.0;
		if (xmax > xmin)
			xa = 1.8 / (xmax - xmin);
		double xb = -0.5 * (xmin + xmax) * xa;

		double ya = 0.0;
		if (ymax > ymin)
			ya = 1.8 / (ymax - ymin);
		double yb = -0.5 * (ymin + ymax) * ya;

		for (int i = 0; i < x.length; i++) {
			x[i] = xa * x[i] + xb;
			y[i] = ya * y[i] + yb;
		}
	}

	/**
	 * 2000 steps each straighten one crossing chain if there is one, push every node away from
	 * every link it is not on and from the borders at ±1, then move along that force scaled so the
	 * largest component moves 0.2. Begins and ends with normalize.
	 */
	void planarlay() {
		double edgew = 5.0;
		double mind = 0.001;
		double step = 0.2;

		normalize();

		// Any node lying within mind of a later node is nudged by a random amount below mind on
		// each axis.
		for (int i = 0; i < x.length - 1; i++) {
			for (int j = i + 1; j < x.length; j++) {
				double dx = x[i] - x[j];
				double dy = y[i] - y[j];
				if (dx * dx + dy * dy < mind * mind) {
					x[i] = x[i] + mind * Math.random();
					y[i] = y[i] + mind * Math.random();
				}
			}
		}

		for (int istep = 0; istep < 2000; istep++) {
			if (crosses() > 0)
				uncross();

			// Repulsion of each node from the arcs it is not on

			double[] gx = new double[x.length];
			double[] gy = new double[y.length];
			for (int i = 0; i < x.length; i++) {
				for (int j = 0; j < from.length; j++) {
					if (from[j] == i || to[j] == i)
						continue;
					try {
						{
							// Finds the nearest point of link j to node i: the nearer endpoint, or
							// the foot of the perpendicular when it falls strictly inside the
							// segment; t is that foot's fraction along the link from its from
							// node.
							double s2m = 1.0E20;
							double dxm = 0.0;
							double dym = 0.0;
							double x0 = x[from[j]];
							double y0 = y[from[j]];
							double x1 = x[to[j]];
							double y1 = y[to[j]];

							double dx = x[i] - x0;
							double dy = y[i] - y0;
							double s2 = dx * dx + dy * dy;

							if (s2 < s2m) {
								s2m = s2;
								dxm = dx;
								dym = dy;
							}

							dx = x[i] - x1;
							dy = y[i] - y1;
							s2 = dx * dx + dy * dy;

							if (s2 < s2m) {
								s2m = s2;
								dxm = dx;
								dym = dy;
							}

							double t = ((y0 - y1) * (y0 - y[i]) + (x0 - x1)
									* (x0 - x[i]))
									/ ((y0 - y1) * (y0 - y1) + (x0 - x1)
											* (x0 - x1));

							if (t > 0.0 && t < 1.0) {
								dxm = x[i] - (x0 + t * (x1 - x0));
								dym = y[i] - (y0 + t * (y1 - y0));
								s2m = dxm * dxm + dym * dym;
							}

							// The push is the offset divided by s^4, so its size falls as 1/s^3,
							// with s held at least mind to bound it. Example: s = 0.1 gives a
							// magnitude of 1000.
							double s = mind;
							if (s2m > mind * mind)
								s = Math.sqrt(s2m);
							gx[i] = gx[i] + dxm / (s * s * s * s);
							gy[i] = gy[i] + dym / (s * s * s * s);
						}
					} catch (Exception e) {
						System.out.println("ouch: " + e);
					}
				}
			}
			// borders

			for (int i = 0; i < x.length; i++) {
				if (x[i] >= 1.0 - mind)
					gx[i] = gx[i] - edgew / (mind * mind);
				else if (x[i] <= -1.0 + mind)
					gx[i] = gx[i] + edgew / (mind * mind);
				else {
					double d = 1 - x[i];
					gx[i] -= edgew / (d * d);
					d = x[i] + 1;
					gx[i] += edgew / (d * d);
				}
				if (y[i] >= 1.0 - mind)
					gy[i] = gy[i] - edgew / (mind * mind);
				else if (y[i] <= -1.0 + mind)
					gy[i] = gy[i] + edgew / (mind * mind);
				else {
					double d = 1 - y[i];
					gy[i] -= edgew / (d * d);
					d = y[i] + 1;
					gy[i] += edgew / (d * d);
				}
			}

			// normalize gradient and take a step

			double gmax = 0.0;
			// gmax is the largest absolute force component; dividing by it caps every move at
			// step, and a zero gmax is replaced by 1.
			for (int i = 0; i < x.length; i++) {
				if (gx[i] > gmax)
					gmax = gx[i];
				if (-gx[i] > gmax)
					gmax = -gx[i];
				if (gy[i] > gmax)
					gmax = gy[i];
				if (-gy[i] > gmax)
					gmax = -gy[i];
			}

			if (gmax == 0.0)
				gmax = 1.0;

			for (int i = 0; i < x.length; i++) {
				x[i] = x[i] + step * gx[i] / gmax;
				y[i] = y[i] + step * gy[i] / gmax;
			}
		}
		normalize();
	}

	/**
	 * Returns 1/d², except that below d = edgelength/2 the part above 1/r² is multiplied by ten.
	 * Example: edgelength 0.5 gives r = 0.25 and rf = 16; d = 0.2 gives 25, returned as 16 + 10*9
	 * = 106.
	 */
	double gravforce(double d) {
		double r = edgelength * 0.5;
		double f = 1 / (d * d);
		double rf = 1 / (r * r);
		if (f > rf)
			f = rf + 10 * (f - rf);
		return f;
	}

	/**
	 * Sets dE_dXm and dE_dYm to the gradient at node m of ½Σ streng[m][i]·(d −
	 * edgelength·hops[m][i])², so each pair pulls or pushes toward edgelength per hop, and delta_m
	 * to the gradient's length.
	 */
	void Delta(int m) {
		dE_dXm = 0.0;
		dE_dYm = 0.0;
		for (int i = 0; i < name.length; i++) {
			if (i != m) {
				double d_x = x[m] - x[i];
				double d_y = y[m] - y[i];
				double d = Math.sqrt((d_x * d_x) + (d_y * d_y));
				dE_dXm = dE_dXm + streng[m][i] * d_x
						* (d - edgelength * hops[m][i]) / d;
				dE_dYm = dE_dYm + streng[m][i] * d_y
						* (d - edgelength * hops[m][i]) / d;
			}
		}
		delta_m = Math.sqrt((dE_dXm * dE_dXm) + (dE_dYm * dE_dYm));
	}

	/**
	 * Returns the node with the largest delta_m and leaves that node's gradient in the fields;
	 * returns -1 when every delta_m is 0.
	 */
	int max_Delta_i() {
		double max_dE_dXm = 0.0;
		double max_dE_dYm = 0.0;
		double max_delta = 0.0;
		int max_i = -1;

		for (int i = 0; i < name.length; i++) {
			Delta(i);
			if (delta_m > max_delta) {
				max_delta = delta_m;
				max_i = i;
				max_dE_dXm = dE_dXm;
				max_dE_dYm = dE_dYm;
			}
		}
		delta_m = max_delta;
		dE_dXm = max_dE_dXm;
		dE_dYm = max_dE_dYm;
		return max_i;
	}

	/**
	 * Solves the 2x2 Newton system Hessian·(delta_x, delta_y) = −gradient for node m's energy; the
	 * locals shadow the dE fields, which keep max_Delta_i's values.
	 */
	void compute_deltas(int m) {

		double dE_dXm = 0.0;
		double dE_dYm = 0.0;
		double d2E_dXm2 = 0.0;
		double d2E_dXmdYm = 0.0;
		double d2E_dYm2 = 0.0;

		for (int i = 0; i < name.length; i++) {
			if (i != m) {
				double xd = x[m] - x[i];
				double yd = y[m] - y[i];
				double d = Math.sqrt(xd * xd + yd * yd);
				double denom = d * d * d;
				dE_dXm = dE_dXm + streng[m][i] * xd
						* (d - edgelength * hops[m][i]) / d;
				dE_dYm = dE_dYm + streng[m][i] * yd
						* (d - edgelength * hops[m][i]) / d;
				d2E_dXm2 = d2E_dXm2 + streng[m][i]
						* (1 - edgelength * hops[m][i] * yd * yd / denom);
				d2E_dXmdYm = d2E_dXmdYm + streng[m][i] * edgelength
						* hops[m][i] * xd * yd / denom;
				d2E_dYm2 = d2E_dYm2 + streng[m][i]
						* (1 - edgelength * hops[m][i] * xd * xd / denom);
			}
		}

		// From Hxx·dx + Hxy·dy = −gx and Hxy·dx + Hyy·dy = −gy: dy = (Hxy·gx − Hxx·gy)/(Hxx·Hyy −
		// Hxy²), then dx from the first equation.
		delta_y = (d2E_dXmdYm * dE_dXm - d2E_dXm2 * dE_dYm)
				/ (d2E_dXm2 * d2E_dYm2 - d2E_dXmdYm * d2E_dXmdYm);
		delta_x = (-dE_dXm - d2E_dXmdYm * delta_y) / d2E_dXm2;
	}

	/**
	 * Counts unordered pairs of crossing links, testing each pair once.
	 */
	int crosses() {
		int ans = 0;
		for (int i = 0; i < from.length - 1; i++) {
			for (int j = i + 1; j < from.length; j++) {
				if (cross(from[i], to[i], from[j], to[j]) == true)
					ans++;
			}
		}
		return ans;
	}

	/**
	 * Links sharing an endpoint never count. Otherwise it solves from0 + t0·(to0 − from0) = from1
	 * + t1·(to1 − from1) by Cramer's rule, with a, d the first link's direction and b, e the
	 * negated second; both parameters within 0..1 plus a 0.0001 margin means the segments meet, so
	 * touching counts.
	 */
	boolean cross(int fp0, int tp0, int fp1, int tp1) {
		double t0, t1;
		double det;

		if (fp0 == fp1 || fp0 == tp1 || tp0 == tp1 || tp0 == fp1)
			return (false);
		else {
			double a = x[tp0] - x[fp0];
			double b = x[fp1] - x[tp1];
			double c = x[fp1] - x[fp0];
			double d = y[tp0] - y[fp0];
			double e = y[fp1] - y[tp1];
			double f = y[fp1] - y[fp0];

			det = a * e - b * d;
			// Parallel links count only when both numerators are within 0.001 of zero.
			if (det == 0) {
				if (Math.abs(c * e - b * f) > 0.001)
					return (false);
				if (Math.abs(a * f - c * d) > 0.001)
					return (false);
				return (true); // points are colinear so intersect
			}
			t0 = (c * e - b * f) / det;
			t1 = (a * f - c * d) / det;

			if (t0 > -0.0001 && t0 < 1.0001 && t1 > -0.0001 && t1 < 1.0001)
				return (true);
			else
				return (false);
		}
	}

	// uncross() returns true if this has done a move, false otherwise
	boolean uncross() {
		chain ichain;
		boolean doh;
		boolean goodarc;
		String s;
		chain mychain = null;

		// For each crossing pair it tries the chain through each of the two links; a chain needs
		// an interior node and is refused if the segment between its ends would cross any link not
		// touching an interior node.
		for (int i = 0; i < from.length - 1; i++) {
			for (int j = i + 1; j < from.length; j++) {
				if (cross(from[i], to[i], from[j], to[j]) == true) {
					// Here we deal with trying to move an arc i that crosses
					// something.
					ichain = new chain(this, i);
					if (ichain.len > 2) {
						// Rule out this chain if straightening it would make it
						// cross another arc.
						doh = false;
						for (int k = 0; k < from.length; k++) {
							goodarc = true;
							for (int m = 1; m <= ichain.len - 1; m++) {
								if (from[k] == ichain.list[m])
									goodarc = false;
								if (to[k] == ichain.list[m])
									goodarc = false;
							}
							if (goodarc == true && doh == false)
								doh = cross(from[k], to[k], ichain.list[0],
										ichain.list[ichain.len - 1]);
						}
						if (doh == true)
							ichain = null; // Only delete if this will cause a
											// cross
					} else
						ichain = null; // Chain too short to straighten.

					// A chain replaces the held one only when nothing is held yet or it is
					// strictly shorter, so the first shortest chain wins.
					if (mychain == null
							|| (ichain != null && mychain.len > ichain.len))
						mychain = ichain;

					// We now repeat the above for j.
					ichain = new chain(this, j);
					if (ichain.len > 2) {
						doh = false;
						for (int k = 0; k < from.length; k++) {
							goodarc = true;
							for (int m = 1; m <= ichain.len - 1; m++) {
								if (from[k] == ichain.list[m])
									goodarc = false;
								if (to[k] == ichain.list[m])
									goodarc = false;
							}
							if (goodarc == true && doh == false)
								doh = cross(from[k], to[k], ichain.list[0],
										ichain.list[ichain.len - 1]);
						}
						if (doh == true)
							ichain = null;
					} else
						ichain = null;
					if (mychain == null
							|| (ichain != null && mychain.len > ichain.len))
						mychain = ichain;
				}
			}
		}
		// Each interior node k is moved to fraction k/len of the way from the first chain end
		// toward the last.
		if (mychain != null) {
			s = "" + name[mychain.list[0]];
			for (int k = 1; k < mychain.len - 1; k++) {
				s = s + "," + name[mychain.list[k]];
				x[mychain.list[k]] = x[mychain.list[0]] + k
						* (x[mychain.list[mychain.len - 1]] - x[mychain.list[0]])
						/ (mychain.len);
				y[mychain.list[k]] = y[mychain.list[0]] + k
						* (y[mychain.list[mychain.len - 1]] - y[mychain.list[0]])
						/ (mychain.len);
			}
			return (true);
		} else
			return (false);
	}

	/**
	 * A run of links through link i: from each end the walk continues while the current node has
	 * exactly one neighbour besides the one it came from.
	 */
	class chain {

		int[] list;
		int len;
		boolean leftleaf;
		boolean rightleaf;

		chain(Ergraph e, int i) {
			int[] chain1;
			int cf, ct;
			String s;
			int next, other;
			boolean fresh;
			boolean frombranch;
			boolean tobranch;

			// chain1 has 2n slots with link i's ends at n−1 and n, leaving room to grow left from
			// cf and right from ct.
			chain1 = new int[2 * e.name.length];

			cf = e.name.length - 1;
			chain1[cf] = e.from[i];
			ct = e.name.length;
			chain1[ct] = e.to[i];
			fresh = true;
			frombranch = false;
			while (fresh == true) {
				next = -1;
				// Looks for neighbours of the leftmost node other than the node just inside it; a
				// second such neighbour marks a branch and stops the walk.
				for (int k = 0; k < e.from.length; k++) {
					if (frombranch == false) {
						other = -1;
						if (e.from[k] == chain1[cf] && e.to[k] != chain1[cf + 1])
							other = e.to[k];
						if (e.to[k] == chain1[cf] && e.from[k] != chain1[cf + 1])
							other = e.from[k];
						if (other >= 0) {
							if (next >= 0)
								frombranch = true;
							else
								next = other;
						}
					}
				}

				if (next >= 0 && frombranch == false) {
					cf--;
					chain1[cf] = next;
				} else
					fresh = false;
				// Arriving back at either end of link i closes a cycle; that node is kept and the
				// walk stops.
				if (fresh == true && next >= 0
						&& (next == e.from[i] || next == e.to[i])) {
					frombranch = true;
					fresh = false;
				}
			}

			tobranch = false;
			fresh = true;
			// The right walk mirrors the left one from ct.
			while (fresh == true) {
				next = -1;
				for (int k = 0; k < e.from.length; k++) {
					if (tobranch == false) {
						other = -1;
						if (e.from[k] == chain1[ct] && e.to[k] != chain1[ct - 1])
							other = e.to[k];
						if (e.to[k] == chain1[ct] && e.from[k] != chain1[ct - 1])
							other = e.from[k];
						if (other >= 0) {
							if (next >= 0)
								tobranch = true;
							else
								next = other;
						}
					}
				}
				if (next >= 0 && tobranch == false) {
					ct++;
					chain1[ct] = next;
				} else
					fresh = false;
				if (fresh == true && next >= 0
						&& (next == e.from[i] || next == e.to[i])) {
					tobranch = true;
					fresh = false;
				}
			}

			// list is chain1[cf..ct], so len is at least 2, the two ends of link i.
			len = ct - cf + 1;
			list = new int[this.len];
			s = "";
			for (int j = 0; j < this.len; j++) {
				list[j] = chain1[cf + j];
			}
		}
	}
}
