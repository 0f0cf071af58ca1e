/**
 * This class simulates a physical avatar. It has a name als well as a {@code face} object, a {@code voice} object, a {@code FingerPrint} object, and a {@code eye} object.
 * It is used in the selectAvatar list to hold information about an avatar.
 * @see selectAvatar
 * @see CarDefense
 * @see face
 * @see voice
 * @see FingerPrint
 * @see eye
 *
 */

public class avatar {
	
	/**
	 * Both constructors take the next value from this counter, so the first avatar gets id 1.
	 */
	private static long lastID = 0;	//Last Identity number handed out.
	private long id;				//Identity of this avatar (sequential, from ++lastID).
	
	/**
	 * Contains the {@link String} name of this avatar.
	 */
	public String aName;		//Name of this avatar.
	
	/**
	 * This abstract {@link face} object simulates a persons real face
	 */
	public face aFace;		//A {@code face} object that represents a {@code face} that is allowed.
	
	/**
	 * This abstract {@link eye} object simulates a persons real eye
	 */
	public eye aEye;		//A {@code eye} object that represents an {@code eye} that is allowed.
	
	/**
	 * This abstract {@link FingerPrint} object simulates a persons real finger print
	 */
	public FingerPrint aPrint;	//A {@code FingerPrint} object that represents a {@code FingerPrint} that is allowed.
	
	/**
	 * This abstract {@link voice} object simulates a persons real vocal pitch
	 */
	public voice aVoice;		//A {@code voice} object that represents a {@code voice} that is allowed.
	
	/**
	 * Default constructor for {@link avatar}
	 */
	public avatar(){
		// Name and all biometric parts stay null here, so toString() returns null.
		lastID++;
		id = lastID;
	}
	
	/**
	 * Constructor for avatar object
	 * @param name - Name of this avatar.
	 * @param avoice - A {@code voice} object that represents a {@code voice} that is allowed.
	 * @param aprint - A {@code FingerPrint} object that represents a {@code FingerPrint} that is allowed.
	 * @param aeye - A {@code eye} object that represents an {@code eye} that is allowed.
	 * @param aface - A {@code face} object that represents a {@code face} that is allowed.
	 */
	public avatar(String name, voice avoice, FingerPrint aprint, eye aeye, face aface){
		// The parts are stored by reference. The avatar matches exactly those objects, because
		// each part compares by its own id.
		lastID++;
		id = lastID;
		
		aName = name;
		aVoice = avoice;
		aPrint = aprint;
		aEye = aeye;
		aFace = aface;
	}
	
	@Override 
	public String toString(){
		return aName;
	}
}
