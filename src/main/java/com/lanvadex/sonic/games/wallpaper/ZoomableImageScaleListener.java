/*
 * Applies pinch gestures to a ZoomableImageView by writing its scale, translation limits and
 * matrix directly. The scale is held between the view's minScale and maxScale. When the image fits
 * the view on an axis it zooms about the view centre, otherwise about the gesture focus. After
 * shrinking, it pulls the translation back so the edges stay inside the limits.
 */
package com.lanvadex.sonic.games.wallpaper;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomableImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final ZoomableImageView view;
	ZoomableImageScaleListener(ZoomableImageView view){
		this.view = view;
	}
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float factor = detector.getScaleFactor();
		float origScale = view.scale;
		view.scale *= factor;
		// On clamping, factor becomes the ratio actually applied: scale 2.8 times 1.5 against a
		// max of 3 gives factor 3/2.8, about 1.07.
		if (view.scale > view.maxScale) {
			view.scale = view.maxScale;
			factor = view.maxScale / origScale;
		} else if (view.scale < view.minScale) {
			view.scale = view.minScale;
			factor = view.minScale / origScale;
		}

		// These limits bound the allowed shift: width 1000, scale 2 and offsetX 50 give 2000 -
		// 1000 - 200 = 800.
		view.maxTranslateX = view.viewWidth * view.scale - view.viewWidth  - 2 * view.offsetX * view.scale;
		view.maxTranslateY = view.viewHeight * view.scale - view.viewHeight  - 2 * view.offsetY * view.scale;
	
		if (view.baseWidth * view.scale <= view.viewWidth || view.baseHeight * view.scale <= view.viewHeight) {
			// Image fits the view in at least one direction: scale around the center
			view.matrix.postScale(factor, factor, view.viewWidth / 2, view.viewHeight / 2);
			// Edges are corrected only when the factor is below one, that is, when shrinking.
			if(factor < 1)
			{
				view.matrix.getValues(view.matrixValues);
				float x = view.matrixValues[Matrix.MTRANS_X];
				float y = view.matrixValues[Matrix.MTRANS_Y];
				// A rounded scaled width below the view width clamps only the vertical offset, and
				// otherwise only the horizontal one.
				if(Math.round(view.baseWidth * view.scale) < view.viewWidth)
				{
					if (y < -view.maxTranslateY)
						view.matrix.postTranslate(0f, -(y + view.maxTranslateY));
					else if (y > 0)
						view.matrix.postTranslate(0f, -y);
				}else
				{
					if (x < -view.maxTranslateX)
						view.matrix.postTranslate(-(x + view.maxTranslateX), 0f);
					else if (x > 0)
						view.matrix.postTranslate(-x, 0f);
				}
			}
		}else
		{
			// Image larger than the view: scale around the gesture focus and clamp the edges
			view.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
			view.matrix.getValues(view.matrixValues);
			float x = view.matrixValues[Matrix.MTRANS_X];
			float y = view.matrixValues[Matrix.MTRANS_Y];
			// Each translation is kept between minus its maxTranslate and zero.
			if (factor < 1) {
				if (x < -view.maxTranslateX)
					view.matrix.postTranslate(-(x + view.maxTranslateX), 0);
				else if (x > 0)
					view.matrix.postTranslate(-x, 0);
				if (y < -view.maxTranslateY)
					view.matrix.postTranslate(0, -(view.maxTranslateY + y));
				else if (y > 0)
					view.matrix.postTranslate(0, -y);
			}
		}
		return true;
	}
	
	@Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on calling onScale for this gesture.
        view.touchMode = 2;
        return true;
    }

}
