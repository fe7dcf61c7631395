package com.selreza.hd.daynight_analogclock;

import android.util.Log;

import com.badlogic.gdx.a.a.s;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Live wallpaper renderer that draws an analog clock over an optional background image; the scene
 * is rebuilt from the preferences on every size change.
 */
public final class ClockWallpaperRenderer implements AndroidWallpaperListener, c_2 {
	private com.badlogic.gdx.scenes.scene2d.e backgroundGroup;
	private com.badlogic.gdx.scenes.scene2d.ui.a secondHandImage;
	private com.badlogic.gdx.scenes.scene2d.ui.a blockRightImage;
	private com.badlogic.gdx.scenes.scene2d.ui.a hourHandImage;
	private com.badlogic.gdx.scenes.scene2d.ui.a minuteHandImage;
	private com.badlogic.gdx.scenes.scene2d.ui.a blockLeftImage;
	private com.badlogic.gdx.scenes.scene2d.ui.a backgroundImage;
	private com.badlogic.gdx.scenes.scene2d.e clockGroup;
	private com.badlogic.gdx.scenes.scene2d.ui.a dialImage;
	private com.badlogic.gdx.scenes.scene2d.h stage;
	private s textureParams;
	public static float scale;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy\ufffd\ufffdMM\ufffd\ufffddd\ufffd\ufffd");
	Calendar calendar = Calendar.getInstance();
	SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    int screenHeight;
    int screenWidth;
	/**
	 * Starts at 0.5 so the parallax background is centered before the first offsetChange arrives.
	 */
	float offset = 0.5f;
	com.badlogic.gdx.graphics.g2d.b font;
	t spriteBatch;
	boolean previewMode = false;
	com.badlogic.gdx.a.f assetManager;
	com.badlogic.gdx.scenes.scene2d.ui.b weekLabel,dayLabel;
	String backgroundName;

	@Override
	public final void a() {
		// Screen size must be read before setupScene, which derives scale and every position from
		// it.
		screenWidth = com.badlogic.gdx.g.b.getWidth();
		screenHeight = com.badlogic.gdx.g.b.getHeight();
		
		assetManager = new com.badlogic.gdx.a.f(new AssetResolver());
		
		textureParams = new s();
		textureParams.c = true;
		textureParams.f = r.MipMapLinearNearest;
		textureParams.g = r.Linear;
		
		// Every path that setupScene later fetches by name is queued here, and the no-argument
		// call below comes before setupScene so these assets exist when it runs.
		assetManager.a(
				"data/d.png",
				p.class, 
				textureParams);	
		assetManager.b(
				"data/d.pack",
				u.class);			
		assetManager.a(
				"data/b.png",
				p.class, 
				textureParams);	
		assetManager.b(
				"data/b.pack",
				u.class);			
		assetManager.a(
				"data/h.png",
				p.class, 
				textureParams);
		assetManager.b(
				"data/h.pack",
				u.class);
		
		
		// setupScene loads "data/" plus the settings_bg value plus ".jpg", so each background
		// preference value needs a matching entry queued here.
		assetManager.a(
				"data/bg1.jpg",
				p.class, 
				textureParams);	
		assetManager.a(
				"data/bg2.jpg",
				p.class, 
				textureParams);	
		assetManager.a(
				"data/bg3.jpg",
				p.class, 
				textureParams);	
		assetManager.a(
				"data/bg4.jpg",
				p.class, 
				textureParams);	
		assetManager.a(
				"data/bg5.jpg",
				p.class, 
				textureParams);	
		assetManager.a(
				"data/bg6.jpg",
				p.class, 
				textureParams);	
			
		assetManager.a();
				
		font = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.g.e.internal("data/fangzhengshuti1.fnt"), com.badlogic.gdx.g.e.internal("data/fangzhengshuti1.png"),false);

