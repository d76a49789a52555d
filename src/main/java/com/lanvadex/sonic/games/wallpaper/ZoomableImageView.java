/*
 * Displays one drawable through an image matrix. onMeasure fits and centres it, and onTouchEvent
 * shifts the matrix for one-finger drags while passing every event to a ScaleGestureDetector whose
 * listener holds this view. The drag clamp reads the fitted base size, scale and maxTranslate
 * fields.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

// Scale 1 fits and centres the image; a pinch zooms it, one finger drags it within its bounds.
class ZoomableImageView extends ImageView
{
	float scale = 1, minScale = 1, maxScale = 3;
	float maxTranslateX, maxTranslateY, viewWidth, viewHeight, baseWidth, baseHeight, offsetX, offsetY;
	final Matrix matrix = new Matrix();
	final float[] matrixValues = new float[9];
	// 0: none, 1: drag, 2: zoom.
	int touchMode;
	final PointF last = new PointF();
	final ScaleGestureDetector detector;
	ZoomableImageView(Context context)
	{
		super(context);
		detector = new ScaleGestureDetector(context, new ZoomableImageScaleListener(this));
		setScaleType(ScaleType.MATRIX);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
		Drawable d = getDrawable();
		// A missing or sizeless drawable leaves the matrix unchanged, since fitting needs a
		// positive size.
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0)
			return;
		// The smaller ratio keeps the whole image in view: a 2000x2000 image in a 1080x1920 view
		// gives fit 0.54, a 1080x1080 base and offsetY 420.
		float fit = Math.min(viewWidth / d.getIntrinsicWidth(), viewHeight / d.getIntrinsicHeight());
		// Every measure pass resets the zoom to 1 along with the matrix.
		scale = 1;
		baseWidth = fit * d.getIntrinsicWidth();
		baseHeight = fit * d.getIntrinsicHeight();
		offsetX = (viewWidth - baseWidth) / 2;
		offsetY = (viewHeight - baseHeight) / 2;
		matrix.setScale(fit, fit);
		matrix.postTranslate(offsetX, offsetY);
		setImageMatrix(matrix);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, so a pinch is tracked alongside the drag logic.
		detector.onTouchEvent(event);
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			last.set(event.getX(), event.getY());
			touchMode = 1;
			// While zoomed, the pager leaves the drag to this view.
			getParent().requestDisallowInterceptTouchEvent(scale > minScale);
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == 1)
			{
				matrix.getValues(matrixValues);
				float x = matrixValues[Matrix.MTRANS_X];
				float y = matrixValues[Matrix.MTRANS_Y];
				// A side larger than the view moves within [-maxTranslate, 0]; a smaller one stays.
				float dx = baseWidth * scale > viewWidth ? Math.max(-maxTranslateX, Math.min(0, x + event.getX() - last.x)) - x : 0;
				float dy = baseHeight * scale > viewHeight ? Math.max(-maxTranslateY, Math.min(0, y + event.getY() - last.y)) - y : 0;
				matrix.postTranslate(dx, dy);
				last.set(event.getX(), event.getY());
			}
			break;
		case MotionEvent.ACTION_UP:
		// A lifted second finger also ends the drag, so the remaining finger can't move the image
		// until a new ACTION_DOWN.
		case MotionEvent.ACTION_POINTER_UP:
			touchMode = 0;
			break;
		}
		setImageMatrix(matrix);
		return true;
	}
}
