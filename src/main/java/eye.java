import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

/**
 * This class simulates a physical eye. 
 * @see avatar
 *
 */

public class eye {
	/**
	 * This counter is separate from those in face, FingerPrint and avatar, so ids of different
	 * kinds can be equal.
	 */
	private static long lastID = 0;
	private long id;
	public BufferedImage eyeImage;
	
	/**
	 * Default constructor for {@code eye} objects.
	 */
	public eye(){
		lastID++;
		id = lastID;
	}
	
	/**
	 * Standard constructor that uses a picture to be used as a eye.
	 * @param picFileName - Picture file to be read.
	 */
	public eye(String picFileName){
		lastID++;
		id = lastID;
		try {
			// If loading fails, eyeImage stays null and the id is still assigned.
			eyeImage = ImageIO.read(eye.class.getResource(picFileName));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compares this {@code eye} object to another {@code eye} object.
	 * @param aE - another {@code eye} object
	 * @return boolean - if {@code id} of the two {@code eye} objects are the same true is returned else false is returned.
	 */
	public boolean compare(eye aE){
		if(this.id == aE.id){
			return true;
		}
		return false;
	}
	
}