		spriteBatch=new t();
		stage = new com.badlogic.gdx.scenes.scene2d.h();
		setupScene();		
	}
	
	/**
	 * Reads the preferences again on each call, so a changed setting shows up on the next size
	 * change.
	 */
	private void setupScene() {
		backgroundName=LCLiveWallpaper.prefs.getString("settings_bg", "none");
		stage.b();
		// 461 px is the reference short side, e.g. a 720x1280 screen gives 720 / 461, about 1.56.
		scale=(float) (Math.min(screenHeight, screenWidth)/461.0f);
		clockGroup = new com.badlogic.gdx.scenes.scene2d.e();
		backgroundGroup = new com.badlogic.gdx.scenes.scene2d.e();
		if(!backgroundName.equals("none")){
			//add background image
			if(backgroundImage!=null){backgroundImage.a();}
			backgroundImage = new com.badlogic.gdx.scenes.scene2d.ui.a(
					(p) assetManager.a(
							"data/"+backgroundName+".jpg",
							p.class));
			// A square with side max(width, height) covers the screen in either orientation and
			// leaves horizontal overflow for the parallax.
			backgroundImage.b(Math.max(screenHeight, screenWidth), Math.max(screenHeight, screenWidth));
			backgroundGroup.b(backgroundImage.f(), backgroundImage.f());
			// Shifts left by offset times the overflow, e.g. 720 wide with a 1280 image and offset
			// 0.5 gives x = -280.
			backgroundGroup.a(-offset * (backgroundImage.f() - screenWidth), 0);//parallax
			backgroundGroup.b(backgroundImage);
		}
		clockGroup.b(screenWidth, screenHeight);
		clockGroup.a(0, 0);

		dialAtlas = (u) assetManager.a("data/d.pack", u.class);
		blockAtlas = (u) assetManager.a("data/b.pack", u.class);
		handAtlas = (u) assetManager.a("data/h.pack", u.class);

		
		String blockName = LCLiveWallpaper.prefs.getString("settings_block", "1");
		String dialImageName;
		String timeOfDay;
		com.badlogic.gdx.graphics.b blockFontColor;
		// Hours 7 to 17 select the "_d" dial and "day" regions, otherwise "_n" and "night";
		// daytime blocks 2 and 4 share the night font color.
		if(TimeUtil.isDayTime()){
			dialImageName = "_d";
			timeOfDay = "day";
			if(!blockName.equals("2")&&!blockName.equals("4")){
				blockFontColor = com.badlogic.gdx.graphics.b.c;
			}else{
				Log.i("blockddd", blockName);
				blockFontColor = com.badlogic.gdx.graphics.b.b;
			}
		}else{
			dialImageName = "_n";
			timeOfDay = "night";
			blockFontColor = com.badlogic.gdx.graphics.b.b;
		}
		dialImage = new com.badlogic.gdx.scenes.scene2d.ui.a(
				dialAtlas.a(LCLiveWallpaper.prefs.getString("settings_dial", "1")+dialImageName));
		dialImage.b(dialImage.f()*scale, dialImage.g()*scale);
		dialImage.a(
				(screenWidth - dialImage.f()) / 2,
				screenHeight - dialImage.g() - scale*screenHeight / 7);
		clockGroup.b(dialImage);

		final float dialCenterX = dialImage.d()
				+ dialImage.f() / 2;
		final float dialCenterY = dialImage.e()
				+ dialImage.g() / 2;
		
		// Style 4 uses two different regions, indices 1 and 2, for the two sides; other styles use
		// the style number as the index on both sides, so settings_block must parse as an int.
		if(blockName.equals("4")){
			blockLeftImage = new com.badlogic.gdx.scenes.scene2d.ui.a(blockAtlas.a("block"+timeOfDay+"_4",1));
			blockRightImage = new com.badlogic.gdx.scenes.scene2d.ui.a(blockAtlas.a("block"+timeOfDay+"_4",2));
		}else{
			blockLeftImage = new com.badlogic.gdx.scenes.scene2d.ui.a(blockAtlas.a("block"+timeOfDay,Integer.parseInt(blockName)));
			blockRightImage = new com.badlogic.gdx.scenes.scene2d.ui.a(blockAtlas.a("block"+timeOfDay,Integer.parseInt(blockName)));
		}
		blockLeftImage.b(blockLeftImage.f()*scale, blockLeftImage.g()*scale);
		// The left block spans cx-2w to cx-w and the right block cx+w to cx+2w, so they sit
		// symmetric about the dial center.
		blockLeftImage.a(
				dialCenterX - blockLeftImage.f()*2f,dialCenterY - blockLeftImage.g() / 2);
		clockGroup.b(blockLeftImage);

		blockRightImage.b(blockRightImage.f()*scale, blockRightImage.g()*scale);
		blockRightImage.a(
				blockRightImage.f()+dialCenterX,dialCenterY - blockRightImage.g() / 2);
		clockGroup.b(blockRightImage);

		String text = TimeUtil.getWeekdayName(Calendar.getInstance());
		com.badlogic.gdx.scenes.scene2d.ui.c labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.c(font, blockFontColor);
		weekLabel = new com.badlogic.gdx.scenes.scene2d.ui.b(text, labelStyle);
		// Text is measured unscaled and the same scale is applied to both the size and the
		// centering term.
		final float w = font.a(text).a;
		final float h = font.a(text).b;
		weekLabel.b(w * scale, h * scale);
		// The 8 * scale here and 4 * scale on the day label nudge each text right of its block
		// center.
		weekLabel.a(8*scale+blockLeftImage.d() + blockLeftImage.f() / 2 - scale*w / 2,
				blockLeftImage.e() + blockLeftImage.g() / 2 - weekLabel.g() / 2);
		clockGroup.b(weekLabel);

		String text2 = dayFormat.format(Calendar.getInstance().getTime());
		com.badlogic.gdx.scenes.scene2d.ui.c labelStyle2 = new com.badlogic.gdx.scenes.scene2d.ui.c(font, blockFontColor);
		dayLabel = new com.badlogic.gdx.scenes.scene2d.ui.b(text2, labelStyle2);
		final float w2 = font.a(text2).a;
		final float h2 = font.a(text2).b;
		dayLabel.b(w2 * scale, h2 * scale);
		dayLabel.a(4*scale+blockRightImage.d() + blockRightImage.f() / 2 - scale*w2 / 2,
				blockRightImage.e() + blockRightImage.g() / 2 - dayLabel.g() / 2);
		clockGroup.b(dayLabel);
		
		hourHandImage = new com.badlogic.gdx.scenes.scene2d.ui.a(
				handAtlas.a("hour"+timeOfDay, Integer.parseInt(LCLiveWallpaper.prefs.getString("settings_hand", "1"))));
		hourHandImage.b(hourHandImage.f()*scale, hourHandImage.g()*scale);
		// Origin at the image center, together with placing that center on the dial center, makes
		// the hand turn about the dial center; hand images need their pivot at the image center.
		hourHandImage.c(hourHandImage.f() / 2, hourHandImage.g() / 2);
		hourHandImage.a(
				dialCenterX - hourHandImage.f() / 2,
				dialCenterY - hourHandImage.g() / 2);
		clockGroup.b(hourHandImage);

		minuteHandImage = new com.badlogic.gdx.scenes.scene2d.ui.a(
				handAtlas.a("min"+timeOfDay,Integer.parseInt(LCLiveWallpaper.prefs.getString("settings_hand", "1"))));
		minuteHandImage.b(minuteHandImage.f()*scale, minuteHandImage.g()*scale);
		minuteHandImage.c(minuteHandImage.f() / 2, minuteHandImage.g() / 2);
		minuteHandImage.a(
				dialCenterX - minuteHandImage.f() / 2,
				dialCenterY - minuteHandImage.g() / 2);
		clockGroup.b(minuteHandImage);

		secondHandImage = new com.badlogic.gdx.scenes.scene2d.ui.a(
				handAtlas.a("sec"+timeOfDay, Integer.parseInt(LCLiveWallpaper.prefs.getString("settings_hand", "1"))));
		secondHandImage.b(secondHandImage.f()*scale, secondHandImage.g()*scale);
		secondHandImage.c(secondHandImage.f() / 2, secondHandImage.g() / 2);
		secondHandImage.a(
				dialCenterX - secondHandImage.f() / 2,
				dialCenterY - secondHandImage.g() / 2);
		clockGroup.b(secondHandImage);
		// Background group is added before the clock group so it draws underneath.
		if(!backgroundName.equals("none")){
			stage.a(backgroundGroup);
		}
		stage.a(clockGroup);
		// Sets the hands at once so the first frame already shows the current time.
		updateHands();
	}
	
	/**
	 * Angles are degrees clockwise from twelve and are passed negated; the second hand moves in
	 * whole seconds.
	 */
	private void updateHands() {
		final Date now = new Date(System.currentTimeMillis());
		final float second = now.getSeconds();
		final float minute = now.getMinutes();
		final float hour = now.getHours();
		final float rotationSecond = second * 360 / 60;
		final float rotationMinute = minute * 360 / 60;
		// Lets the hour hand advance within the hour, e.g. 3:30 gives 3*30 + 0.5*30 = 105 degrees;
		// 15:30 gives 465, which points the same way.
		final float rotationHour30 = (minute / 60) * (360 / 12);
		final float rotationHour = hour * 360 / 12 + rotationHour30;
		hourHandImage.d(-rotationHour);
		minuteHandImage.d(-rotationMinute);
		secondHandImage.d(-rotationSecond);
	}

	u dialAtlas, blockAtlas,
			handAtlas;

	@Override
	public final void c() {
		assetManager.dispose();
		if (dialAtlas != null) {dialAtlas.dispose();}
		if (blockAtlas != null) {blockAtlas.dispose();}
		if (handAtlas != null) {handAtlas.dispose();}
		stage.dispose();
		font.dispose();
		spriteBatch.dispose();
	}

	@Override
	public final void b() {
		// 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared each frame.
		com.badlogic.gdx.g.g.glClear(16384);
		stage.a(com.badlogic.gdx.g.b.getDeltaTime());
		updateHands();
		// Labels are refreshed every frame so weekday and day roll over at midnight; the day/night
		// artwork only changes on the next setupScene.
		String text = TimeUtil.getWeekdayName(Calendar.getInstance());
		weekLabel.a(text);
		String text2 = dayFormat.format(Calendar.getInstance().getTime());
		dayLabel.a(text2);
		stage.a();
		spriteBatch.a();
		spriteBatch.b();
	}

	@Override
	public final void a(int width, int height) {
        // Stored before setupScene, which computes scale and layout from these fields.
        screenWidth = width;
        screenHeight = height;
		stage.a(width, height);
		setupScene();
	}

	@Override
	public final void offsetChange(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		// Launcher offset, normally 0 to 1; preview mode pins it to the center.
		offset = xOffset;
		if (previewMode) {offset=0.5f;}	
		// backgroundImage exists only when a background is chosen, matching the guard in
		// setupScene.
		if(!backgroundName.equals("none")){
			backgroundGroup.a(-offset * (backgroundImage.f() - screenWidth), 0);		
		}		
	}

	@Override
	public final void previewStateChange(boolean isPreview) {
		previewMode = isPreview;
	}
}
