import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

/**
 * This class simulates a physical face.
 * @see avatar
 * @see FacialRecognition
 * @see CarDefense
 * 
 *
 */

public class face {
	private static long lastID = 0;	//Last Identity number handed out.
	private long id;				//Identity of this face (sequential, from ++lastID).
	private boolean glasses;
	private boolean longHair;
	private boolean shortHair;
	private boolean noHair;
	private boolean beard;
	public BufferedImage faceImage;
	
	/**
	 * Constructor for face object with App defaults.
	 */
	public face(){
		lastID++;
		id = lastID;
		this.glasses = false;
		this.longHair = false;
		this.shortHair = false;
		this.noHair = false;
		this.beard = false;
		createFace();
	}
	
	/**
	 * Constructor for face object.
	 * @param lGlasses - True if {@code face} object should have glasses, false if not.
	 * @param lLongHair - True if {@code face} object should have long hair, false if not.
	 * @param lShortHair - True if {@code face} object should have short hair, false if not.
	 * @param lNoHair - True if {@code face} object should have no hair, false if not.
	 * @param lBeard - True if {@code face} object should have a beard, false if not.
	 */
	public face(boolean lGlasses, boolean lLongHair, boolean lShortHair, boolean lNoHair, boolean lBeard){
		lastID++;
		id = lastID;
		glasses = lGlasses;
		longHair = lLongHair;
		shortHair = lShortHair;
		noHair = lNoHair;
		beard = lBeard;
		createFace();
	}
	
	/**
	 * Compares this {@code face} object to another {@code face} object.
	 * @param lFace - another {@code face} object
	 * @return boolean - if {@code id} of the two {@code face} objects are the same true is returned else false is returned.
	 */
	public boolean compare(face lFace){
		if(id == lFace.id){
			return true;
		}
		return false;
	}
	
	/**
	 * Loads all five layers on every call. If any resource fails to load, nothing is drawn; if
	 * that happens on the first call, faceImage stays null.
	 */
	private void createFace(){
		try {
			BufferedImage face = ImageIO.read(face.class.getResource("face.png"));
			BufferedImage beard = ImageIO.read(face.class.getResource("beard.png"));
			BufferedImage hairL = ImageIO.read(face.class.getResource("hairLong.png"));
			BufferedImage hairS = ImageIO.read(face.class.getResource("hairShort.png"));
			BufferedImage glasses = ImageIO.read(face.class.getResource("glasses.png"));
			
			// On the first call faceImage becomes the loaded base image itself, so the layers are
			// drawn onto that image.
			if(faceImage == null){
				faceImage = face;
			}
			
			
			Graphics2D  buffer = faceImage.createGraphics();
			buffer.setColor(new Color(0, 0, 0, 0));
			buffer.fillRect(0, 0, faceImage.getWidth(), faceImage.getHeight());
			// Layers are drawn unscaled at 0,0 in this order: base, glasses, beard, hair. Every
			// overlay must share the base image's size and alignment, and the hair covers the
			// others where they overlap.
			buffer.drawImage(face, 0, 0, null);
			if(this.glasses){
				buffer.drawImage(glasses, 0, 0, null);
			}
			if(this.beard){
				buffer.drawImage(beard, 0, 0, null);
			}
			if(!this.noHair){
				if(this.shortHair){
					buffer.drawImage(hairS, 0, 0, null);
				} else {
					buffer.drawImage(hairL, 0, 0, null);
				}
			}
			buffer.dispose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BufferedImage getFaceImage() {
		return faceImage;
	}
}
