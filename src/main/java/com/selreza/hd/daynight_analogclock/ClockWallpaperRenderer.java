/*
 * Draws an analog clock live wallpaper with libGDX: a dial, two side blocks showing the weekday
 * and day of month, three rotating hands, and an optional background that pans with the home
 * screen scroll. create loads every texture and atlas synchronously, then setupScene builds the
 * actor tree from the wallpaper preferences; resize rebuilds it for the new size. Each render
 * frame recomputes the hand rotations from the system clock and refreshes both labels before
 * drawing. All layout is scaled by one shared factor taken from the shorter screen side.
 */
package com.selreza.hd.daynight_analogclock;

import android.util.Log;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ClockWallpaperRenderer implements AndroidWallpaperListener, ApplicationListener {
	private Group backgroundGroup;
	private Image secondHandImage;
	private Image blockRightImage;
	private Image hourHandImage;
	private Image minuteHandImage;
	private Image blockLeftImage;
	private Image backgroundImage;
	private Group clockGroup;
	private Image dialImage;
	private Stage stage;
	private TextureParameter textureParams;
	/**
	 * Shared layout factor, the shorter screen side divided by 461; a 720x1280 screen gives about
	 * 1.56. Being static, it holds the value from the most recent setupScene.
	 */
	public static float scale;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy\ufffd\ufffdMM\ufffd\ufffddd\ufffd\ufffd");
	Calendar calendar = Calendar.getInstance();
	SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    int screenHeight;
    int screenWidth;
	/**
	 * Horizontal scroll fraction from offsetChange, where 0.5 centres the background.
	 */
	float offset = 0.5f;
	BitmapFont font;
	SpriteBatch spriteBatch;
	/**
	 * While true, offsetChange pins the background to the centre whatever the scroll.
	 */
	boolean previewMode = false;
	AssetManager assetManager;
	Label weekLabel,dayLabel;
	/**
	 * Background preference read in setupScene; "none" means no background group is built, and
	 * offsetChange checks it too.
	 */
	String backgroundName;

	@Override
	public final void create() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		
		assetManager = new AssetManager(new AssetResolver());
		
		// Mipmapped textures with linear filtering keep the dial, hands and backgrounds smooth
		// when drawn smaller or larger than their native size.
		textureParams = new TextureParameter();
		textureParams.genMipMaps = true;
		textureParams.minFilter = TextureFilter.MipMapLinearNearest;
		textureParams.magFilter = TextureFilter.Linear;
		
		// Every path that setupScene later fetches by name is queued here, and finishLoading
		// below comes before setupScene so these assets exist when it runs.
		assetManager.load(
				"data/d.png",
				Texture.class, 
				textureParams);	
		assetManager.load(
				"data/d.pack",
				TextureAtlas.class);			
		assetManager.load(
				"data/b.png",
				Texture.class, 
				textureParams);	
		assetManager.load(
				"data/b.pack",
				TextureAtlas.class);			
		assetManager.load(
				"data/h.png",
				Texture.class, 
				textureParams);
		assetManager.load(
				"data/h.pack",
				TextureAtlas.class);
		
		
		assetManager.load(
				"data/bg1.jpg",
				Texture.class, 
				textureParams);	
		assetManager.load(
				"data/bg2.jpg",
				Texture.class, 
				textureParams);	
		assetManager.load(
				"data/bg3.jpg",
				Texture.class, 
				textureParams);	
		assetManager.load(
				"data/bg4.jpg",
				Texture.class, 
				textureParams);	
		assetManager.load(
				"data/bg5.jpg",
				Texture.class, 
				textureParams);	
		assetManager.load(
				"data/bg6.jpg",
				Texture.class, 
				textureParams);	
			
		// Loading is synchronous, so create does not return until all six backgrounds and three
		// atlases are decoded, even though only one background is shown.
		assetManager.finishLoading();
				
		// The font is loaded outside the asset manager, so dispose frees it on its own.
		font = new BitmapFont(Gdx.files.internal("data/fangzhengshuti1.fnt"), Gdx.files.internal("data/fangzhengshuti1.png"),false);

		spriteBatch=new SpriteBatch();
		stage = new Stage();
		setupScene();		
	}
	
	private void setupScene() {
		// Every preference is reread here, so a changed setting shows only when the scene is
		// rebuilt from create or resize.
		backgroundName=LCLiveWallpaper.prefs.getString("settings_bg", "none");
		// Removes the previous actors so a rebuild from resize does not stack a second clock on
		// the first.
		stage.clear();
		// For 1080x1920 this is 1080/461, about 2.34.
		scale=Math.min(screenHeight, screenWidth)/461.0f;
		clockGroup = new Group();
		backgroundGroup = new Group();
		if(!backgroundName.equals("none")){
			//add background image
			if(backgroundImage!=null){backgroundImage.remove();}
			backgroundImage = new Image(
					assetManager.get(
							"data/"+backgroundName+".jpg",
							Texture.class));
			// The background is a square with the longer screen side, so in portrait it is wider
			// than the screen and the extra width is what the parallax pans across.
			backgroundImage.setSize(Math.max(screenHeight, screenWidth), Math.max(screenHeight, screenWidth));
			backgroundGroup.setSize(backgroundImage.getWidth(), backgroundImage.getWidth());
			// Shifts left by offset times the overflow: on 1080x1920 the image is 1920 wide,
			// overflow 840, so offset 0.5 places it at -420.
			backgroundGroup.setPosition(-offset * (backgroundImage.getWidth() - screenWidth), 0);//parallax
			backgroundGroup.addActor(backgroundImage);
		}
		clockGroup.setSize(screenWidth, screenHeight);
		clockGroup.setPosition(0, 0);

		dialAtlas = assetManager.get("data/d.pack", TextureAtlas.class);
		blockAtlas = assetManager.get("data/b.pack", TextureAtlas.class);
		handAtlas = assetManager.get("data/h.pack", TextureAtlas.class);

		
		String blockName = LCLiveWallpaper.prefs.getString("settings_block", "1");
		String dialImageName;
		String timeOfDay;
		Color blockFontColor;
		// Night always gets white text; by day block styles 2 and 4 get white text and all others
		// black.
		if(TimeUtil.isDayTime()){
			dialImageName = "_d";
			timeOfDay = "day";
			if(!blockName.equals("2")&&!blockName.equals("4")){
				blockFontColor = Color.BLACK;
			}else{
				Log.i("blockddd", blockName);
				blockFontColor = Color.WHITE;
			}
		}else{
			dialImageName = "_n";
			timeOfDay = "night";
			blockFontColor = Color.WHITE;
		}
		dialImage = new Image(
				dialAtlas.findRegion(LCLiveWallpaper.prefs.getString("settings_dial", "1")+dialImageName));
		dialImage.setSize(dialImage.getWidth()*scale, dialImage.getHeight()*scale);
		// Centred horizontally, with its top edge scale*screenHeight/7 below the screen top, since
		// y grows upward; on 720x1280 that gap is about 286 pixels.
		dialImage.setPosition(
				(screenWidth - dialImage.getWidth()) / 2,
				screenHeight - dialImage.getHeight() - scale*screenHeight / 7);
		clockGroup.addActor(dialImage);

		// Blocks and hands are all placed relative to this dial centre.
		final float dialCenterX = dialImage.getX()
				+ dialImage.getWidth() / 2;
		final float dialCenterY = dialImage.getY()
				+ dialImage.getHeight() / 2;
		
		// Style 4 takes two distinct indexed regions for left and right; any other style uses one
		// region, indexed by the style number, on both sides, so a non-numeric style makes
		// parseInt throw.
		if(blockName.equals("4")){
			blockLeftImage = new Image(blockAtlas.findRegion("block"+timeOfDay+"_4",1));
			blockRightImage = new Image(blockAtlas.findRegion("block"+timeOfDay+"_4",2));
		}else{
			blockLeftImage = new Image(blockAtlas.findRegion("block"+timeOfDay,Integer.parseInt(blockName)));
			blockRightImage = new Image(blockAtlas.findRegion("block"+timeOfDay,Integer.parseInt(blockName)));
		}
		blockLeftImage.setSize(blockLeftImage.getWidth()*scale, blockLeftImage.getHeight()*scale);
		// The left block ends one block width left of the centre and the right block starts one
		// width right of it, leaving a gap of two widths around the centre.
		blockLeftImage.setPosition(
				dialCenterX - blockLeftImage.getWidth()*2f,dialCenterY - blockLeftImage.getHeight() / 2);
		clockGroup.addActor(blockLeftImage);

		blockRightImage.setSize(blockRightImage.getWidth()*scale, blockRightImage.getHeight()*scale);
		blockRightImage.setPosition(
				blockRightImage.getWidth()+dialCenterX,dialCenterY - blockRightImage.getHeight() / 2);
		clockGroup.addActor(blockRightImage);

		String text = TimeUtil.getWeekdayName(Calendar.getInstance());
		LabelStyle labelStyle = new LabelStyle(font, blockFontColor);
		weekLabel = new Label(text, labelStyle);
		// Bounds are measured at the font's own size and then scaled like the images; the extra
		// 8*scale nudges the weekday right of the block centre, as 4*scale does for the day below.
		final float w = font.getBounds(text).width;
		final float h = font.getBounds(text).height;
		weekLabel.setSize(w * scale, h * scale);
		weekLabel.setPosition(8*scale+blockLeftImage.getX() + blockLeftImage.getWidth() / 2 - scale*w / 2,
				blockLeftImage.getY() + blockLeftImage.getHeight() / 2 - weekLabel.getHeight() / 2);
		clockGroup.addActor(weekLabel);

		String text2 = dayFormat.format(Calendar.getInstance().getTime());
		LabelStyle labelStyle2 = new LabelStyle(font, blockFontColor);
		dayLabel = new Label(text2, labelStyle2);
		final float w2 = font.getBounds(text2).width;
		final float h2 = font.getBounds(text2).height;
		dayLabel.setSize(w2 * scale, h2 * scale);
		dayLabel.setPosition(4*scale+blockRightImage.getX() + blockRightImage.getWidth() / 2 - scale*w2 / 2,
				blockRightImage.getY() + blockRightImage.getHeight() / 2 - dayLabel.getHeight() / 2);
		clockGroup.addActor(dayLabel);
		
		// All three hands share the hand-style number, rotate about their own centre and are
		// centred on the dial centre, so each region's pivot must sit at its middle.
		hourHandImage = new Image(
				handAtlas.findRegion("hour"+timeOfDay, Integer.parseInt(LCLiveWallpaper.prefs.getString("settings_hand", "1"))));
		hourHandImage.setSize(hourHandImage.getWidth()*scale, hourHandImage.getHeight()*scale);
		hourHandImage.setOrigin(hourHandImage.getWidth() / 2, hourHandImage.getHeight() / 2);
		hourHandImage.setPosition(
				dialCenterX - hourHandImage.getWidth() / 2,
				dialCenterY - hourHandImage.getHeight() / 2);
		clockGroup.addActor(hourHandImage);

		minuteHandImage = new Image(
				handAtlas.findRegion("min"+timeOfDay,Integer.parseInt(LCLiveWallpaper.prefs.getString("settings_hand", "1"))));
		minuteHandImage.setSize(minuteHandImage.getWidth()*scale, minuteHandImage.getHeight()*scale);
		minuteHandImage.setOrigin(minuteHandImage.getWidth() / 2, minuteHandImage.getHeight() / 2);
		minuteHandImage.setPosition(
				dialCenterX - minuteHandImage.getWidth() / 2,
				dialCenterY - minuteHandImage.getHeight() / 2);
		clockGroup.addActor(minuteHandImage);

		secondHandImage = new Image(
				handAtlas.findRegion("sec"+timeOfDay, Integer.parseInt(LCLiveWallpaper.prefs.getString("settings_hand", "1"))));
		secondHandImage.setSize(secondHandImage.getWidth()*scale, secondHandImage.getHeight()*scale);
		secondHandImage.setOrigin(secondHandImage.getWidth() / 2, secondHandImage.getHeight() / 2);
		secondHandImage.setPosition(
				dialCenterX - secondHandImage.getWidth() / 2,
				dialCenterY - secondHandImage.getHeight() / 2);
		clockGroup.addActor(secondHandImage);
		if(!backgroundName.equals("none")){
			stage.addActor(backgroundGroup);
		}
		stage.addActor(clockGroup);
		// Sets the starting rotations so the first frame already shows the right time.
		updateHands();
	}
	
	/**
	 * Converts local time to angles: 6 degrees per second or minute, 30 per hour plus half a
	 * degree per minute. At 3:30:15 the hour hand is 90+15=105, the minute hand 180 and the second
	 * hand 90. Angles are negated because a positive libGDX rotation turns counter-clockwise.
	 * Whole seconds mean the hands step rather than sweep.
	 */
	private void updateHands() {
		final Date now = new Date(System.currentTimeMillis());
		final float second = now.getSeconds();
		final float minute = now.getMinutes();
		final float hour = now.getHours();
		final float rotationSecond = second * 360 / 60;
		final float rotationMinute = minute * 360 / 60;
		final float rotationHour30 = (minute / 60) * (360 / 12);
		final float rotationHour = hour * 360 / 12 + rotationHour30;
		hourHandImage.setRotation(-rotationHour);
		minuteHandImage.setRotation(-rotationMinute);
		secondHandImage.setRotation(-rotationSecond);
	}

	/**
	 * Atlases fetched from the asset manager in setupScene.
	 */
	TextureAtlas dialAtlas, blockAtlas,
			handAtlas;

	@Override
	public final void dispose() {
		assetManager.dispose();
		if (dialAtlas != null) {dialAtlas.dispose();}
		if (blockAtlas != null) {blockAtlas.dispose();}
		if (handAtlas != null) {handAtlas.dispose();}
		stage.dispose();
		font.dispose();
		spriteBatch.dispose();
	}

	@Override
	public final void render() {
		// Only the colour buffer is cleared, so without a background the clear colour shows behind
		// the clock.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		// Hands and both labels follow the clock every frame, so the weekday and day roll over at
		// midnight without a rebuild; the day/night artwork and text colour change only when
		// setupScene runs again.
		updateHands();
		String text = TimeUtil.getWeekdayName(Calendar.getInstance());
		weekLabel.setText(text);
		String text2 = dayFormat.format(Calendar.getInstance().getTime());
		dayLabel.setText(text2);
		stage.draw();
		spriteBatch.begin();
		spriteBatch.end();
	}

	/**
	 * Stores the new size and rebuilds the whole scene, which also rereads the preferences and the
	 * day/night state.
	 */
	@Override
	public final void resize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
		stage.setViewport(width, height);
		setupScene();
	}

	@Override
	public final void offsetChange(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		// In preview the offset is forced to the centre; otherwise the background follows the
		// scroll with the same formula as setupScene.
		offset = xOffset;
		if (previewMode) {offset=0.5f;}	
		// The name check keeps this from touching backgroundImage, which stays null until a
		// background has been built.
		if(!backgroundName.equals("none")){
			backgroundGroup.setPosition(-offset * (backgroundImage.getWidth() - screenWidth), 0);		
		}		
	}

	@Override
	public final void previewStateChange(boolean isPreview) {
		previewMode = isPreview;
	}
}
