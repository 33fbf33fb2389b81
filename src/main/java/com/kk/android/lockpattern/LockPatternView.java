/*
 * Draws a 3×3 grid of dots in a square view and turns a finger drag into a string of cell digits
 * '1' to '9', numbered row by row from the top left. Touch events add each dot the finger passes
 * near to the shared pattern buffer and repaint. onDraw joins the recorded dots in order with a
 * line, and lifting the finger hands the sequence to the listener. The buffer is cleared only when
 * a new drag starts, so the last pattern stays drawn until then.
 */
package com.kk.android.lockpattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Nine dots in a square; a drag through them records the pattern, lifting hands it on. */
public class LockPatternView extends View {

	public interface OnPatternListener {
		void onPatternDetected(char[] pattern);
	}

	/**
	 * Cell digits in drag order; the touch check keeps each digit to one occurrence.
	 */
	private final StringBuilder pattern = new StringBuilder();
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnPatternListener listener;

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dotPaint.setColor(0xFF9E9E9E);
		linePaint.setColor(0xFF2196F3);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
	}

	public void setOnPatternListener(OnPatternListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the smaller of the offered width and height so the view is square; the touch code
		// divides y by the width, which is right only because of this.
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec),
				MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(size, size);
	}

	private float centre(int index) {
		// Pixel centre of column or row 0..2; in a 300 px view index 1 gives 1.5 * 300 / 3 = 150.
		return (index + 0.5f) * getWidth() / 3;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pattern.setLength(0);
			// fall through: the dot under the finger starts the new pattern
		case MotionEvent.ACTION_MOVE:
			// Maps the touch to a grid cell; x=160, y=260 in a 300 px view gives col 1, row 2, so
			// cell '8'. Points just outside the view can still truncate to 0, and the distance
			// check below then rejects them.
			int col = (int) (event.getX() * 3 / getWidth());
			int row = (int) (event.getY() * 3 / getWidth());
			char cell = (char) ('1' + row * 3 + col);
			// A cell counts only when the finger is within getWidth() / 9 pixels of its centre
			// (integer division, 33 for 300 px) and its digit is not yet recorded, so the gaps
			// between dots add nothing and no dot repeats.
			if (col >= 0 && col < 3 && row >= 0 && row < 3
					&& Math.hypot(event.getX() - centre(col), event.getY() - centre(row)) < getWidth() / 9
					&& pattern.indexOf(String.valueOf(cell)) < 0) {
				pattern.append(cell);
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (pattern.length() > 0 && listener != null) {
				// toCharArray gives the listener a new array, which stays as it is when the buffer
				// is cleared by the next drag; an empty drag reports nothing.
				listener.onPatternDetected(pattern.toString().toCharArray());
			}
			break;
		}
		// Returning true for every action keeps the rest of the gesture, including MOVE and UP,
		// coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < 9; i++) {
			// Dot i sits at column i % 3 and row i / 3, the same numbering onTouchEvent uses for
			// its digits.
			canvas.drawCircle(centre(i % 3), centre(i / 3), getWidth() / 30f, dotPaint);
		}
		Path path = new Path();
		for (int i = 0; i < pattern.length(); i++) {
			// Turns digit '1'..'9' back into index 0..8.
			int cell = pattern.charAt(i) - '1';
			if (i == 0) {
				path.moveTo(centre(cell % 3), centre(cell / 3));
			} else {
				path.lineTo(centre(cell % 3), centre(cell / 3));
			}
		}
		canvas.drawPath(path, linePaint);
	}
}
