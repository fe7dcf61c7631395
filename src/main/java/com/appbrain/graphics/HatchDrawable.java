/*
 * Builds one small square tile in the constructor, with a solid color1 background and color2
 * diagonal stripes, and wraps it in a repeating bitmap shader. Drawing then just paints the canvas
 * with that shader, so the pattern costs nothing to rebuild per frame.
 */
package com.appbrain.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import cmn.DisplayUtil;

/** Fills its bounds with a repeating diagonal hatch pattern. */
public class HatchDrawable extends Drawable {
  private Paint patternPaint;

  public HatchDrawable(int color1, int color2) {
    // The tile side is 4dp converted to pixels, so the stripe spacing matches across screen
    // densities.
    int size = DisplayUtil.dpToPx(4.0f);
    Bitmap pattern = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Paint linePaint = new Paint();
    linePaint.setColor(color2);
    // The stroke is a fifth of the tile side; for example, a 10px tile gives 2px stripes.
    linePaint.setStrokeWidth(size / 5.0f);
    Canvas pc = new Canvas(pattern);
    pc.drawColor(color1);
    // Extra lines past the tile edges keep the stripes seamless when repeated
    pc.drawLine(0, size, size, 0, linePaint);
    pc.drawLine(-size, size, size, -size, linePaint);
    pc.drawLine(0, size * 2, size * 2, 0, linePaint);
    patternPaint = new Paint();
    patternPaint.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT,
        Shader.TileMode.REPEAT));
  }

  @Override
  public void draw(Canvas canvas) {
    // drawPaint fills the canvas's whole current clip rather than only this drawable's bounds.
    canvas.drawPaint(patternPaint);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
  }

}
