import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

/**
 * This class simulates a physical finger print. 
 * @see avatar
 *
 */

public class FingerPrint {
	public BufferedImage fingerImage;
	
	/**
	 * Every FingerPrint created takes the next number from one shared counter. The fp2 prints
	 * built for Terry and Jack therefore get different ids and do not match.
	 */
	private static long lastID = 0;
	private long id;
	
	/**
	 * Default constructor for {@code FingerPrint} objects.
	 */
	public FingerPrint() {
		lastID++;
		id = lastID;
	}
	
	/**
	 * Standard constructor that uses a picture to be used as a finger print.
	 * @param picFileName - Picture file to be read.
	 */
	public FingerPrint(String picFileName){
		lastID++;
		id = lastID;
		try {
			// If the image fails to load, fingerImage stays null but the print still has its id.
			fingerImage = ImageIO.read(FingerPrint.class.getResource(picFileName));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Compares this {@code FingerPrint} object to another {@code FingerPrint} object.
	 * @param aFP - another {@code FingerPrint} object
	 * @return boolean - if {@code id} of the two {@code FigerPrint} objects are the same true is returned else false is returned.
	 */
	public boolean compare(FingerPrint aFP){
		if(this.id == aFP.id){
			return true;
		}
		return false;
	}
	
}
